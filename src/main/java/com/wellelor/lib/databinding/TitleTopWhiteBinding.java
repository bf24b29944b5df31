/*
 * Exposes the back, function, subtitle and title text views of the title_top_white layout as final
 * fields that the constructor fills once. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout's id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for title_top_white. The layout declares no variables.
 */
public abstract class TitleTopWhiteBinding extends ViewDataBinding {
    public final TextView backTextView;

    public final TextView functionTextView;

    public final TextView subtitleTextView;

    public final TextView titleTextView;

    /**
     * The views arrive in the order back, function, subtitle, title. TitleTopWhiteBindingImpl
     * reads them from its slots 1, 4, 3 and 2 to match, so a change to either order must change
     * the other.
     */
    protected TitleTopWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTextView, TextView functionTextView, TextView subtitleTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTextView = backTextView;
        this.functionTextView = functionTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    public static TitleTopWhiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With a root given, the layout's root attributes become layout params of that root's
        // kind, even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTopWhiteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TitleTopWhiteBinding>inflateInternal(inflater, R.layout.title_top_white, root, attachToRoot, component);
    }

    public static TitleTopWhiteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTopWhiteBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the layout's root attributes are not turned into layout params; whatever
        // container adds the view sets them.
        return ViewDataBinding.<TitleTopWhiteBinding>inflateInternal(inflater, R.layout.title_top_white, null, false, component);
    }

    /**
     * view must be the root of an inflated title_top_white.
     */
    public static TitleTopWhiteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTopWhiteBinding bind(View view, Object component) {
        return (TitleTopWhiteBinding)bind(component, view, R.layout.title_top_white);
    }
}
