/*
 * Gives typed access to the dialog_time_picker layout: two text buttons, a title, and two
 * WheelView instances for hours and minutes. The static inflate overloads create a fresh tree from
 * R.layout.dialog_time_picker, either attached to a parent or detached, while bind wraps an
 * existing tree. Every short overload supplies the default component and forwards to its
 * deprecated counterpart.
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
 * View references for dialog_time_picker. The layout declares no variables.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    /**
     * The hour and minute wheels are separate WheelView instances, and nothing here links their
     * values.
     */
    public final WheelView hourWheelView;

    public final WheelView minuteWheelView;

    public final TextView titleTextView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the view arguments are stored as
     * given.
     */
    protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, WheelView hourWheelView, WheelView minuteWheelView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.hourWheelView = hourWheelView;
        this.minuteWheelView = minuteWheelView;
        this.titleTextView = titleTextView;
    }

    public static DialogTimePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTimePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
    }

    public static DialogTimePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTimePickerBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and false attach: the returned tree has no parent, and the caller decides
        // where to add it.
        return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_time_picker.
     */
    public static DialogTimePickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTimePickerBinding bind(View view, Object component) {
        // Both bind overloads land here; the layout id selects the binding and the result is
        // narrowed to this type.
        return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
    }
}
