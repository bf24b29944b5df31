/*
 * Exposes the RoundedImageView in the item_message_user_image layout and offers static factories
 * for the binding. The inflate overloads create a fresh tree from that layout, and the bind
 * overloads wrap an existing one. The overloads without a component fill in DataBindingUtil's
 * default and forward to the @Deprecated ones, which call ViewDataBinding with the layout's
 * resource id.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wellelor.ai.lawyer.R;

/**
 * Binding for item_message_user_image: the views its callers reach.
 */
public abstract class ItemMessageUserImageBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView imageImageView;

  /**
   * The Impl passes the view from mapped slot 1 and 0 observed fields; the root itself is not
   * stored as a field here.
   */
  protected ItemMessageUserImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView imageImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageImageView = imageImageView;
  }

  @NonNull
  public static ItemMessageUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserImageBinding>inflateInternal(inflater, R.layout.item_message_user_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageUserImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent given, the root comes back detached and without parent-derived layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemMessageUserImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserImageBinding>inflateInternal(inflater, R.layout.item_message_user_image, null, false, component);
  }

  public static ItemMessageUserImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so the view is expected to be the root of this
   * layout.
   */
  @Deprecated
  public static ItemMessageUserImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageUserImageBinding)bind(component, view, R.layout.item_message_user_image);
  }
}
