/*
 * Gives callers typed access to the ImageView in the empty_home_conversation layout, plus the
 * static factories that produce that access. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal and the bind overloads wrap an existing one, all keyed by
 * R.layout.empty_home_conversation. The non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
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

import com.wellelor.ai.lawyer.R;

/**
 * Binding for empty_home_conversation: the views its callers reach.
 */
public abstract class EmptyHomeConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageImageView;

  /**
   * Protected because instances come only from a subclass that finds bgImageImageView in the
   * inflated tree and passes it here.
   */
  protected EmptyHomeConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImageImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageImageView = bgImageImageView;
  }

  @NonNull
  public static EmptyHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyHomeConversationBinding>inflateInternal(inflater, R.layout.empty_home_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyHomeConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container until a
    // caller attaches it.
    return ViewDataBinding.<EmptyHomeConversationBinding>inflateInternal(inflater, R.layout.empty_home_conversation, null, false, component);
  }

  /**
   * Uses the default component, which is null unless the app has set one through DataBindingUtil.
   */
  public static EmptyHomeConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyHomeConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyHomeConversationBinding)bind(component, view, R.layout.empty_home_conversation);
  }
}
