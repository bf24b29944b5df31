/*
 * Gives typed access to the title, the editable content and the two buttons of
 * dialog_edit_content, plus static ways to get a binding. inflate builds a new tree from
 * R.layout.dialog_edit_content, with or without a parent, and bind attaches to a tree that already
 * exists. The plain overloads use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones that accept a component.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for dialog_edit_content. The layout declares no variables.
 */
public abstract class DialogEditContentBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    public final EditText contentEditText;

    public final TextView titleTextView;

    /**
     * The subclass supplies the views in this order. DialogEditContentBindingImpl passes
     * bindings[2] as contentEditText and bindings[1] as titleTextView.
     */
    protected DialogEditContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, EditText contentEditText, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentEditText = contentEditText;
        this.titleTextView = titleTextView;
    }

    /**
     * root supplies layout parameters even when attachToRoot is false. When attachToRoot is true,
     * the inflated tree is also added to root.
     */
    public static DialogEditContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, root, attachToRoot, component);
    }

    public static DialogEditContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditContentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogEditContentBinding>inflateInternal(inflater, R.layout.dialog_edit_content, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_edit_content.
     */
    public static DialogEditContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditContentBinding bind(View view, Object component) {
        // Relies on the binding made for dialog_edit_content being this type.
        return (DialogEditContentBinding)bind(component, view, R.layout.dialog_edit_content);
    }
}
