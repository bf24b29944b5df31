/*
 * Exposes the single TextView of the message option item as a public final field. Static factories
 * either inflate item_conversation_message_option or wrap a view already inflated from it. Every
 * factory ends in inflateInternal or the base bind call with that layout id, and the framework
 * picks the concrete subclass from the id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public abstract class ItemConversationMessageOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView optionTextView;

  /**
   * Stores the supplied option view as it is; the superclass receives the root and the count of
   * observed local fields.
   */
  protected ItemConversationMessageOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView optionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionTextView = optionTextView;
  }

  /**
   * attachToRoot false makes root lend only layout params; the caller adds the view, as list
   * adapters require.
   */
  @NonNull
  public static ItemConversationMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationMessageOptionBinding>inflateInternal(inflater, R.layout.item_conversation_message_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationMessageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root element's layout_ attributes remain unapplied until the
    // view is placed in a container.
    return ViewDataBinding.<ItemConversationMessageOptionBinding>inflateInternal(inflater, R.layout.item_conversation_message_option, null, false, component);
  }

  @NonNull
  public static ItemConversationMessageOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_conversation_message_option, since the cast expects
    // that layout's binding class.
    return (ItemConversationMessageOptionBinding)bind(component, view, R.layout.item_conversation_message_option);
  }
}
