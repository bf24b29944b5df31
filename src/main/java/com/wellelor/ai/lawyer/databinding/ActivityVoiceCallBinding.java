/*
 * Exposes the four image views of the voice call layout as typed fields and offers static ways to
 * obtain them: inflate builds a new view tree from R.layout.activity_voice_call, and bind wraps a
 * tree that already exists. The overloads without a component forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(). ActivityVoiceCallBindingImpl performs the view lookup and
 * calls the protected constructor.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.wellelor.ai.lawyer.R;

public abstract class ActivityVoiceCallBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView muteImageView;

  @NonNull
  public final ImageView soundImageView;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the views arrive already
   * found, and each final field is set once here.
   */
  protected ActivityVoiceCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImageView, ImageView closeImageView, ImageView muteImageView,
      ImageView soundImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.closeImageView = closeImageView;
    this.muteImageView = muteImageView;
    this.soundImageView = soundImageView;
  }

  /**
   * When root is null, attachToRoot has no effect and the new tree is returned unattached, without
   * parent-derived layout parameters.
   */
  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCallBinding>inflateInternal(inflater, R.layout.activity_voice_call, null, false, component);
  }

  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVoiceCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the views under view are mapped with its binding, then narrows
    // the result to this type.
    return (ActivityVoiceCallBinding)bind(component, view, R.layout.activity_voice_call);
  }
}
