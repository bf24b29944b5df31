/*
 * Wraps the item_conversation_message_other layout in a typed binding, created either by inflation
 * or by binding an existing view. The non-deprecated overloads differ from their deprecated
 * counterparts only in fetching DataBindingUtil.getDefaultComponent() themselves. All of them end
 * at inflateInternal or the base bind with R.layout.item_conversation_message_other.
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
 * Binding for item_conversation_message_other; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemConversationMessageOtherBinding extends ViewDataBinding {
  /**
   * Only subclasses construct this type; the base class keeps the root and reserves
   * _localFieldCount slots for observed fields.
   */
  protected ItemConversationMessageOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemConversationMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the new view to root; false, or a null root, leaves it detached.
   */
  @NonNull
  @Deprecated
  public static ItemConversationMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationMessageOtherBinding>inflateInternal(inflater, R.layout.item_conversation_message_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationMessageOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConversationMessageOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationMessageOtherBinding>inflateInternal(inflater, R.layout.item_conversation_message_other, null, false, component);
  }

  /**
   * bind does not inflate; it maps a view already built from this layout.
   */
  public static ItemConversationMessageOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConversationMessageOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemConversationMessageOtherBinding)bind(component, view, R.layout.item_conversation_message_other);
  }
}
