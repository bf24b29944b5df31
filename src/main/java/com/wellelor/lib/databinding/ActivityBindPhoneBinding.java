/*
 * Typed view holder for activity_bind_phone. It holds final references to the input fields, the
 * countdown view, the login TextView and the included title binding, all set once by the
 * constructor a subclass calls. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass R.layout.activity_bind_phone to
 * ViewDataBinding and return the concrete binding it makes for that layout.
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
import com.wellelor.lib.widget.CountDownTextView;

/**
 * View references for activity_bind_phone. The layout declares no variables. titleLayout is the
 * binding of included layouts, not views.
 */
public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public final EditText codeEditText;

    /**
     * Typed as the app's CountDownTextView, so the view in the layout must be that class for the
     * subclass's cast to hold.
     */
    public final CountDownTextView codeTextView;

    public final TextView loginTextView;

    public final EditText phoneEditText;

    public final TitleTopWhiteBinding titleLayout;

    /**
     * Parameters come in field-name order, not layout order. ActivityBindPhoneBindingImpl maps
     * each one from its slot and passes 1 as _localFieldCount, for titleLayout.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText codeEditText, CountDownTextView codeTextView, TextView loginTextView, EditText phoneEditText, TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEditText = codeEditText;
        this.codeTextView = codeTextView;
        this.loginTextView = loginTextView;
        this.phoneEditText = phoneEditText;
        this.titleLayout = titleLayout;
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, attachToRoot true adds the views to root, and false uses root
        // only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with a null parent, so the root is unattached and gets no parent layout params.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_bind_phone.
     */
    public static ActivityBindPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBindPhoneBinding bind(View view, Object component) {
        // The layout id picks the binding, and the cast narrows the ViewDataBinding that comes
        // back.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
