/*
 * Gives typed access to the confirm button, the custom-type text field and the type list of
 * dialog_file_type_choose. inflate builds the views from that layout and bind wraps a view tree
 * that is already inflated. Both reach ViewDataBinding, which finds the concrete binding class for
 * the layout id and returns it cast to this type. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component, which is null unless one has been set.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.filescan.R;

/**
 * View references for dialog_file_type_choose. The layout declares no variables.
 */
public abstract class DialogFileTypeChooseBinding extends ViewDataBinding {
    public final TextView confirmButton;

    public final EditText customTypeEditText;

    public final RecyclerView typeRecyclerView;

    /**
     * Takes the views the subclass has already found; _localFieldCount sizes the base class's
     * table of observed fields.
     */
    protected DialogFileTypeChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, EditText customTypeEditText, RecyclerView typeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.customTypeEditText = customTypeEditText;
        this.typeRecyclerView = typeRecyclerView;
    }

    public static DialogFileTypeChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFileTypeChooseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new views are added to root, yet the binding still holds this
        // layout's own root.
        return ViewDataBinding.<DialogFileTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_file_type_choose, root, attachToRoot, component);
    }

    public static DialogFileTypeChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFileTypeChooseBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, LayoutInflater ignores the root view's layout_ attributes and leaves
        // the root detached.
        return ViewDataBinding.<DialogFileTypeChooseBinding>inflateInternal(inflater, R.layout.dialog_file_type_choose, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_file_type_choose.
     */
    public static DialogFileTypeChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFileTypeChooseBinding bind(View view, Object component) {
        return (DialogFileTypeChooseBinding)bind(component, view, R.layout.dialog_file_type_choose);
    }
}
