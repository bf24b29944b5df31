/*
 * Holds typed handles to the file-preview screen: a check text view, a download text view, a frame
 * layout that hosts the preview, and an included white title bar. Static inflate and bind
 * overloads produce an instance for R.layout.activity_file_preview. Those without a component
 * argument fall back to DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * variants that do the work.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkTextView;

  @NonNull
  public final BLTextView downloadTextView;

  @NonNull
  public final FrameLayout filePreviewLayout;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding. The view arguments are stored unchanged, and
   * the subclass passes them in from its mapped slots.
   */
  protected ActivityFilePreviewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView checkTextView, @NonNull BLTextView downloadTextView,
      @NonNull FrameLayout filePreviewLayout, @NonNull TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkTextView = checkTextView;
    this.downloadTextView = downloadTextView;
    this.filePreviewLayout = filePreviewLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent or only takes
    // its layout parameters.
    return ViewDataBinding.<ActivityFilePreviewBinding>inflateInternal(inflater, R.layout.activity_file_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is detached and has no parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityFilePreviewBinding>inflateInternal(inflater, R.layout.activity_file_preview, null, false, component);
  }

  @NonNull
  public static ActivityFilePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFilePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view through its layout id and casts the result to this abstract
    // type.
    return (ActivityFilePreviewBinding)bind(component, view, R.layout.activity_file_preview);
  }
}
