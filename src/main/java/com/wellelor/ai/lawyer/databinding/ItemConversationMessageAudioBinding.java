/*
 * Exposes three views of the audio message item as public final fields: a content TextView, a role
 * ImageView and a LottieAnimationView. Static factories inflate item_conversation_message_audio or
 * wrap a view already inflated from it. All of them resolve through inflateInternal or the base
 * bind call with that layout id, so the framework returns the concrete subclass. Overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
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

import com.airbnb.lottie.LottieAnimationView;
import com.wellelor.ai.lawyer.R;

public abstract class ItemConversationMessageAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView roleImageView;

  @NonNull
  public final LottieAnimationView waitLottieView;

  /**
   * Stores the supplied views unchecked; a subclass must keep the order content, role, wait,
   * because the two later arguments alone differ in type.
   */
  protected ItemConversationMessageAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView contentTextView, ImageView roleImageView,
      LottieAnimationView waitLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.roleImageView = roleImageView;
    this.waitLottieView = waitLottieView;
  }

  /**
   * attachToRoot false lets root provide layout params while the caller adds the view to a
   * container.
   */
  @NonNull
  public static ItemConversationMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationMessageAudioBinding>inflateInternal(inflater, R.layout.item_conversation_message_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationMessageAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the root element take effect only when the view is
    // added to a container.
    return ViewDataBinding.<ItemConversationMessageAudioBinding>inflateInternal(inflater, R.layout.item_conversation_message_audio, null, false, component);
  }

  @NonNull
  public static ItemConversationMessageAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from item_conversation_message_audio, the layout bound by
    // this type.
    return (ItemConversationMessageAudioBinding)bind(component, view, R.layout.item_conversation_message_audio);
  }
}
