/*
 * Typed view holder for activity_login. It holds final references to the input fields, the
 * countdown view, the login TextView, the agreement views and the included title binding, all set
 * once by the constructor a subclass calls. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those hand
 * R.layout.activity_login to ViewDataBinding and return the concrete binding it makes for that
 * layout.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;
import com.wellelor.lib.widget.CountDownTextView;

/**
 * View references for activity_login. The layout declares no variables. titleLayout is the binding
 * of included layouts, not views.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * No variable is bound to it, so its checked state lives only in the view.
     */
    public final CheckBox agreementCheckBox;

    /**
     * Declared as a LinearLayout, so the view in the layout must be one for the subclass's cast to
     * hold.
     */
    public final LinearLayout agreementLayout;

    public final TextView agreementTextView;

    public final EditText codeEditText;

    /**
     * Typed as the app's CountDownTextView, so the layout's view must be that class.
     */
    public final CountDownTextView codeTextView;

    public final TextView loginTextView;

    public final EditText phoneEditText;

    public final TitleTopWhiteBinding titleLayout;

    /**
     * Parameters come in field-name order, not layout order. The concrete subclass maps each one
     * from its slot of the view tree.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox agreementCheckBox, LinearLayout agreementLayout, TextView agreementTextView, EditText codeEditText, CountDownTextView codeTextView, TextView loginTextView, EditText phoneEditText, TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementCheckBox = agreementCheckBox;
        this.agreementLayout = agreementLayout;
        this.agreementTextView = agreementTextView;
        this.codeEditText = codeEditText;
        this.codeTextView = codeTextView;
        this.loginTextView = loginTextView;
        this.phoneEditText = phoneEditText;
        this.titleLayout = titleLayout;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: true adds the views to root, false only borrows
        // its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the root comes back unattached and without parent layout params.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_login.
     */
    public static ActivityLoginBinding bind(View view) {
        // Uses DataBindingUtil's default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(View view, Object component) {
        // The layout id selects the binding, and the cast narrows the result.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
