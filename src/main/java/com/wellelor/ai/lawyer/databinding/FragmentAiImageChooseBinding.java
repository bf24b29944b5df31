/*
 * Gives callers typed access to one TextView and three ImageViews in the fragment_ai_image_choose
 * layout, plus static factories for the binding. Each inflate overload creates the tree through
 * ViewDataBinding.inflateInternal and each bind overload wraps an existing tree, always with
 * R.layout.fragment_ai_image_choose. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent(). A subclass locates the four views and passes them to the
 * protected constructor in its parameter order.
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

import com.wellelor.ai.lawyer.R;

/**
 * Binding for fragment_ai_image_choose: the views its callers reach.
 */
public abstract class FragmentAiImageChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final ImageView xiaoFaImageView;

  @NonNull
  public final ImageView xiaoLvImageView;

  @NonNull
  public final ImageView xiaoMengImageView;

  /**
   * Three parameters share the ImageView type, so swapping two of them in a subclass's super call
   * compiles and silently attaches fields to the wrong views; keep this order in step with every
   * caller.
   */
  protected FragmentAiImageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nextTextView, ImageView xiaoFaImageView, ImageView xiaoLvImageView, ImageView xiaoMengImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nextTextView = nextTextView;
    this.xiaoFaImageView = xiaoFaImageView;
    this.xiaoLvImageView = xiaoLvImageView;
    this.xiaoMengImageView = xiaoMengImageView;
  }

  @NonNull
  public static FragmentAiImageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiImageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true still leaves the view unattached, because the inflater
    // has nothing to add it to.
    return ViewDataBinding.<FragmentAiImageChooseBinding>inflateInternal(inflater, R.layout.fragment_ai_image_choose, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiImageChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiImageChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiImageChooseBinding>inflateInternal(inflater, R.layout.fragment_ai_image_choose, null, false, component);
  }

  public static FragmentAiImageChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiImageChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAiImageChooseBinding)bind(component, view, R.layout.fragment_ai_image_choose);
  }
}
