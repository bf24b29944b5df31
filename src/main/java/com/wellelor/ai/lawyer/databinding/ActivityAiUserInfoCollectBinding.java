/*
 * Exposes the views of activity_ai_user_info_collect as typed fields: a FrameLayout, a
 * LinearLayout, a GifImageView, a RecyclerView, two TextViews and an ImageView. Unlike the scene
 * binding, it holds only plain views and no nested bindings. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's resource id. bind wraps a view that is
 * already inflated. The shorter overloads fill in DataBindingUtil's default component, and the
 * deprecated ones take it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ActivityAiUserInfoCollectBinding extends ViewDataBinding {
  /**
   * GifImageView comes from the android-gif-drawable library, so that library must be on the
   * classpath for this layout to inflate.
   */
  @NonNull
  public final GifImageView audioGifImageView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final TextView recognizerStateTextView;

  @NonNull
  public final TextView skipTextView;

  @NonNull
  public final LinearLayout speechLayout;

  @NonNull
  public final ImageView switchImageView;

  /**
   * Each view is assigned once here and never changes afterward. The subclass passes 0 for
   * _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityAiUserInfoCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GifImageView audioGifImageView, FrameLayout contentLayout,
      RecyclerView messageRecyclerView, TextView recognizerStateTextView, TextView skipTextView,
      LinearLayout speechLayout, ImageView switchImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioGifImageView = audioGifImageView;
    this.contentLayout = contentLayout;
    this.messageRecyclerView = messageRecyclerView;
    this.recognizerStateTextView = recognizerStateTextView;
    this.skipTextView = skipTextView;
    this.speechLayout = speechLayout;
    this.switchImageView = switchImageView;
  }

  @NonNull
  public static ActivityAiUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root, and the binding still
    // refers to this layout's own views.
    return ViewDataBinding.<ActivityAiUserInfoCollectBinding>inflateInternal(inflater, R.layout.activity_ai_user_info_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiUserInfoCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes are not resolved against any parent.
    return ViewDataBinding.<ActivityAiUserInfoCollectBinding>inflateInternal(inflater, R.layout.activity_ai_user_info_collect, null, false, component);
  }

  public static ActivityAiUserInfoCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiUserInfoCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ai_user_info_collect.
    return (ActivityAiUserInfoCollectBinding)bind(component, view, R.layout.activity_ai_user_info_collect);
  }
}
