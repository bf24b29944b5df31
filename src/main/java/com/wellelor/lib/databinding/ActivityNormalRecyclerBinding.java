/*
 * Abstract holder for the activity_normal_recycler screen, exposing its two included bindings as
 * final fields that the subclass constructor sets once. The static inflate and bind methods create
 * instances. The plain overloads supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which hand the layout id to ViewDataBinding to inflate or bind the tree.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for activity_normal_recycler. The layout declares no variables. titleLayout,
 * listLayout are the bindings of included layouts, not views.
 */
public abstract class ActivityNormalRecyclerBinding extends ViewDataBinding {
    public final LayoutNormalRecyclerBinding listLayout;

    public final TitleTopWhiteBinding titleLayout;

    /**
     * _localFieldCount is the number of observable local fields the subclass tracks; the Impl
     * passes 2, one per included binding.
     */
    protected ActivityNormalRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNormalRecyclerBinding listLayout, TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listLayout = listLayout;
        this.titleLayout = titleLayout;
    }

    public static ActivityNormalRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNormalRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.activity_normal_recycler into root, attaches it only
        // when attachToRoot is true, and returns the binding created for that tree.
        return ViewDataBinding.<ActivityNormalRecyclerBinding>inflateInternal(inflater, R.layout.activity_normal_recycler, root, attachToRoot, component);
    }

    public static ActivityNormalRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNormalRecyclerBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and false, so the new root view is never attached and the caller must
        // add it.
        return ViewDataBinding.<ActivityNormalRecyclerBinding>inflateInternal(inflater, R.layout.activity_normal_recycler, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_normal_recycler.
     */
    public static ActivityNormalRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNormalRecyclerBinding bind(View view, Object component) {
        // The base bind returns the general binding type, so the result is cast; it is looked up
        // by this layout's id.
        return (ActivityNormalRecyclerBinding)bind(component, view, R.layout.activity_normal_recycler);
    }
}
