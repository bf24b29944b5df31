/*
 * Gives typed access to an inflated layout_message_lawyer_hello tree. All inflate overloads lead
 * to ViewDataBinding.inflateInternal with this layout id, and both bind overloads lead to
 * ViewDataBinding.bind. The concrete instance is the subclass the binding mapper builds for that
 * id.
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
 * Binding for layout_message_lawyer_hello; only the mapper names it, so it holds the root alone.
 */
public abstract class LayoutMessageLawyerHelloBinding extends ViewDataBinding {
  /**
   * Passes the observable-field count up to ViewDataBinding; the subclass passes 0.
   */
  protected LayoutMessageLawyerHelloBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMessageLawyerHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The new view joins root only if root is non-null and
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageLawyerHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageLawyerHelloBinding>inflateInternal(inflater, R.layout.layout_message_lawyer_hello, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageLawyerHelloBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageLawyerHelloBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view receives no container layout parameters.
    return ViewDataBinding.<LayoutMessageLawyerHelloBinding>inflateInternal(inflater, R.layout.layout_message_lawyer_hello, null, false, component);
  }

  public static LayoutMessageLawyerHelloBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageLawyerHelloBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding by this layout id, and the cast narrows the result.
    return (LayoutMessageLawyerHelloBinding)bind(component, view, R.layout.layout_message_lawyer_hello);
  }
}
