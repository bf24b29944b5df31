/*
 * Holds the title, message and two button views of dialog_login as final fields and provides
 * static factories for them. The inflate overloads create a tree from R.layout.dialog_login
 * through ViewDataBinding.inflateInternal, and bind attaches to a tree that is already inflated.
 * Variants without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated variants.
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
 * View references for dialog_login. The layout declares no variables.
 */
public abstract class DialogLoginBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView messageTextView;

    public final TextView titleTextView;

    /**
     * All four are TextViews, so a swapped argument in a subclass would still compile.
     * DialogLoginBindingImpl passes bindings[3], [4], [2] and [1] in this order.
     */
    protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView messageTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageTextView = messageTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * root lends layout parameters, and attachToRoot decides whether the tree is also added to it.
     */
    public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
    }

    public static DialogLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, so the tree is returned detached.
        return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_login.
     */
    public static DialogLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLoginBinding bind(View view, Object component) {
        // The cast assumes the binding for R.layout.dialog_login is this type.
        return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
    }
}
