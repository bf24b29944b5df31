/*
 * Gives callers typed access to six views of the fragment_audio_conversation layout, among them a
 * GifImageView from the pl.droidsonroids.gif package, plus static factories for the binding. The
 * inflate overloads create the tree with ViewDataBinding.inflateInternal and the bind overloads
 * wrap an existing one, all keyed by R.layout.fragment_audio_conversation. The non-deprecated
 * forms supply DataBindingUtil.getDefaultComponent(). A subclass finds the six views and passes
 * them to the protected constructor in parameter order.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for fragment_audio_conversation: the views its callers reach.
 */
public abstract class FragmentAudioConversationBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView audioGifImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final TextView recognizerStateTextView;

  @NonNull
  public final LinearLayout speechLayout;

  /**
   * closeImageView and playImageView are both ImageView, so a subclass passing them in swapped
   * order compiles and misassigns them; the parameter order here must match every super call.
   */
  protected FragmentAudioConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, GifImageView audioGifImageView, ImageView closeImageView, FrameLayout contentLayout, ImageView playImageView, TextView recognizerStateTextView, LinearLayout speechLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioGifImageView = audioGifImageView;
    this.closeImageView = closeImageView;
    this.contentLayout = contentLayout;
    this.playImageView = playImageView;
    this.recognizerStateTextView = recognizerStateTextView;
    this.speechLayout = speechLayout;
  }

  @NonNull
  public static FragmentAudioConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true the view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentAudioConversationBinding>inflateInternal(inflater, R.layout.fragment_audio_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent container and never attaches the result.
    return ViewDataBinding.<FragmentAudioConversationBinding>inflateInternal(inflater, R.layout.fragment_audio_conversation, null, false, component);
  }

  public static FragmentAudioConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view rather than creating one.
    return (FragmentAudioConversationBinding)bind(component, view, R.layout.fragment_audio_conversation);
  }
}
