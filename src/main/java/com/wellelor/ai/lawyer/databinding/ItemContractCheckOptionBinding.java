/*
 * Inflates or binds the item_contract_check_option layout and returns it typed as this binding.
 * The overloads that take no component add DataBindingUtil's default component and pass the call
 * on to the deprecated overloads. Those give R.layout.item_contract_check_option to
 * ViewDataBinding, which creates the implementation class.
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
 * Binding for item_contract_check_option; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemContractCheckOptionBinding extends ViewDataBinding {
  protected ItemContractCheckOptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count to the base class, which uses it to size its observable
    // listener array.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemContractCheckOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the view is added to root; when false, root serves only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractCheckOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContractCheckOptionBinding>inflateInternal(inflater, R.layout.item_contract_check_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContractCheckOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContractCheckOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent or attaching, the result is a standalone root view the caller places
    // itself.
    return ViewDataBinding.<ItemContractCheckOptionBinding>inflateInternal(inflater, R.layout.item_contract_check_option, null, false, component);
  }

  public static ItemContractCheckOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContractCheckOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only if view was inflated from item_contract_check_option, since that
    // layout id fixes the class produced.
    return (ItemContractCheckOptionBinding)bind(component, view, R.layout.item_contract_check_option);
  }
}
