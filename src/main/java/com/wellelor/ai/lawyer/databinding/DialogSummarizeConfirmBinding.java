/*
 * Exposes six views of dialog_summarize_confirm: negative and positive message TextViews, name,
 * reload and size TextViews, and a type ImageView. The protected constructor sets them once.
 * inflate overloads create the hierarchy and bind overloads wrap an existing one. The overloads
 * without a component add DataBindingUtil.getDefaultComponent() and call the @Deprecated forms,
 * which pass R.layout.dialog_summarize_confirm to ViewDataBinding.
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
 * Binding for dialog_summarize_confirm: the views its callers reach.
 */
public abstract class DialogSummarizeConfirmBinding extends ViewDataBinding {
  /**
   * Like every field here, it is non-null and never reassigned after construction.
   */
  @NonNull
  public final TextView messageNegative;

  @NonNull
  public final TextView messagePositive;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView reloadTextView;

  /**
   * A plain TextView; nothing here sets its text.
   */
  @NonNull
  public final TextView sizeTextView;

  /**
   * Holds the ImageView only; no image is chosen here.
   */
  @NonNull
  public final ImageView typeImageView;

  /**
   * Parameters are in field-name order, and the subclass maps its slots to that order.
   */
  protected DialogSummarizeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageNegative, TextView messagePositive, TextView nameTextView, TextView reloadTextView, TextView sizeTextView, ImageView typeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageNegative = messageNegative;
    this.messagePositive = messagePositive;
    this.nameTextView = nameTextView;
    this.reloadTextView = reloadTextView;
    this.sizeTextView = sizeTextView;
    this.typeImageView = typeImageView;
  }

  @NonNull
  public static DialogSummarizeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSummarizeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root just supplies layout params.
    return ViewDataBinding.<DialogSummarizeConfirmBinding>inflateInternal(inflater, R.layout.dialog_summarize_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSummarizeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSummarizeConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates unattached; the caller must add getRoot() somewhere.
    return ViewDataBinding.<DialogSummarizeConfirmBinding>inflateInternal(inflater, R.layout.dialog_summarize_confirm, null, false, component);
  }

  public static DialogSummarizeConfirmBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSummarizeConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_summarize_confirm.
    return (DialogSummarizeConfirmBinding)bind(component, view, R.layout.dialog_summarize_confirm);
  }
}
