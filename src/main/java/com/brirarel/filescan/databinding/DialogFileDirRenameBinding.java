/*
 * Holds final references to the three views of one dialog_file_dir_rename tree, with no include.
 * inflate builds a new tree, and bind wraps an inflated one; each overload ends in a
 * ViewDataBinding call for R.layout.dialog_file_dir_rename, and the shorter ones add
 * DataBindingUtil's default component. DialogFileDirRenameBindingImpl sets the fields once through
 * the constructor.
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
 * View references for dialog_file_dir_rename. The layout declares no variables.
 */
public abstract class DialogFileDirRenameBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    public final EditText renameEditText;

    /**
     * DialogFileDirRenameBindingImpl passes 0 for _localFieldCount; nothing is observed.
     */
    protected DialogFileDirRenameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, EditText renameEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.renameEditText = renameEditText;
    }

    /**
     * root lends LayoutParams to the new tree's root; attachToRoot true also adds the tree to
     * root.
     */
    public static DialogFileDirRenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFileDirRenameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogFileDirRenameBinding>inflateInternal(inflater, R.layout.dialog_file_dir_rename, root, attachToRoot, component);
    }

    /**
     * No root is given, so the tree comes back detached.
     */
    public static DialogFileDirRenameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFileDirRenameBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogFileDirRenameBinding>inflateInternal(inflater, R.layout.dialog_file_dir_rename, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_file_dir_rename.
     */
    public static DialogFileDirRenameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFileDirRenameBinding bind(View view, Object component) {
        // component reaches the built binding; bind(View) above routes here with the default one.
        return (DialogFileDirRenameBinding)bind(component, view, R.layout.dialog_file_dir_rename);
    }
}
