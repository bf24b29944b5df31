/*
 * Exposes the document info layout: a TextView for content, two BLTextViews for download and
 * share, and the included title bar as its own TitleTopWhiteBinding. inflate creates a new tree
 * from R.layout.activity_write_doc_info, and bind wraps an existing one. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated versions.
 * ActivityWriteDocInfoBindingImpl finds the views and fills the final fields through the protected
 * constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityWriteDocInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final BLTextView downloadTextView;

  @NonNull
  public final BLTextView shareTextView;

  /**
   * Holds the included title bar's binding, so its views and pending state are reached through
   * this object rather than through a view.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  protected ActivityWriteDocInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentTextView, BLTextView downloadTextView, BLTextView shareTextView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTextView = contentTextView;
    this.downloadTextView = downloadTextView;
    this.shareTextView = shareTextView;
    this.titleLayout = titleLayout;
  }

  /**
   * With a null root, attachToRoot is ignored and the tree is returned unattached.
   */
  @NonNull
  public static ActivityWriteDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteDocInfoBinding>inflateInternal(inflater, R.layout.activity_write_doc_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteDocInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDocInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteDocInfoBinding>inflateInternal(inflater, R.layout.activity_write_doc_info, null, false, component);
  }

  @NonNull
  public static ActivityWriteDocInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so the views under view are mapped with its binding, then narrows the
   * result to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityWriteDocInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWriteDocInfoBinding)bind(component, view, R.layout.activity_write_doc_info);
  }
}
