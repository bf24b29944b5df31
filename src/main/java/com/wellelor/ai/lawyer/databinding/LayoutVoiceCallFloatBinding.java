/*
 * Offers typed inflate and bind helpers for layout_voice_call_float. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * pass R.layout.layout_voice_call_float to ViewDataBinding.inflateInternal, or to
 * ViewDataBinding.bind for an already inflated view. The class is abstract, so the returned object
 * is always a concrete subclass.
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
 * Binding for layout_voice_call_float; only the mapper names it, so it holds the root alone.
 */
public abstract class LayoutVoiceCallFloatBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected LayoutVoiceCallFloatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutVoiceCallFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; a null root means no parent
    // layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceCallFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutVoiceCallFloatBinding>inflateInternal(inflater, R.layout.layout_voice_call_float, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceCallFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceCallFloatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<LayoutVoiceCallFloatBinding>inflateInternal(inflater, R.layout.layout_voice_call_float, null, false, component);
  }

  public static LayoutVoiceCallFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceCallFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to layout_voice_call_float.
    return (LayoutVoiceCallFloatBinding)bind(component, view, R.layout.layout_voice_call_float);
  }
}
