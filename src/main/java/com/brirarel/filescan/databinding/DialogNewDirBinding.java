/*
 * Exposes the cancel button, the confirm button and the name field of dialog_new_dir as typed
 * fields. The static inflate methods create the layout's views, and bind attaches to views that
 * already exist. Either way ViewDataBinding looks up the concrete binding for
 * R.layout.dialog_new_dir, and the result is cast to this type. Calls without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.filescan.R;

/**
 * View references for dialog_new_dir. The layout declares no variables.
 */
public abstract class DialogNewDirBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    public final EditText nameEditText;

    /**
     * The views arrive already found and cast; the base class keeps the root and _localFieldCount
     * observed-field slots.
     */
    protected DialogNewDirBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, EditText nameEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.nameEditText = nameEditText;
    }

    public static DialogNewDirBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewDirBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot true adds the new views to root, but the returned binding still refers to
        // this layout's own root.
        return ViewDataBinding.<DialogNewDirBinding>inflateInternal(inflater, R.layout.dialog_new_dir, root, attachToRoot, component);
    }

    public static DialogNewDirBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewDirBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attaching, the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<DialogNewDirBinding>inflateInternal(inflater, R.layout.dialog_new_dir, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_new_dir.
     */
    public static DialogNewDirBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewDirBinding bind(View view, Object component) {
        return (DialogNewDirBinding)bind(component, view, R.layout.dialog_new_dir);
    }
}
