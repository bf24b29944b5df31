/*
 * Exposes the close image, the rename, move and delete text views, and the divider of the
 * dialog_file_operation layout as final fields. The static methods either inflate this layout or
 * bind an existing view, both through ViewDataBinding. The two-step pattern holds throughout: each
 * convenience overload adds DataBindingUtil's default component, and the deprecated overload does
 * the work with the layout id. The protected constructor only stores the views a subclass
 * supplies.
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
 * Binding for dialog_file_operation: the views its callers reach.
 */
public abstract class DialogFileOperationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView deleteTextView;

  /**
   * Typed as plain View, so whatever class carries the move_divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View moveDivider;

  @NonNull
  public final TextView moveTextView;

  @NonNull
  public final TextView renameTextView;

  /**
   * Arguments follow the field order above; the subclass's casts must line up with it one for one.
   */
  protected DialogFileOperationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, TextView deleteTextView, View moveDivider, TextView moveTextView, TextView renameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.deleteTextView = deleteTextView;
    this.moveDivider = moveDivider;
    this.moveTextView = moveTextView;
    this.renameTextView = renameTextView;
  }

  @NonNull
  public static DialogFileOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false with a non-null root still applies that
    // parent's layout params to the inflated root.
    return ViewDataBinding.<DialogFileOperationBinding>inflateInternal(inflater, R.layout.dialog_file_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileOperationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the result is detached and has no layout params from a parent.
    return ViewDataBinding.<DialogFileOperationBinding>inflateInternal(inflater, R.layout.dialog_file_operation, null, false, component);
  }

  public static DialogFileOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileOperationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root; the cast fails on a binding of another layout.
    return (DialogFileOperationBinding)bind(component, view, R.layout.dialog_file_operation);
  }
}
