/*
 * Exposes the single info TextView of the dialog_contract_check_info layout to callers. There are
 * two ways to create the binding. The inflate overloads build the view tree from that layout and
 * return its binding, and bind attaches to a tree that is already inflated. Every overload without
 * a component argument forwards DataBindingUtil's default component to the deprecated overload
 * that takes one.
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
 * Binding for dialog_contract_check_info: the views its callers reach.
 */
public abstract class DialogContractCheckInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoTextView;

  /**
   * infoTextView is final, so a subclass must locate the view before calling this constructor, and
   * the view is never replaced afterwards.
   */
  protected DialogContractCheckInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView infoTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTextView = infoTextView;
  }

  @NonNull
  public static DialogContractCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Even when attachToRoot is false, root can be given so that the inflated root gets layout
    // parameters suited to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContractCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContractCheckInfoBinding>inflateInternal(inflater, R.layout.dialog_contract_check_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContractCheckInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContractCheckInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is created detached. getRoot() must be added to a parent before it can appear on
    // screen.
    return ViewDataBinding.<DialogContractCheckInfoBinding>inflateInternal(inflater, R.layout.dialog_contract_check_info, null, false, component);
  }

  public static DialogContractCheckInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContractCheckInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a dialog_contract_check_info tree, or the cast to this type
    // cannot hold.
    return (DialogContractCheckInfoBinding)bind(component, view, R.layout.dialog_contract_check_info);
  }
}
