/*
 * Static factory methods for the item_guide_info_text binding. The two-argument and three-argument
 * inflate calls and the one-argument bind call all supply DataBindingUtil's default component.
 * They then delegate to deprecated overloads that take a component explicitly. Those overloads
 * reach ViewDataBinding with this layout.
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
 * Binding for item_guide_info_text; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemGuideInfoTextBinding extends ViewDataBinding {
  /**
   * The local field count passes through unchanged so ViewDataBinding can size its observed-field
   * tracking.
   */
  protected ItemGuideInfoTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGuideInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; attachToRoot decides whether the new view is also added to
    // it.
    return ViewDataBinding.<ItemGuideInfoTextBinding>inflateInternal(inflater, R.layout.item_guide_info_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideInfoTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Drops the parent entirely; see the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideInfoTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root itself.
    return ViewDataBinding.<ItemGuideInfoTextBinding>inflateInternal(inflater, R.layout.item_guide_info_text, null, false, component);
  }

  public static ItemGuideInfoTextBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideInfoTextBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout on the given view. The cast narrows it to this
    // class.
    return (ItemGuideInfoTextBinding)bind(component, view, R.layout.item_guide_info_text);
  }
}
