/*
 * Abstract binding type for the activity_test layout, which exposes no views. The static inflate
 * and bind methods are its only entry points: the plain ones add DataBindingUtil's default
 * component, and the deprecated ones pass R.layout.activity_test to ViewDataBinding.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for activity_test. The layout declares no variables.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {
    /**
     * Takes no view parameters; the subclass passes 0 for _localFieldCount.
     */
    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.activity_test under root, attaching only when attachToRoot is true.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and never attaches, leaving placement of the root view to the
        // caller.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_test.
     */
    public static ActivityTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding bind(View view, Object component) {
        // The base bind returns the general type for this layout id, so it is cast here.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
