/*
 * Supplies typed inflate and bind helpers for layout_virtual_progress_view and exposes its
 * ProgressBar and TextView. Component-less overloads pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take a component. Those hand R.layout.layout_virtual_progress_view to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. A concrete subclass supplies both views
 * to the constructor, so after inflation callers can set progress and text through the fields
 * without searching the view tree.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for layout_virtual_progress_view: the views its callers reach.
 */
public abstract class LayoutVirtualProgressViewBinding extends ViewDataBinding {
  /**
   * Filled from bindings slot 1, the view with id progress_bar, and final for the binding's life.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from bindings slot 2, the view with id progress_textView.
   */
  @NonNull
  public final TextView progressTextView;

  /**
   * The two views are appended after the standard arguments, in the order the subclass casts them
   * from its bindings array.
   */
  protected LayoutVirtualProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView progressTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.progressTextView = progressTextView;
  }

  @NonNull
  public static LayoutVirtualProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVirtualProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVirtualProgressViewBinding>inflateInternal(inflater, R.layout.layout_virtual_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVirtualProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVirtualProgressViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place getRoot() into a hierarchy.
    return ViewDataBinding.<LayoutVirtualProgressViewBinding>inflateInternal(inflater, R.layout.layout_virtual_progress_view, null, false, component);
  }

  public static LayoutVirtualProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVirtualProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from layout_virtual_progress_view.
    return (LayoutVirtualProgressViewBinding)bind(component, view, R.layout.layout_virtual_progress_view);
  }
}
