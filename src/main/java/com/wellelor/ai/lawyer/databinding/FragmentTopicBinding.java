/*
 * Gives typed access to fragment_topic: an image view, plus a child binding for a refreshable list
 * layout included from the lib module. The static factories inflate that layout or bind a view
 * already holding it, using DataBindingUtil's default component unless one is passed. They return
 * a concrete subclass, which supplies both references and keeps the child binding's rebinds tied
 * to its own.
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
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding;

/**
 * Binding for fragment_topic: the views its callers reach.
 */
public abstract class FragmentTopicBinding extends ViewDataBinding {
  /**
   * Plain image view with id lawyer_imageView, taken from binding slot 2.
   */
  @NonNull
  public final ImageView lawyerImageView;

  /**
   * Child binding of the included list layout; reach the list's views through its fields.
   */
  @NonNull
  public final LayoutNormalRecyclerWithRefreshBinding refreshLayout;

  /**
   * The subclass passes 1 for _localFieldCount, for the one child binding it observes.
   */
  protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView lawyerImageView, LayoutNormalRecyclerWithRefreshBinding refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lawyerImageView = lawyerImageView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for this layout id, child binding included.
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicBinding>inflateInternal(inflater, R.layout.fragment_topic, null, false, component);
  }

  /**
   * The view must be the root of fragment_topic, because the result is cast to this type.
   */
  public static FragmentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicBinding)bind(component, view, R.layout.fragment_topic);
  }
}
