/*
 * Exposes typed inflate and bind helpers for layout_share_message, plus its two captured views: a
 * RecyclerView and an ImageView. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the versions that take one. Those versions
 * pass R.layout.layout_share_message to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 * The subclass fills both view fields through the constructor, so callers reach the views directly
 * after inflation.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for layout_share_message: the views its callers reach.
 */
public abstract class LayoutShareMessageBinding extends ViewDataBinding {
  /**
   * Set once from bindings slot 1 by the subclass. Being final, it stays the same view for the
   * binding's whole life.
   */
  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * Set once from bindings slot 2, the entry mapped to R.id.qrcode_imageView.
   */
  @NonNull
  public final ImageView qrcodeImageView;

  /**
   * The two views follow the usual arguments, in the order the subclass pulls them from its
   * bindings array.
   */
  protected LayoutShareMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView messageRecyclerView, ImageView qrcodeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageRecyclerView = messageRecyclerView;
    this.qrcodeImageView = qrcodeImageView;
  }

  @NonNull
  public static LayoutShareMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutShareMessageBinding>inflateInternal(inflater, R.layout.layout_share_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShareMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<LayoutShareMessageBinding>inflateInternal(inflater, R.layout.layout_share_message, null, false, component);
  }

  public static LayoutShareMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShareMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutShareMessageBinding)bind(component, view, R.layout.layout_share_message);
  }
}
