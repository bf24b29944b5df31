/*
 * Creates an ItemGuideConversationMessageAudioBinding, either by inflating
 * item_guide_conversation_message_audio or by binding to a view already inflated from it. The
 * overloads without a component read DataBindingUtil.getDefaultComponent() and pass it to the
 * deprecated overloads, which give the layout id to ViewDataBinding. The returned type adds no
 * members of its own beyond these statics.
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
 * Binding for item_guide_conversation_message_audio; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemGuideConversationMessageAudioBinding extends ViewDataBinding {
  protected ItemGuideConversationMessageAudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGuideConversationMessageAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass the parent and false when the caller adds the view later, so the root's layout_
    // attributes are still applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideConversationMessageAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideConversationMessageAudioBinding>inflateInternal(inflater, R.layout.item_guide_conversation_message_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideConversationMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideConversationMessageAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemGuideConversationMessageAudioBinding>inflateInternal(inflater, R.layout.item_guide_conversation_message_audio, null, false, component);
  }

  public static ItemGuideConversationMessageAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideConversationMessageAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must have come from this layout.
    return (ItemGuideConversationMessageAudioBinding)bind(component, view, R.layout.item_guide_conversation_message_audio);
  }
}
