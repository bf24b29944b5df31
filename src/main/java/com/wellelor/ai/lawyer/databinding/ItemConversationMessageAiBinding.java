/*
 * Exposes the sixteen views of the AI message item as public final fields. These include text
 * views for signal, time, title and content, several action image views, two LottieAnimationView
 * instances, a RecyclerView, a NoTouchCheckBox and a LinearLayout. Static factories inflate
 * item_conversation_message_ai or wrap a view already inflated from it. Each one ends in
 * inflateInternal or the base bind call with that layout id, so the framework creates the concrete
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.ai.lawyer.home.widget.NoTouchCheckBox;
import com.wellelor.ai.lawyer.home.widget.VerbatimTextView;

public abstract class ItemConversationMessageAiBinding extends ViewDataBinding {
  @NonNull
  public final TextView aiSignalTextView;

  @NonNull
  public final ImageView aiTipsImageView;

  @NonNull
  public final ImageView badImageView;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final LinearLayout functionLayout;

  @NonNull
  public final VerbatimTextView messageContentTextView;

  @NonNull
  public final TextView messageTimeTextView;

  @NonNull
  public final TextView messageTitleTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final LottieAnimationView playStateLottieView;

  @NonNull
  public final ImageView praiseImageView;

  /**
   * The binding only supplies this view; an adapter and a layout manager still have to be set on
   * it before it shows any rows.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final ImageView reportImageView;

  @NonNull
  public final NoTouchCheckBox shareCheckBox;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final LottieAnimationView waitLottieView;

  /**
   * Parameters run in field-name order and are stored without checks. A subclass that swaps two
   * ImageView arguments, such as copy and praise, still compiles, but each field would then point
   * at the other icon.
   */
  protected ItemConversationMessageAiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aiSignalTextView, ImageView aiTipsImageView,
      ImageView badImageView, ImageView copyImageView, LinearLayout functionLayout,
      VerbatimTextView messageContentTextView, TextView messageTimeTextView,
      TextView messageTitleTextView, ImageView playImageView,
      LottieAnimationView playStateLottieView, ImageView praiseImageView,
      RecyclerView questionRecyclerView, ImageView reportImageView, NoTouchCheckBox shareCheckBox,
      ImageView shareImageView, LottieAnimationView waitLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiSignalTextView = aiSignalTextView;
    this.aiTipsImageView = aiTipsImageView;
    this.badImageView = badImageView;
    this.copyImageView = copyImageView;
    this.functionLayout = functionLayout;
    this.messageContentTextView = messageContentTextView;
    this.messageTimeTextView = messageTimeTextView;
    this.messageTitleTextView = messageTitleTextView;
    this.playImageView = playImageView;
    this.playStateLottieView = playStateLottieView;
    this.praiseImageView = praiseImageView;
    this.questionRecyclerView = questionRecyclerView;
    this.reportImageView = reportImageView;
    this.shareCheckBox = shareCheckBox;
    this.shareImageView = shareImageView;
    this.waitLottieView = waitLottieView;
  }

  /**
   * With attachToRoot false the parent only lends layout params; the caller stays responsible for
   * adding the view, as a RecyclerView adapter does.
   */
  @NonNull
  public static ItemConversationMessageAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationMessageAiBinding>inflateInternal(inflater, R.layout.item_conversation_message_ai, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationMessageAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout_ attributes are not applied until the view is added
    // to a container.
    return ViewDataBinding.<ItemConversationMessageAiBinding>inflateInternal(inflater, R.layout.item_conversation_message_ai, null, false, component);
  }

  @NonNull
  public static ItemConversationMessageAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationMessageAiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view whose layout is item_conversation_message_ai, the layout
    // this type binds.
    return (ItemConversationMessageAiBinding)bind(component, view, R.layout.item_conversation_message_ai);
  }
}
