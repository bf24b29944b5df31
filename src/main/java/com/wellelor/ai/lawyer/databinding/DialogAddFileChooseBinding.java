/*
 * Defines the abstract binding for dialog_add_file_choose. It holds four image views and a title
 * label as final fields, set once by the protected constructor. Its static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_add_file_choose. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
 * The class is abstract and its constructor is protected, so only the factories below create
 * instances.
 */
public abstract class DialogAddFileChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView importAlbumImageView;

  @NonNull
  public final ImageView importPhoneImageView;

  @NonNull
  public final ImageView importWechatImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass must pass the views in this parameter order. For example, closeImageView comes
   * first even though it is the last view mapped.
   */
  protected DialogAddFileChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImageView, ImageView importAlbumImageView, ImageView importPhoneImageView,
      ImageView importWechatImageView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.importAlbumImageView = importAlbumImageView;
    this.importPhoneImageView = importPhoneImageView;
    this.importWechatImageView = importWechatImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static DialogAddFileChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFileChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the dialog tree is added to root. With a null root, the
    // layout's root parameters are not computed against a parent.
    return ViewDataBinding.<DialogAddFileChooseBinding>inflateInternal(inflater, R.layout.dialog_add_file_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddFileChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless overload, suited to handing getRoot() to a dialog as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAddFileChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<DialogAddFileChooseBinding>inflateInternal(inflater, R.layout.dialog_add_file_choose, null, false, component);
  }

  public static DialogAddFileChooseBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddFileChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when the view is the root of an inflated dialog_add_file_choose, because
    // the lookup is keyed by that layout id.
    return (DialogAddFileChooseBinding)bind(component, view, R.layout.dialog_add_file_choose);
  }
}
