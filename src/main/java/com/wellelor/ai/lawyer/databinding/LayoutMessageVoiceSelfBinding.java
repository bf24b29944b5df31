/*
 * Supplies typed inflate and bind helpers for layout_message_voice_self. Component-less overloads
 * insert DataBindingUtil.getDefaultComponent() and forward to their component-taking counterparts.
 * Those counterparts call ViewDataBinding.inflateInternal with R.layout.layout_message_voice_self,
 * or ViewDataBinding.bind for an existing view. Since the class is abstract, the result is always
 * an instance of a concrete subclass.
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
 * Binding for layout_message_voice_self; only the mapper names it, so it holds the root alone.
 */
public abstract class LayoutMessageVoiceSelfBinding extends ViewDataBinding {
  protected LayoutMessageVoiceSelfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMessageVoiceSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view joins root. A null root means no parent layout
    // params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageVoiceSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMessageVoiceSelfBinding>inflateInternal(inflater, R.layout.layout_message_voice_self, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageVoiceSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageVoiceSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, leaving the inflated view detached until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<LayoutMessageVoiceSelfBinding>inflateInternal(inflater, R.layout.layout_message_voice_self, null, false, component);
  }

  public static LayoutMessageVoiceSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageVoiceSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view was made for layout_message_voice_self.
    return (LayoutMessageVoiceSelfBinding)bind(component, view, R.layout.layout_message_voice_self);
  }
}
