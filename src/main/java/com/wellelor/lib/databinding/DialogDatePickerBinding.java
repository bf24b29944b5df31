/*
 * Holds the six views of dialog_date_picker as final fields and gives static entry points to
 * obtain an instance. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a tree that is already inflated. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one. The constructor runs only from a subclass, which supplies
 * the views it located.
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
 * View references for dialog_date_picker. The layout declares no variables.
 */
public abstract class DialogDatePickerBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    public final WheelView dayWheelView;

    public final WheelView monthWheelView;

    public final TextView titleTextView;

    public final WheelView yearWheelView;

    /**
     * Parameters come in field name order, not layout order. DialogDatePickerBindingImpl passes
     * bindings[5] as cancelButton and bindings[2] as yearWheelView.
     */
    protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, WheelView dayWheelView, WheelView monthWheelView, TextView titleTextView, WheelView yearWheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.dayWheelView = dayWheelView;
        this.monthWheelView = monthWheelView;
        this.titleTextView = titleTextView;
        this.yearWheelView = yearWheelView;
    }

    /**
     * With attachToRoot false, root still lends its layout parameters to the inflated view without
     * becoming its parent.
     */
    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
    }

    public static DialogDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatePickerBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent means the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_date_picker.
     */
    public static DialogDatePickerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDatePickerBinding bind(View view, Object component) {
        return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
    }
}
