/*
 * Exposes the audio and text choice images of the dialog_info_collect_choose layout as final
 * fields. The static inflate and bind methods create or fetch an instance of this binding. Each
 * convenience overload supplies DataBindingUtil's default component and calls a deprecated
 * overload, which passes this layout's id to inflateInternal or bind. A subclass finds both views
 * and hands them to the protected constructor.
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

import com.wellelor.ai.lawyer.R;

/**
 * Binding for dialog_info_collect_choose: the views its callers reach.
 */
public abstract class DialogInfoCollectChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final ImageView textImageView;

  /**
   * The field assignments follow the parameter order, which the subclass's casts must match.
   */
  protected DialogInfoCollectChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioImageView, ImageView textImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImageView = audioImageView;
    this.textImageView = textImageView;
  }

  @NonNull
  public static DialogInfoCollectChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoCollectChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; a given root also supplies
    // layout params when it is false.
    return ViewDataBinding.<DialogInfoCollectChooseBinding>inflateInternal(inflater, R.layout.dialog_info_collect_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoCollectChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoCollectChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent and no parent-supplied layout params.
    return ViewDataBinding.<DialogInfoCollectChooseBinding>inflateInternal(inflater, R.layout.dialog_info_collect_choose, null, false, component);
  }

  public static DialogInfoCollectChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoCollectChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast fails if it is bound to another layout.
    return (DialogInfoCollectChooseBinding)bind(component, view, R.layout.dialog_info_collect_choose);
  }
}
