/*
 * Abstract holder of the dialog_app_update views: four text views and a progress bar, each kept in
 * a final field filled by the subclass constructor. The static inflate and bind methods produce
 * instances. The plain overloads pass DataBindingUtil's default component on to the deprecated
 * overloads, which give R.layout.dialog_app_update to ViewDataBinding to inflate or bind the tree.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for dialog_app_update. The layout declares no variables.
 */
public abstract class DialogAppUpdateBinding extends ViewDataBinding {
    public final TextView cancelButton;

    public final TextView confirmButton;

    public final TextView contentTextView;

    public final TextView titleTextView;

    /**
     * Kept as a ProgressBar, so its range and value are set directly on the view through this
     * field.
     */
    public final ProgressBar updateProgressBar;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The five views are
     * stored in the order of these parameters.
     */
    protected DialogAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, TextView contentTextView, TextView titleTextView, ProgressBar updateProgressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentTextView = contentTextView;
        this.titleTextView = titleTextView;
        this.updateProgressBar = updateProgressBar;
    }

    public static DialogAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppUpdateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.dialog_app_update under root, attaching it only when attachToRoot is
        // true, and returns the binding made for it.
        return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, root, attachToRoot, component);
    }

    public static DialogAppUpdateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppUpdateBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given and nothing is attached, so the caller adds the returned root view
        // itself.
        return ViewDataBinding.<DialogAppUpdateBinding>inflateInternal(inflater, R.layout.dialog_app_update, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_app_update.
     */
    public static DialogAppUpdateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppUpdateBinding bind(View view, Object component) {
        // Looks up the binding for R.layout.dialog_app_update and casts the general result to this
        // class.
        return (DialogAppUpdateBinding)bind(component, view, R.layout.dialog_app_update);
    }
}
