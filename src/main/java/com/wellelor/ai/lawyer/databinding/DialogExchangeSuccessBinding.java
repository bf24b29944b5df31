/*
 * Exposes the single experienceTextView of the dialog_exchange_success layout. The inflate
 * overloads build that layout's views and return a binding, and bind wraps a tree that was
 * inflated already. Each overload without a component argument forwards DataBindingUtil's default
 * component to the deprecated overload that takes one, so all routes end in ViewDataBinding's
 * inflateInternal or bind.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for dialog_exchange_success: the views its callers reach.
 */
public abstract class DialogExchangeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView experienceTextView;

  /**
   * The subclass must find experienceTextView first. The final field then keeps that view for the
   * binding's lifetime.
   */
  protected DialogExchangeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView experienceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceTextView = experienceTextView;
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root. With false, root only lends layout
    // parameters to the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExchangeSuccessBinding>inflateInternal(inflater, R.layout.dialog_exchange_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExchangeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The binding's tree has no parent until the caller adds getRoot() to one.
    return ViewDataBinding.<DialogExchangeSuccessBinding>inflateInternal(inflater, R.layout.dialog_exchange_success, null, false, component);
  }

  public static DialogExchangeSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExchangeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a dialog_exchange_success tree, and the cast to this class relies on
    // that.
    return (DialogExchangeSuccessBinding)bind(component, view, R.layout.dialog_exchange_success);
  }
}
