/*
 * Exposes the views of dialog_logout as final fields: a title, the agreement CheckBox,
 * LinearLayout and TextView, and the cancel and confirm buttons. Static inflate overloads create
 * the tree from R.layout.dialog_logout through ViewDataBinding.inflateInternal, and bind wraps a
 * tree that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for dialog_logout. The layout declares no variables.
 */
public abstract class DialogLogoutBinding extends ViewDataBinding {
    /**
     * Typed as CheckBox, unlike the two buttons, which are TextViews.
     */
    public final CheckBox agreementCheckBox;

    public final LinearLayout agreementLayout;

    public final TextView agreementTextView;

    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView titleTextView;

    /**
     * Arguments go to the fields of the same name, in alphabetical order, so a subclass must pass
     * them in this order.
     */
    protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreementCheckBox, LinearLayout agreementLayout, TextView agreementTextView, TextView cancelButton, TextView confirmButton, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.agreementLayout = agreementLayout;
        this.agreementTextView = agreementTextView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleTextView = titleTextView;
    }

    /**
     * root gives layout parameters, and with attachToRoot true the tree is also added to root.
     */
    public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot, component);
    }

    public static DialogLogoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and no attach, the returned root stands alone.
        return ViewDataBinding.<DialogLogoutBinding>inflateInternal(inflater, R.layout.dialog_logout, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_logout.
     */
    public static DialogLogoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLogoutBinding bind(View view, Object component) {
        // Relies on the binding made for dialog_logout being this type.
        return (DialogLogoutBinding)bind(component, view, R.layout.dialog_logout);
    }
}
