/*
 * Exposes the content frame, the save and share text views and the cancel button of
 * dialog_image_share, along with static factories. The inflate overloads inflate
 * R.layout.dialog_image_share via ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated root. Calls without a component take DataBindingUtil.getDefaultComponent() and go
 * through the deprecated overloads that accept one.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for dialog_image_share. The layout declares no variables.
 */
public abstract class DialogImageShareBinding extends ViewDataBinding {
    public final TextView cancelButton;

    /**
     * This is the only container among the fields; the others are TextViews.
     */
    public final FrameLayout contentLayout;

    public final TextView saveTextView;

    public final TextView shareTextView;

    /**
     * Each argument lands in the field of the same name. DialogImageShareBindingImpl passes
     * bindings[4] as cancelButton and bindings[1] as contentLayout.
     */
    protected DialogImageShareBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, FrameLayout contentLayout, TextView saveTextView, TextView shareTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.saveTextView = saveTextView;
        this.shareTextView = shareTextView;
    }

    public static DialogImageShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImageShareBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogImageShareBinding>inflateInternal(inflater, R.layout.dialog_image_share, root, attachToRoot, component);
    }

    public static DialogImageShareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImageShareBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and attachToRoot false, so the new root is returned unattached.
        return ViewDataBinding.<DialogImageShareBinding>inflateInternal(inflater, R.layout.dialog_image_share, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_image_share.
     */
    public static DialogImageShareBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogImageShareBinding bind(View view, Object component) {
        // view must be a dialog_image_share root, and the result is cast to this type.
        return (DialogImageShareBinding)bind(component, view, R.layout.dialog_image_share);
    }
}
