/*
 * Holds typed references for the add-employee layout: a text view, two BLEditText inputs and the
 * binding of an included title layout. The inflate and bind factories resolve
 * R.layout.activity_add_employee through ViewDataBinding. Overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityAddEmployeeBinding extends ViewDataBinding {
    public final TextView addTextView;

    public final BLEditText etName;

    public final BLEditText etPhone;

    /**
     * This is a binding object for the included layout, not a view. The title's views are reached
     * through its fields.
     */
    public final TitleTopWhiteBinding titleLayout;

    protected ActivityAddEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView addTextView, BLEditText etName, BLEditText etPhone,
            TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTextView = addTextView;
        this.etName = etName;
        this.etPhone = etPhone;
        this.titleLayout = titleLayout;
    }

    public static ActivityAddEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddEmployeeBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // The generic form of inflateInternal returns the typed binding without an explicit cast.
        return ViewDataBinding.<ActivityAddEmployeeBinding>inflateInternal(inflater, R.layout.activity_add_employee, root, attachToRoot, component);
    }

    public static ActivityAddEmployeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddEmployeeBinding inflate(LayoutInflater inflater, Object component) {
        // Null parent and no attach yield a tree that is not yet placed in any hierarchy.
        return ViewDataBinding.<ActivityAddEmployeeBinding>inflateInternal(inflater, R.layout.activity_add_employee, null, false, component);
    }

    public static ActivityAddEmployeeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddEmployeeBinding bind(View view, Object component) {
        // bind(View) forwards the default component here, so both bind overloads share this one
        // lookup keyed by the layout id.
        return (ActivityAddEmployeeBinding)bind(component, view, R.layout.activity_add_employee);
    }
}
