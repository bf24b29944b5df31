/*
 * Gives callers typed access to the four views of the dialog_consult_customer_remark_input layout:
 * remarkEditText, countTextView, messageNegative and messagePositive. There are two ways to get an
 * instance. The static inflate overloads build the view tree and its binding together, and bind
 * wraps a tree that already exists. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, so every path ends in
 * ViewDataBinding. The fields are final and set once, so a binding always refers to the same view
 * instances.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for dialog_consult_customer_remark_input: the views its callers reach.
 */
public abstract class DialogConsultCustomerRemarkInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView messageNegative;

  @NonNull
  public final TextView messagePositive;

  @NonNull
  public final EditText remarkEditText;

  /**
   * Only a subclass calls this, after it has located the views. _localFieldCount is the number of
   * observed fields the subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected DialogConsultCustomerRemarkInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countTextView, TextView messageNegative, TextView messagePositive, EditText remarkEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTextView = countTextView;
    this.messageNegative = messageNegative;
    this.messagePositive = messagePositive;
    this.remarkEditText = remarkEditText;
  }

  @NonNull
  public static DialogConsultCustomerRemarkInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true, the new tree is added to root. When it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsultCustomerRemarkInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConsultCustomerRemarkInputBinding>inflateInternal(inflater, R.layout.dialog_consult_customer_remark_input, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConsultCustomerRemarkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConsultCustomerRemarkInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must place getRoot() in a
    // container itself.
    return ViewDataBinding.<DialogConsultCustomerRemarkInputBinding>inflateInternal(inflater, R.layout.dialog_consult_customer_remark_input, null, false, component);
  }

  public static DialogConsultCustomerRemarkInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConsultCustomerRemarkInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_consult_customer_remark_input tree.
    return (DialogConsultCustomerRemarkInputBinding)bind(component, view, R.layout.dialog_consult_customer_remark_input);
  }
}
