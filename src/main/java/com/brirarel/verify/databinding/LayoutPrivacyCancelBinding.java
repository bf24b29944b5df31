/*
 * Abstract binding for layout_privacy_cancel that callers create through static factories. The
 * overloads without a component fill in DataBindingUtil's default component and then call the
 * deprecated forms. Those hand the layout id to ViewDataBinding's inflateInternal or bind, and the
 * concrete subclass looks up the views.
 */
package com.brirarel.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.verify.R;

/**
 * View references for layout_privacy_cancel. The layout declares no variables.
 */
public abstract class LayoutPrivacyCancelBinding extends ViewDataBinding {
    /**
     * The local field count is how many observable fields the subclass watches; the subclass
     * passes 0.
     */
    protected LayoutPrivacyCancelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LayoutPrivacyCancelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPrivacyCancelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view comes back
        // unattached.
        return ViewDataBinding.<LayoutPrivacyCancelBinding>inflateInternal(inflater, R.layout.layout_privacy_cancel, root, attachToRoot, component);
    }

    public static LayoutPrivacyCancelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPrivacyCancelBinding inflate(LayoutInflater inflater, Object component) {
        // There is no parent, so the view gets no layout parameters from one and is not attached.
        return ViewDataBinding.<LayoutPrivacyCancelBinding>inflateInternal(inflater, R.layout.layout_privacy_cancel, null, false, component);
    }

    /**
     * view must be the root of an inflated layout_privacy_cancel.
     */
    public static LayoutPrivacyCancelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPrivacyCancelBinding bind(View view, Object component) {
        // The cast holds only when view is the root of this layout, because the base bind picks
        // the binding class by the layout id.
        return (LayoutPrivacyCancelBinding)bind(component, view, R.layout.layout_privacy_cancel);
    }
}
