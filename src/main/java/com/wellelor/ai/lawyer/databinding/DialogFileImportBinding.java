/*
 * Exposes the title text and the close, phone-import and WeChat-import images of the
 * dialog_file_import layout as final fields. Static inflate and bind methods create or look up an
 * instance. The non-deprecated overloads fill in DataBindingUtil's default component and delegate
 * to the deprecated overloads. Those pass R.layout.dialog_file_import to inflateInternal or bind,
 * which build the concrete subclass that calls the protected constructor.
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
 * Binding for dialog_file_import: the views its callers reach.
 */
public abstract class DialogFileImportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView importPhoneImageView;

  @NonNull
  public final ImageView importWechatImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The parameter order here is fixed: the subclass passes its casts in exactly this order, so
   * reordering parameters would put views in the wrong fields.
   */
  protected DialogFileImportBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, ImageView importPhoneImageView, ImageView importWechatImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.importPhoneImageView = importPhoneImageView;
    this.importWechatImageView = importWechatImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogFileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaching is decided by attachToRoot; a non-null parent with false still lets the root view
    // take that parent's layout params.
    return ViewDataBinding.<DialogFileImportBinding>inflateInternal(inflater, R.layout.dialog_file_import, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFileImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the root's size to whoever adds it to a
    // window or container.
    return ViewDataBinding.<DialogFileImportBinding>inflateInternal(inflater, R.layout.dialog_file_import, null, false, component);
  }

  public static DialogFileImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFileImportBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout; the cast fails if the view belongs to a different
    // layout's binding.
    return (DialogFileImportBinding)bind(component, view, R.layout.dialog_file_import);
  }
}
