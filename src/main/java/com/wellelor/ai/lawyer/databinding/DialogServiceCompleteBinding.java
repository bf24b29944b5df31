/*
 * Exposes the confirm TextView and score RatingBar of dialog_service_complete as non-null final
 * fields, assigned once by the protected constructor. inflate overloads build the hierarchy and
 * bind overloads wrap an existing one. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and calls the @Deprecated form, which passes
 * R.layout.dialog_service_complete to ViewDataBinding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for dialog_service_complete: the views its callers reach.
 */
public abstract class DialogServiceCompleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTextView;

  /**
   * The reference is fixed at construction; the rating itself is not read or written in this
   * class.
   */
  @NonNull
  public final RatingBar scoreRatingBar;

  /**
   * Fields are set in parameter order, which the subclass follows when passing its slots.
   */
  protected DialogServiceCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmTextView, RatingBar scoreRatingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTextView = confirmTextView;
    this.scoreRatingBar = scoreRatingBar;
  }

  @NonNull
  public static DialogServiceCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated root view.
    return ViewDataBinding.<DialogServiceCompleteBinding>inflateInternal(inflater, R.layout.dialog_service_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServiceCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServiceCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so getRoot() is detached until a caller places it.
    return ViewDataBinding.<DialogServiceCompleteBinding>inflateInternal(inflater, R.layout.dialog_service_complete, null, false, component);
  }

  public static DialogServiceCompleteBinding bind(@NonNull View view) {
    // Binds an already inflated dialog_service_complete view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServiceCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from dialog_service_complete.
    return (DialogServiceCompleteBinding)bind(component, view, R.layout.dialog_service_complete);
  }
}
