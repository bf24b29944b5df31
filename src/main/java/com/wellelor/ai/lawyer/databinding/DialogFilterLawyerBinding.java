/*
 * Exposes the confirm text view and the lawyer RecyclerView of the dialog_filter_lawyer layout as
 * final fields for its callers. Static inflate and bind methods are the ways in. The plain
 * overloads add DataBindingUtil's default component and defer to the deprecated ones, which call
 * inflateInternal or bind with R.layout.dialog_filter_lawyer. The subclass those calls create
 * finds the two views and passes them up.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for dialog_filter_lawyer: the views its callers reach.
 */
public abstract class DialogFilterLawyerBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTextView;

  /**
   * The binding only exposes the list view; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView lawyerRecyclerView;

  /**
   * Expects confirm first, then the list, matching the casts in the subclass.
   */
  protected DialogFilterLawyerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmTextView, RecyclerView lawyerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTextView = confirmTextView;
    this.lawyerRecyclerView = lawyerRecyclerView;
  }

  @NonNull
  public static DialogFilterLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still shapes the inflated root with that parent's
    // layout params without adding it.
    return ViewDataBinding.<DialogFilterLawyerBinding>inflateInternal(inflater, R.layout.dialog_filter_lawyer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFilterLawyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterLawyerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the view goes.
    return ViewDataBinding.<DialogFilterLawyerBinding>inflateInternal(inflater, R.layout.dialog_filter_lawyer, null, false, component);
  }

  public static DialogFilterLawyerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterLawyerBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works on this layout's root view; another layout's binding would fail the cast.
    return (DialogFilterLawyerBinding)bind(component, view, R.layout.dialog_filter_lawyer);
  }
}
