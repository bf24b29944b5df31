/*
 * Gives typed access to the dialog_create_new_file views: titleTextView, nameEditText,
 * cancelButton and confirmButton. The inflate overloads create the tree from that layout and
 * return a binding for it, and bind wraps a tree that was inflated elsewhere. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do, so
 * every path reaches ViewDataBinding with a component. Callers read the fields directly.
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
 * Binding for dialog_create_new_file: the views its callers reach.
 */
public abstract class DialogCreateNewFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView titleTextView;

  /**
   * All four views are final. A subclass must find them before this call, and the references never
   * change later.
   */
  protected DialogCreateNewFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelButton, TextView confirmButton, EditText nameEditText, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.nameEditText = nameEditText;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogCreateNewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only shapes the
    // layout parameters of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateNewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCreateNewFileBinding>inflateInternal(inflater, R.layout.dialog_create_new_file, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCreateNewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCreateNewFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, so getRoot() has no parent until the caller adds it somewhere.
    return ViewDataBinding.<DialogCreateNewFileBinding>inflateInternal(inflater, R.layout.dialog_create_new_file, null, false, component);
  }

  public static DialogCreateNewFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCreateNewFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be this layout's root for the cast to this class to hold.
    return (DialogCreateNewFileBinding)bind(component, view, R.layout.dialog_create_new_file);
  }
}
