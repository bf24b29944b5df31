/*
 * Typed view holder for activity_about_us. Its final fields keep the layout's id-bearing views and
 * the included title binding, set once by the constructor a subclass calls. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those pass R.layout.activity_about_us to ViewDataBinding, which returns the concrete binding for
 * that layout.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for activity_about_us. The layout declares no variables. titleLayout is the
 * binding of included layouts, not views.
 */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    public final ImageView logoImageView;

    public final TitleTopWhiteBinding titleLayout;

    public final TextView versionTextView;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks.
     * ActivityAboutUsBindingImpl passes 1, for titleLayout.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImageView, TitleTopWhiteBinding titleLayout, TextView versionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImageView = logoImageView;
        this.titleLayout = titleLayout;
        this.versionTextView = versionTextView;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Follows LayoutInflater: with attachToRoot true the views are added to root; with false,
        // root only lends its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, Object component) {
        // This overload uses no parent, so the new root is neither attached nor given parent
        // layout params.
        return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_about_us.
     */
    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAboutUsBinding bind(View view, Object component) {
        // The cast narrows the ViewDataBinding that bind(Object, View, int) returns for this
        // layout id.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
