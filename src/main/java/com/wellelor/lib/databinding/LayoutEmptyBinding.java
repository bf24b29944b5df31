/*
 * Holds typed references to the empty-state ImageView and TextView of layout_empty, and creates
 * instances by inflating that layout or by binding an existing root. Overloads without a component
 * argument pass DataBindingUtil's default component to their deprecated forms. Those forms call
 * ViewDataBinding with R.layout.layout_empty, which yields the concrete subclass.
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
 * View references for layout_empty. The layout declares no variables.
 */
public abstract class LayoutEmptyBinding extends ViewDataBinding {
    /**
     * Taken from the view with id ivEmptyHint and fixed for the life of the binding.
     */
    public final ImageView ivEmptyHint;

    public final TextView tvEmptyHint;

    /**
     * The subclass passes the views in this parameter order, image first, even though its slots
     * number them differently.
     */
    protected LayoutEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmptyHint, TextView tvEmptyHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmptyHint = ivEmptyHint;
        this.tvEmptyHint = tvEmptyHint;
    }

    /**
     * If attachToRoot is false, root is used only for layout parameters and the result is not
     * added to it.
     */
    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, root, attachToRoot, component);
    }

    public static LayoutEmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent, so the root's layout attributes get no parent layout
        // parameters.
        return ViewDataBinding.<LayoutEmptyBinding>inflateInternal(inflater, R.layout.layout_empty, null, false, component);
    }

    /**
     * view must be the root of an inflated layout_empty.
     */
    public static LayoutEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutEmptyBinding bind(View view, Object component) {
        // The cast relies on the layout id mapping to this binding class.
        return (LayoutEmptyBinding)bind(component, view, R.layout.layout_empty);
    }
}
