/*
 * Inflates or binds the item_write_role layout and returns a binding of that type. The short
 * overloads add the default component and forward. All routes end in inflateInternal or bind with
 * R.layout.item_write_role, so they yield the same type.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for item_write_role; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemWriteRoleBinding extends ViewDataBinding {
  protected ItemWriteRoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWriteRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component. Parent and attach flag pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent may be null. The root joins it only when attachToRoot is true.
    return ViewDataBinding.<ItemWriteRoleBinding>inflateInternal(inflater, R.layout.item_write_role, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWriteRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWriteRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must attach the root.
    return ViewDataBinding.<ItemWriteRoleBinding>inflateInternal(inflater, R.layout.item_write_role, null, false, component);
  }

  public static ItemWriteRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWriteRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the layout-id bind result to this binding type.
    return (ItemWriteRoleBinding)bind(component, view, R.layout.item_write_role);
  }
}
