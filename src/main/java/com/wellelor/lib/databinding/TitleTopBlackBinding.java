/*
 * Holds typed references to the back, title, subtitle and function TextViews of title_top_black
 * and creates instances by inflating the layout or by binding an existing root. Overloads with no
 * component argument fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads. Those call ViewDataBinding with R.layout.title_top_black, which returns the concrete
 * subclass.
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
 * View references for title_top_black. The layout declares no variables.
 */
public abstract class TitleTopBlackBinding extends ViewDataBinding {
    /**
     * Taken from the view with id back_textView, the first slot after the root.
     */
    public final TextView backTextView;

    /**
     * Taken from the view with id function_textView, the last slot in the subclass.
     */
    public final TextView functionTextView;

    /**
     * Taken from the view with id subtitle_textView.
     */
    public final TextView subtitleTextView;

    /**
     * Taken from the view with id title_textView.
     */
    public final TextView titleTextView;

    /**
     * The parameter order is back, function, subtitle, title, which differs from the slot order,
     * so the subclass passes the slots as 1, 4, 3, 2.
     */
    protected TitleTopBlackBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTextView, TextView functionTextView, TextView subtitleTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTextView = backTextView;
        this.functionTextView = functionTextView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * With attachToRoot false, root only provides layout parameters; the caller must add the
     * returned view itself.
     */
    public static TitleTopBlackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTopBlackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<TitleTopBlackBinding>inflateInternal(inflater, R.layout.title_top_black, root, attachToRoot, component);
    }

    public static TitleTopBlackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTopBlackBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent, so no parent layout parameters are created for the root.
        return ViewDataBinding.<TitleTopBlackBinding>inflateInternal(inflater, R.layout.title_top_black, null, false, component);
    }

    /**
     * view must be the root of an inflated title_top_black.
     */
    public static TitleTopBlackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TitleTopBlackBinding bind(View view, Object component) {
        // The layout id determines the binding class, and the cast narrows the result to this
        // type.
        return (TitleTopBlackBinding)bind(component, view, R.layout.title_top_black);
    }
}
