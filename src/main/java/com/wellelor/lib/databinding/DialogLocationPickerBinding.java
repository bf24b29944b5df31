/*
 * Gives typed access to the title, the LinkageWheelLayout picker and the confirm button of
 * dialog_location_picker, plus static ways to create or attach a binding. inflate produces a fresh
 * tree from R.layout.dialog_location_picker, and bind wraps an existing one. The overloads that
 * lack a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.wellelor.lib.R;

/**
 * View references for dialog_location_picker. The layout declares no variables.
 */
public abstract class DialogLocationPickerBinding extends ViewDataBinding {
    public final TextView confirmButton;

    /**
     * A LinkageWheelLayout from the wheelpicker library, and the only field that is not a
     * TextView.
     */
    public final LinkageWheelLayout linkPicker;

    public final TextView titleTextView;

    /**
     * The order is confirmButton, linkPicker, titleTextView. DialogLocationPickerBindingImpl fills
     * them from bindings[3], [2] and [1].
     */
    protected DialogLocationPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, LinkageWheelLayout linkPicker, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.linkPicker = linkPicker;
        this.titleTextView = titleTextView;
    }

    /**
     * With attachToRoot true the tree is added to root. With false, root is still used for layout
     * parameters.
     */
    public static DialogLocationPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationPickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogLocationPickerBinding>inflateInternal(inflater, R.layout.dialog_location_picker, root, attachToRoot, component);
    }

    public static DialogLocationPickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationPickerBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root carries no layout parameters from a container.
        return ViewDataBinding.<DialogLocationPickerBinding>inflateInternal(inflater, R.layout.dialog_location_picker, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_location_picker.
     */
    public static DialogLocationPickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLocationPickerBinding bind(View view, Object component) {
        // The cast relies on the layout id selecting this binding type.
        return (DialogLocationPickerBinding)bind(component, view, R.layout.dialog_location_picker);
    }
}
