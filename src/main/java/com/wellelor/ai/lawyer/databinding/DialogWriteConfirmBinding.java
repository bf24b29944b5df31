/*
 * Exposes the confirm, content and return TextViews of dialog_write_confirm as non-null final
 * fields set by the protected constructor. Static inflate and bind overloads create or wrap the
 * hierarchy. The short overloads add DataBindingUtil.getDefaultComponent() and call the
 * @Deprecated forms, which pass R.layout.dialog_write_confirm to ViewDataBinding.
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
 * Binding for dialog_write_confirm: the views its callers reach.
 */
public abstract class DialogWriteConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTextView;

  /**
   * Final and non-null; its text is not set here.
   */
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView returnTextView;

  /**
   * Fields are assigned in parameter order, which the subclass matches when passing its slots.
   */
  protected DialogWriteConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmTextView, TextView contentTextView, TextView returnTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTextView = confirmTextView;
    this.contentTextView = contentTextView;
    this.returnTextView = returnTextView;
  }

  @NonNull
  public static DialogWriteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params.
    return ViewDataBinding.<DialogWriteConfirmBinding>inflateInternal(inflater, R.layout.dialog_write_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWriteConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWriteConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, getRoot() stays detached until added by the caller.
    return ViewDataBinding.<DialogWriteConfirmBinding>inflateInternal(inflater, R.layout.dialog_write_confirm, null, false, component);
  }

  public static DialogWriteConfirmBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWriteConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from dialog_write_confirm.
    return (DialogWriteConfirmBinding)bind(component, view, R.layout.dialog_write_confirm);
  }
}
