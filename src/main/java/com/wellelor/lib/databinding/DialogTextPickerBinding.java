/*
 * Exposes the title, cancel and confirm text views and the WheelView of the dialog_text_picker
 * layout, and creates bindings for it. Callers either inflate a new tree, optionally into a
 * parent, or bind a tree that was already inflated. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which name the
 * layout resource.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.wellelor.lib.R;

/**
 * View references for dialog_text_picker. The layout declares no variables.
 */
public abstract class DialogTextPickerBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView titleTextView;

    /**
     * A WheelView from the gzuliyujiang wheelview library rather than a framework widget.
     */
    public final WheelView wheelView;

    protected DialogTextPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView titleTextView, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.titleTextView = titleTextView;
        this.wheelView = wheelView;
    }

    public static DialogTextPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTextPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding for R.layout.dialog_text_picker; attachToRoot true adds the new tree
        // to root.
        return ViewDataBinding.<DialogTextPickerBinding>inflateInternal(inflater, R.layout.dialog_text_picker, root, attachToRoot, component);
    }

    public static DialogTextPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTextPickerBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogTextPickerBinding>inflateInternal(inflater, R.layout.dialog_text_picker, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_text_picker.
     */
    public static DialogTextPickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTextPickerBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding.bind with the layout id and narrows the result to this
        // type.
        return (DialogTextPickerBinding)bind(component, view, R.layout.dialog_text_picker);
    }
}
