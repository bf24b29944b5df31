/*
 * Gives typed access to the option TextView in the item_base_option layout, either by inflating
 * that layout or by attaching to a view that is already inflated. Each overload without a
 * component argument fetches DataBindingUtil's default component and forwards to its deprecated
 * twin. That twin calls ViewDataBinding with R.layout.item_base_option, which builds the concrete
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
 * View references for item_base_option. The layout declares no variables.
 */
public abstract class ItemBaseOptionBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view with id option_textView, and never reassigned.
     */
    public final TextView optionTextView;

    protected ItemBaseOptionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView optionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionTextView = optionTextView;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the returned root view
     * stays detached.
     */
    public static ItemBaseOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ItemBaseOptionBinding>inflateInternal(inflater, R.layout.item_base_option, root, attachToRoot, component);
    }

    public static ItemBaseOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseOptionBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, the inflated root gets no layout parameters from a parent.
        return ViewDataBinding.<ItemBaseOptionBinding>inflateInternal(inflater, R.layout.item_base_option, null, false, component);
    }

    /**
     * view must be the root of an inflated item_base_option.
     */
    public static ItemBaseOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBaseOptionBinding bind(View view, Object component) {
        // The layout id selects this layout's binding class, and the cast narrows the general
        // ViewDataBinding result to it.
        return (ItemBaseOptionBinding)bind(component, view, R.layout.item_base_option);
    }
}
