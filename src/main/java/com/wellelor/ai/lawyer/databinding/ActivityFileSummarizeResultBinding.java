/*
 * Base type for the summary result screen binding. It exposes the title include and the six views
 * of the preview and summary panel as public final fields. The static inflate overloads resolve
 * the default component and delegate to inflateInternal with the activity_file_summarize_result
 * layout, and bind wraps an existing view. The concrete subclass passes the views into the
 * protected constructor, which stores them as given.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * Views of the summary result screen: the file preview frame and the bottom sheet with the
 * summary text and its copy and download actions.
 */
public abstract class ActivityFileSummarizeResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout behaviorLayout;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final TextView downloadTextView;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final FrameLayout previewLayout;

  /**
   * The TextView that shows the summary. copyTextView and downloadTextView are separate TextViews
   * that act as its actions.
   */
  @NonNull
  public final TextView resultTextView;

  /**
   * Binding of the included title layout, not a view.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Parameters are ordered alphabetically by field name, not by layout order, so a subclass must
   * pass behaviorLayout first and titleLayout last.
   */
  protected ActivityFileSummarizeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout behaviorLayout, TextView copyTextView, TextView downloadTextView,
      ImageView expandImageView, FrameLayout previewLayout, TextView resultTextView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorLayout = behaviorLayout;
    this.copyTextView = copyTextView;
    this.downloadTextView = downloadTextView;
    this.expandImageView = expandImageView;
    this.previewLayout = previewLayout;
    this.resultTextView = resultTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityFileSummarizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSummarizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileSummarizeResultBinding>inflateInternal(inflater, R.layout.activity_file_summarize_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileSummarizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSummarizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so layout params from a parent are not applied and the caller must
    // add the root itself.
    return ViewDataBinding.<ActivityFileSummarizeResultBinding>inflateInternal(inflater, R.layout.activity_file_summarize_result, null, false, component);
  }

  public static ActivityFileSummarizeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFileSummarizeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view using the result layout id and casts it to this
    // type.
    return (ActivityFileSummarizeResultBinding)bind(component, view, R.layout.activity_file_summarize_result);
  }
}
