/*
 * Gives a typed binding over layout_message_call_self for callers that inflate it fresh or wrap an
 * existing root. Each inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id, and each bind overload reaches ViewDataBinding.bind. The concrete subclass is produced by
 * the mapper, not constructed here.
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
 * Binding for layout_message_call_self; only the mapper names it, so it holds the root alone.
 */
public abstract class LayoutMessageCallSelfBinding extends ViewDataBinding {
  /**
   * Passes the observable-field count straight to ViewDataBinding; the subclass uses 0.
   */
  protected LayoutMessageCallSelfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMessageCallSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component. attachToRoot matters only when root is non-null; a null
    // root leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageCallSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageCallSelfBinding>inflateInternal(inflater, R.layout.layout_message_call_self, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageCallSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageCallSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view keeps no container layout
    // parameters.
    return ViewDataBinding.<LayoutMessageCallSelfBinding>inflateInternal(inflater, R.layout.layout_message_call_self, null, false, component);
  }

  public static LayoutMessageCallSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageCallSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the mapper recognising this layout id; the cast fixes the return type to this
    // binding.
    return (LayoutMessageCallSelfBinding)bind(component, view, R.layout.layout_message_call_self);
  }
}
