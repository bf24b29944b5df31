/*
 * Declares the typed binding for the recording-indicator popup and exposes its image and text
 * views as final fields. Every inflate overload funnels into ViewDataBinding.inflateInternal with
 * R.layout.popup_recording_indicator, passing the default binding component when none is given.
 * bind goes through the registered mappers, which build the concrete
 * PopupRecordingIndicatorBindingImpl.
 */
package com.brirarel.audio.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.audio.recorder.R;

public abstract class PopupRecordingIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recordStateImageView;

  @NonNull
  public final TextView recordStateTextView;

  /**
   * The impl passes 0 local fields and the two views it found in the inflated tree.
   */
  protected PopupRecordingIndicatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recordStateImageView, TextView recordStateTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordStateImageView = recordStateImageView;
    this.recordStateTextView = recordStateTextView;
  }

  @NonNull
  public static PopupRecordingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRecordingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the root only supplies layout parameters, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<PopupRecordingIndicatorBinding>inflateInternal(inflater, R.layout.popup_recording_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRecordingIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRecordingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRecordingIndicatorBinding>inflateInternal(inflater, R.layout.popup_recording_indicator, null, false, component);
  }

  public static PopupRecordingIndicatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRecordingIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view carries the popup layout's tag; with a mismatched tag the
    // mapper throws first.
    return (PopupRecordingIndicatorBinding)bind(component, view, R.layout.popup_recording_indicator);
  }
}
