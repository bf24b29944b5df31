/*
 * Exposes fragment_lawyer_list as two nested bindings rather than raw views. The title bar and the
 * refreshable list come from layouts included from the lib module, each with its own binding
 * object. Static factories inflate the layout or bind an existing view, using DataBindingUtil's
 * default component unless one is given. They return the concrete subclass, which wires the two
 * child bindings in and keeps their rebinds in step with its own.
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
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * Binding for fragment_lawyer_list: the views its callers reach.
 */
public abstract class FragmentLawyerListBinding extends ViewDataBinding {
  /**
   * Child binding of the included list layout; its views are reached through this object's own
   * fields.
   */
  @NonNull
  public final LayoutNormalRecyclerWithRefreshBinding refreshLayout;

  /**
   * Child binding of the included title layout, fixed for the life of this binding.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * The subclass passes 2 for _localFieldCount, one observed field per child binding.
   */
  protected FragmentLawyerListBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutNormalRecyclerWithRefreshBinding refreshLayout, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentLawyerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLawyerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding registered for R.layout.fragment_lawyer_list, including
    // both child bindings.
    return ViewDataBinding.<FragmentLawyerListBinding>inflateInternal(inflater, R.layout.fragment_lawyer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLawyerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLawyerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLawyerListBinding>inflateInternal(inflater, R.layout.fragment_lawyer_list, null, false, component);
  }

  /**
   * The view must be the root of fragment_lawyer_list, because the result is cast to this type.
   */
  public static FragmentLawyerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLawyerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLawyerListBinding)bind(component, view, R.layout.fragment_lawyer_list);
  }
}
