/*
 * Offers typed inflation of, and binding to, layout_message_file_other. The inflate overloads
 * resolve to ViewDataBinding.inflateInternal with this layout id, and the bind overloads to
 * ViewDataBinding.bind. The mapper then supplies the concrete subclass, which passes the remaining
 * constructor arguments up.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for layout_message_file_other; only the mapper names it, so it holds the root alone.
 */
public abstract class LayoutMessageFileOtherBinding extends ViewDataBinding {
  /**
   * Forwards the tracked-field count to ViewDataBinding; the subclass gives 0.
   */
  protected LayoutMessageFileOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMessageFileOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The inflated view is attached only when attachToRoot is true and
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageFileOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageFileOtherBinding>inflateInternal(inflater, R.layout.layout_message_file_other, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageFileOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageFileOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the result stands alone without container layout
    // parameters.
    return ViewDataBinding.<LayoutMessageFileOtherBinding>inflateInternal(inflater, R.layout.layout_message_file_other, null, false, component);
  }

  public static LayoutMessageFileOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageFileOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id here decides which binding the mapper builds; the cast narrows it.
    return (LayoutMessageFileOtherBinding)bind(component, view, R.layout.layout_message_file_other);
  }
}
