/*
 * Creates bindings for item_message_lawyer_hello_label, either by inflation or by wrapping an
 * existing root view, and exposes no child views of its own. Each short overload fills in
 * DataBindingUtil's default component and forwards to a @Deprecated overload that takes the
 * component explicitly. Those overloads call ViewDataBinding with this layout's resource id and
 * cast the result to this type.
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
 * Binding for item_message_lawyer_hello_label; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemMessageLawyerHelloLabelBinding extends ViewDataBinding {
  /**
   * The Impl subclass passes 0 here because it observes no fields.
   */
  protected ItemMessageLawyerHelloLabelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMessageLawyerHelloLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageLawyerHelloLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageLawyerHelloLabelBinding>inflateInternal(inflater, R.layout.item_message_lawyer_hello_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to any container.
   */
  @NonNull
  public static ItemMessageLawyerHelloLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageLawyerHelloLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageLawyerHelloLabelBinding>inflateInternal(inflater, R.layout.item_message_lawyer_hello_label, null, false, component);
  }

  /**
   * Uses the default component; the cast expects the view to have been inflated from this layout.
   */
  public static ItemMessageLawyerHelloLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageLawyerHelloLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageLawyerHelloLabelBinding)bind(component, view, R.layout.item_message_lawyer_hello_label);
  }
}
