/*
 * Provides static factories that inflate item_filter_lawyer or attach to its existing root,
 * returning an ItemFilterLawyerBinding. Calls without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated forms. Those call
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Binding for item_filter_lawyer; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemFilterLawyerBinding extends ViewDataBinding {
  protected ItemFilterLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFilterLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // From a parent container, pass it as root with attachToRoot false: the layout params apply
    // and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterLawyerBinding>inflateInternal(inflater, R.layout.item_filter_lawyer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterLawyerBinding>inflateInternal(inflater, R.layout.item_filter_lawyer, null, false, component);
  }

  public static ItemFilterLawyerBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of item_filter_lawyer.
    return (ItemFilterLawyerBinding)bind(component, view, R.layout.item_filter_lawyer);
  }
}
