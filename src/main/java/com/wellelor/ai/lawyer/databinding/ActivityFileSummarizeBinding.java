/*
 * Holds typed handles to the file-summarize screen: an add image view and two included layouts, a
 * normal recycler list and a white title bar. Static factories inflate or bind an instance for
 * R.layout.activity_file_summarize. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, which reach inflateInternal or
 * bind.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.LayoutNormalRecyclerBinding;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityFileSummarizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final LayoutNormalRecyclerBinding listLayout;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * The included list and title arrive as their own binding objects rather than plain views.
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected ActivityFileSummarizeBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView addImageView,
      @NonNull LayoutNormalRecyclerBinding listLayout, @NonNull TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
    this.listLayout = listLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityFileSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the given parent only shapes the root's layout parameters.
    return ViewDataBinding.<ActivityFileSummarizeBinding>inflateInternal(inflater, R.layout.activity_file_summarize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileSummarizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSummarizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false produce a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityFileSummarizeBinding>inflateInternal(inflater, R.layout.activity_file_summarize, null, false, component);
  }

  @NonNull
  public static ActivityFileSummarizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileSummarizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for an existing view through the layout id and casts it to this class.
    return (ActivityFileSummarizeBinding)bind(component, view, R.layout.activity_file_summarize);
  }
}
