/*
 * Gives typed access to the dialog_download_format_choose views: dialogTitleTextView, two
 * LinearLayouts (pdfLayout and txtLayout) and the cancelTextView and confirmTextView TextViews.
 * The inflate overloads create the views from that layout and return their binding, while bind
 * wraps views inflated elsewhere. The overloads without a component hand DataBindingUtil's default
 * component to the deprecated overloads, so each route reaches ViewDataBinding the same way. The
 * fields are final, so a binding stays tied to the views it was built with.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for dialog_download_format_choose: the views its callers reach.
 */
public abstract class DialogDownloadFormatChooseBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView dialogTitleTextView;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final LinearLayout txtLayout;

  /**
   * A subclass must pass the five views in this parameter order. They are stored once and never
   * reassigned.
   */
  protected DialogDownloadFormatChooseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTextView, TextView confirmTextView, TextView dialogTitleTextView, LinearLayout pdfLayout, LinearLayout txtLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.dialogTitleTextView = dialogTitleTextView;
    this.pdfLayout = pdfLayout;
    this.txtLayout = txtLayout;
  }

  @NonNull
  public static DialogDownloadFormatChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // informs the new root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadFormatChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadFormatChooseBinding>inflateInternal(inflater, R.layout.dialog_download_format_choose, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadFormatChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadFormatChooseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is created without a parent, so the caller is responsible for adding getRoot()
    // somewhere.
    return ViewDataBinding.<DialogDownloadFormatChooseBinding>inflateInternal(inflater, R.layout.dialog_download_format_choose, null, false, component);
  }

  public static DialogDownloadFormatChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadFormatChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_download_format_choose tree for the cast to this type to
    // hold.
    return (DialogDownloadFormatChooseBinding)bind(component, view, R.layout.dialog_download_format_choose);
  }
}
