/*
 * Exposes the close image and the move and new-folder text views of the
 * dialog_file_folder_move_confirm layout as final fields, and offers static inflate and bind entry
 * points. The plain overloads fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those call inflateInternal or bind with this layout's id. A concrete
 * subclass finds the views and hands them in through the protected constructor.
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
 * Binding for dialog_file_folder_move_confirm: the views its callers reach.
 */
public abstract class DialogFileFolderMoveConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView moveTextView;

  @NonNull
  public final TextView newFolderTextView;

  /**
   * The views arrive already found and cast by the subclass; each field is assigned once here and
   * never changes, so callers may cache them.
   */
  protected DialogFileFolderMoveConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, TextView moveTextView, TextView newFolderTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.moveTextView = moveTextView;
    this.newFolderTextView = newFolderTextView;
  }

  @NonNull
  public static DialogFileFolderMoveConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileFolderMoveConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given but attachToRoot is false, the parent still supplies layout params
    // for the root view; when true, the inflated view is also added to it.
    return ViewDataBinding.<DialogFileFolderMoveConfirmBinding>inflateInternal(inflater, R.layout.dialog_file_folder_move_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileFolderMoveConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileFolderMoveConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout params and stays unattached until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogFileFolderMoveConfirmBinding>inflateInternal(inflater, R.layout.dialog_file_folder_move_confirm, null, false, component);
  }

  public static DialogFileFolderMoveConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileFolderMoveConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the binding found or created for
    // it is of this type.
    return (DialogFileFolderMoveConfirmBinding)bind(component, view, R.layout.dialog_file_folder_move_confirm);
  }
}
