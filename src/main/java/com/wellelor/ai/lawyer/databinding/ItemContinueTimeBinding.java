/*
 * Inflates item_continue_time, or binds an existing view of it, and returns the result as this
 * binding type. The short overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those hand R.layout.item_continue_time to the ViewDataBinding helpers that
 * create the subclass instance.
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
 * Binding for item_continue_time; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemContinueTimeBinding extends ViewDataBinding {
  protected ItemContinueTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the local field count through so the base class can allocate one listener slot per
    // observed field.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemContinueTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContinueTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContinueTimeBinding>inflateInternal(inflater, R.layout.item_continue_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContinueTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContinueTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attaching off leaves the returned root unparented, for the caller to
    // place.
    return ViewDataBinding.<ItemContinueTimeBinding>inflateInternal(inflater, R.layout.item_continue_time, null, false, component);
  }

  public static ItemContinueTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContinueTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_continue_time, since the layout id
    // decides the implementation created.
    return (ItemContinueTimeBinding)bind(component, view, R.layout.item_continue_time);
  }
}
