/*
 * Holds the three text views of the dialog_privacy_confirm_again layout and offers static ways to
 * get a binding for it. The inflate overloads build the view tree from
 * R.layout.dialog_privacy_confirm_again, and the bind overloads attach to a tree that already
 * exists. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated ones, which call ViewDataBinding.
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
 * View references for dialog_privacy_confirm_again. The layout declares no variables.
 */
public abstract class DialogPrivacyConfirmAgainBinding extends ViewDataBinding {
    public final TextView messageTextView;

    public final TextView negativeTextView;

    public final TextView positiveTextView;

    /**
     * Subclasses supply the views already found in the tree, and the fields are final, so they
     * never change after construction.
     */
    protected DialogPrivacyConfirmAgainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageTextView, TextView negativeTextView, TextView positiveTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageTextView = messageTextView;
        this.negativeTextView = negativeTextView;
        this.positiveTextView = positiveTextView;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * parameters.
     */
    public static DialogPrivacyConfirmAgainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyConfirmAgainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogPrivacyConfirmAgainBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm_again, root, attachToRoot, component);
    }

    public static DialogPrivacyConfirmAgainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyConfirmAgainBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned tree is detached and its root gets no
        // layout parameters from a parent.
        return ViewDataBinding.<DialogPrivacyConfirmAgainBinding>inflateInternal(inflater, R.layout.dialog_privacy_confirm_again, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_privacy_confirm_again.
     */
    public static DialogPrivacyConfirmAgainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPrivacyConfirmAgainBinding bind(View view, Object component) {
        return (DialogPrivacyConfirmAgainBinding)bind(component, view, R.layout.dialog_privacy_confirm_again);
    }
}
