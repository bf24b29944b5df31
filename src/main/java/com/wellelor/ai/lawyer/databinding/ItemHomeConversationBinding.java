/*
 * Static factories for the item_home_conversation binding: inflate under a parent, inflate
 * detached, or bind an existing view. The undeprecated overloads default the component through
 * DataBindingUtil and delegate to the deprecated ones. Those reach ViewDataBinding's
 * inflateInternal or bind with this layout, and the result is returned as this abstract type.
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
 * Binding for item_home_conversation; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemHomeConversationBinding extends ViewDataBinding {
  /**
   * The root and the observed-field count go straight to ViewDataBinding.
   */
  protected ItemHomeConversationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. A null root means the view is left
    // unattached.
    return ViewDataBinding.<ItemHomeConversationBinding>inflateInternal(inflater, R.layout.item_home_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ItemHomeConversationBinding>inflateInternal(inflater, R.layout.item_home_conversation, null, false, component);
  }

  public static ItemHomeConversationBinding bind(@NonNull View view) {
    // Binds a view already inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns for this layout on view.
    return (ItemHomeConversationBinding)bind(component, view, R.layout.item_home_conversation);
  }
}
