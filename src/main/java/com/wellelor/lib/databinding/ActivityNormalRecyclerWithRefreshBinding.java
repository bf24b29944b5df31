/*
 * Abstract holder for the activity_normal_recycler_with_refresh screen, giving access to its
 * included title and list bindings through final fields that the subclass constructor fills.
 * Instances come from the static inflate and bind methods. The non-deprecated ones add
 * DataBindingUtil's default component and forward to the deprecated ones, which pass
 * R.layout.activity_normal_recycler_with_refresh to ViewDataBinding.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for activity_normal_recycler_with_refresh. The layout declares no variables.
 * titleLayout, listLayout are the bindings of included layouts, not views.
 */
public abstract class ActivityNormalRecyclerWithRefreshBinding extends ViewDataBinding {
    /**
     * Typed as the binding of layout_normal_recycler_with_refresh, so its own views are reached
     * through it.
     */
    public final LayoutNormalRecyclerWithRefreshBinding listLayout;

    public final TitleTopWhiteBinding titleLayout;

    /**
     * The subclass passes 2 for _localFieldCount, one observed field for each included binding.
     */
    protected ActivityNormalRecyclerWithRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNormalRecyclerWithRefreshBinding listLayout, TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.titleLayout = titleLayout;
    }

    public static ActivityNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout under root, attaching only when attachToRoot is true, and returns
        // the binding made for the new tree.
        return ViewDataBinding.<ActivityNormalRecyclerWithRefreshBinding>inflateInternal(inflater, R.layout.activity_normal_recycler_with_refresh, root, attachToRoot, component);
    }

    public static ActivityNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and attachToRoot is false, so the caller must place the returned root
        // view.
        return ViewDataBinding.<ActivityNormalRecyclerWithRefreshBinding>inflateInternal(inflater, R.layout.activity_normal_recycler_with_refresh, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_normal_recycler_with_refresh.
     */
    public static ActivityNormalRecyclerWithRefreshBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNormalRecyclerWithRefreshBinding bind(View view, Object component) {
        // Cast from the general type returned by the base bind, which is resolved by this layout's
        // id.
        return (ActivityNormalRecyclerWithRefreshBinding)bind(component, view, R.layout.activity_normal_recycler_with_refresh);
    }
}
