/*
 * Holds the SmartRefreshLayout and the RecyclerView of layout_normal_recycler_with_refresh as
 * typed fields and offers ways to inflate that layout or to bind a root that already exists. Each
 * overload without a component fetches DataBindingUtil's default component and forwards to its
 * deprecated version. That version gives R.layout.layout_normal_recycler_with_refresh to
 * ViewDataBinding, which builds the concrete subclass.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellelor.lib.R;

/**
 * View references for layout_normal_recycler_with_refresh. The layout declares no variables.
 */
public abstract class LayoutNormalRecyclerWithRefreshBinding extends ViewDataBinding {
    /**
     * The view with id list_recyclerView; the list view inside the layout.
     */
    public final RecyclerView listRecyclerView;

    /**
     * The view with id list_refreshLayout, filled from a different slot than listRecyclerView.
     */
    public final SmartRefreshLayout listRefreshLayout;

    /**
     * The recycler comes first in this parameter list, while the subclass's slots number the
     * refresh layout first, so callers must match by type, not slot order.
     */
    protected LayoutNormalRecyclerWithRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listRecyclerView, SmartRefreshLayout listRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecyclerView = listRecyclerView;
        this.listRefreshLayout = listRefreshLayout;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters and the result is returned
     * unattached.
     */
    public static LayoutNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutNormalRecyclerWithRefreshBinding>inflateInternal(inflater, R.layout.layout_normal_recycler_with_refresh, root, attachToRoot, component);
    }

    public static LayoutNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNormalRecyclerWithRefreshBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent, so the root gets no layout parameters from a parent.
        return ViewDataBinding.<LayoutNormalRecyclerWithRefreshBinding>inflateInternal(inflater, R.layout.layout_normal_recycler_with_refresh, null, false, component);
    }

    /**
     * view must be the root of an inflated layout_normal_recycler_with_refresh.
     */
    public static LayoutNormalRecyclerWithRefreshBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNormalRecyclerWithRefreshBinding bind(View view, Object component) {
        // The layout id chooses the binding class, and the cast narrows the result to this type.
        return (LayoutNormalRecyclerWithRefreshBinding)bind(component, view, R.layout.layout_normal_recycler_with_refresh);
    }
}
