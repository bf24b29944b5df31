/*
 * Wraps the item_home_topic layout in typed inflate and bind calls. The overloads without a
 * component fetch DataBindingUtil's default and delegate to the component-taking versions. These
 * pass the layout id to inflateInternal or to ViewDataBinding's bind, and the library builds the
 * binding registered for that id and returns it through this type.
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
 * Binding for item_home_topic; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemHomeTopicBinding extends ViewDataBinding {
  protected ItemHomeTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, null
    // if it was never set, and that value is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopicBinding>inflateInternal(inflater, R.layout.item_home_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTopicBinding>inflateInternal(inflater, R.layout.item_home_topic, null, false, component);
  }

  public static ItemHomeTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an item_home_topic inflation, because the layout id given
    // here decides which binding the library builds for it.
    return (ItemHomeTopicBinding)bind(component, view, R.layout.item_home_topic);
  }
}
