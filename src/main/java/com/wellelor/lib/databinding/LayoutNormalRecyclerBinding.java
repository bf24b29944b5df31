/*
 * Gives typed access to the RecyclerView in layout_normal_recycler and builds instances from a
 * fresh inflation or from an existing root view. Overloads that take no component use
 * DataBindingUtil's default component and hand off to their deprecated counterparts. Those call
 * ViewDataBinding with R.layout.layout_normal_recycler to create the concrete subclass.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.lib.R;

/**
 * View references for layout_normal_recycler. The layout declares no variables.
 */
public abstract class LayoutNormalRecyclerBinding extends ViewDataBinding {
    /**
     * Taken from the view with id list_recyclerView when the binding is built; it is final and
     * never swapped.
     */
    public final RecyclerView listRecyclerView;

    protected LayoutNormalRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listRecyclerView = listRecyclerView;
    }

    /**
     * root supplies layout parameters even when attachToRoot is false; the view is added to root
     * only when attachToRoot is true.
     */
    public static LayoutNormalRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNormalRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutNormalRecyclerBinding>inflateInternal(inflater, R.layout.layout_normal_recycler, root, attachToRoot, component);
    }

    public static LayoutNormalRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNormalRecyclerBinding inflate(LayoutInflater inflater, Object component) {
        // Parentless inflation: the root's layout attributes get no parent's layout parameters to
        // resolve against.
        return ViewDataBinding.<LayoutNormalRecyclerBinding>inflateInternal(inflater, R.layout.layout_normal_recycler, null, false, component);
    }

    /**
     * view must be the root of an inflated layout_normal_recycler.
     */
    public static LayoutNormalRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutNormalRecyclerBinding bind(View view, Object component) {
        // Succeeds as a cast only when the layout id maps to this binding class, which is why the
        // view must come from this layout.
        return (LayoutNormalRecyclerBinding)bind(component, view, R.layout.layout_normal_recycler);
    }
}
