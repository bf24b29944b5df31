/*
 * Creates bindings for the item_message_user_image_item layout, either by inflating it or by
 * wrapping an already inflated root. It declares no child view fields, so its views are reached
 * only through getRoot. The default-component overloads forward to @Deprecated overloads that take
 * an explicit component, and those delegate to ViewDataBinding with this layout's resource id and
 * cast the result.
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
 * Binding for item_message_user_image_item; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemMessageUserImageItemBinding extends ViewDataBinding {
  /**
   * The Impl passes 0 because no observable fields are watched.
   */
  protected ItemMessageUserImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot chooses whether the tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMessageUserImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserImageItemBinding>inflateInternal(inflater, R.layout.item_message_user_image_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the result is a detached tree.
   */
  @NonNull
  public static ItemMessageUserImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserImageItemBinding>inflateInternal(inflater, R.layout.item_message_user_image_item, null, false, component);
  }

  /**
   * Wraps an existing view with the default component; the cast expects the root of this layout.
   */
  public static ItemMessageUserImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageUserImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageUserImageItemBinding)bind(component, view, R.layout.item_message_user_image_item);
  }
}
