/*
 * Exposes the name and size TextViews and the type ImageView of the item_message_user_file layout,
 * and offers static factories: inflate builds a new tree from that layout, and bind wraps an
 * existing one. Calls without a component use DataBindingUtil's default and forward to the
 * @Deprecated overloads. Those delegate to ViewDataBinding with this layout's resource id.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for item_message_user_file: the views its callers reach.
 */
public abstract class ItemMessageUserFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final ImageView typeImageView;

  /**
   * The Impl supplies the three views from mapped slots 1, 2 and 3, in that order, with 0 observed
   * fields; swapping the arguments would bind a view to the wrong field.
   */
  protected ItemMessageUserFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTextView, TextView sizeTextView, ImageView typeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTextView = nameTextView;
    this.sizeTextView = sizeTextView;
    this.typeImageView = typeImageView;
  }

  /**
   * Inflates using root's layout parameters, and attaches the tree to root when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemMessageUserFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserFileBinding>inflateInternal(inflater, R.layout.item_message_user_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageUserFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserFileBinding>inflateInternal(inflater, R.layout.item_message_user_file, null, false, component);
  }

  /**
   * The cast expects a view inflated from this layout.
   */
  public static ItemMessageUserFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageUserFileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageUserFileBinding)bind(component, view, R.layout.item_message_user_file);
  }
}
