/*
 * Gives callers typed access to the BLFrameLayout inside the empty_file_summarize layout, plus the
 * static ways to get a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.empty_file_summarize, and the
 * non-deprecated ones first supply DataBindingUtil.getDefaultComponent(). A subclass finds the
 * view and passes it to the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLFrameLayout;
import com.wellelor.ai.lawyer.R;

/**
 * Binding for empty_file_summarize: the views its callers reach.
 */
public abstract class EmptyFileSummarizeBinding extends ViewDataBinding {
  @NonNull
  public final BLFrameLayout chooseFileLayout;

  protected EmptyFileSummarizeBinding(Object _bindingComponent, View _root, int _localFieldCount, BLFrameLayout chooseFileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once here, so the field keeps pointing at the view found when the binding was
    // built.
    this.chooseFileLayout = chooseFileLayout;
  }

  @NonNull
  public static EmptyFileSummarizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFileSummarizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params while the view stays
    // detached.
    return ViewDataBinding.<EmptyFileSummarizeBinding>inflateInternal(inflater, R.layout.empty_file_summarize, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyFileSummarizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFileSummarizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyFileSummarizeBinding>inflateInternal(inflater, R.layout.empty_file_summarize, null, false, component);
  }

  public static EmptyFileSummarizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyFileSummarizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of creating one.
    return (EmptyFileSummarizeBinding)bind(component, view, R.layout.empty_file_summarize);
  }
}
