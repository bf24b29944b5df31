/*
 * Exposes the RecyclerView of the item_message_user_images layout and offers static factories:
 * inflate builds a new tree, and bind wraps an existing one. The overloads that omit the component
 * pass DataBindingUtil's default to the @Deprecated overloads. Those delegate to ViewDataBinding
 * with this layout's resource id and cast the result.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for item_message_user_images: the views its callers reach.
 */
public abstract class ItemMessageUserImagesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * The Impl passes the RecyclerView from mapped slot 1 and 0 observed fields; nothing here
   * configures that view.
   */
  protected ItemMessageUserImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView imageRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRecyclerView = imageRecyclerView;
  }

  /**
   * When attachToRoot is true the tree is added to root; when it is false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemMessageUserImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserImagesBinding>inflateInternal(inflater, R.layout.item_message_user_images, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageUserImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attachment return a detached tree.
   */
  @NonNull
  @Deprecated
  public static ItemMessageUserImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserImagesBinding>inflateInternal(inflater, R.layout.item_message_user_images, null, false, component);
  }

  /**
   * The cast expects the view to be the root of this layout.
   */
  public static ItemMessageUserImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageUserImagesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageUserImagesBinding)bind(component, view, R.layout.item_message_user_images);
  }
}
