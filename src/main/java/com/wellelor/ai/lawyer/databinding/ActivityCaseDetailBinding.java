/*
 * Exposes the views of the activity_case_detail layout as typed public fields: four text views, a
 * RecyclerView and an included title binding. inflate builds a new tree from that layout and bind
 * wraps an existing one. Both go through ViewDataBinding, which returns a concrete subclass built
 * with the views it found.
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
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * The class is abstract, so instances come through inflate or bind. Each field is final and
 * assigned once in the constructor.
 */
public abstract class ActivityCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView brieflyTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final TextView numberTextView;

  /**
   * This is the binding of an included title layout, not a view. Its views are reached through its
   * own fields.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * View arguments come in alphabetical field order. A subclass must pass its views in this same
   * order, or fields get the wrong views or a cast fails.
   */
  protected ActivityCaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brieflyTextView, TextView dateTextView, RecyclerView detailRecyclerView,
      TextView numberTextView, TitleTopWhiteBinding titleLayout, TextView titleTextView) {
    // Super runs first, recording the root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.brieflyTextView = brieflyTextView;
    this.dateTextView = dateTextView;
    this.detailRecyclerView = detailRecyclerView;
    this.numberTextView = numberTextView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the top view. With attachToRoot true, the tree is also added
    // to root.
    return ViewDataBinding.<ActivityCaseDetailBinding>inflateInternal(inflater, R.layout.activity_case_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new tree stays detached.
    return ViewDataBinding.<ActivityCaseDetailBinding>inflateInternal(inflater, R.layout.activity_case_detail, null, false, component);
  }

  public static ActivityCaseDetailBinding bind(@NonNull View view) {
    // The view is expected to be the top view of a tree inflated from activity_case_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityCaseDetailBinding)bind(component, view, R.layout.activity_case_detail);
  }
}
