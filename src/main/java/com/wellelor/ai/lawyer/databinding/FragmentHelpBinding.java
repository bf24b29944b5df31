/*
 * Holds the search text view and the two recycler views of the fragment_help layout and offers
 * static ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_help, and the shorter ones supply DataBindingUtil's default component. bind
 * adopts an already inflated hierarchy instead of creating one. Fields are set once in the
 * constructor and never reassigned.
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
 * Binding for fragment_help: the views its callers reach.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView catalogueRecyclerView;

  @NonNull
  public final RecyclerView contractRecyclerView;

  @NonNull
  public final TextView searchTextView;

  /**
   * Parameters come in name order, not slot order, so the subclass must pass each view to the
   * matching position. The two RecyclerView parameters sit side by side and would pass their casts
   * even if swapped.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView catalogueRecyclerView, RecyclerView contractRecyclerView, TextView searchTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogueRecyclerView = catalogueRecyclerView;
    this.contractRecyclerView = contractRecyclerView;
    this.searchTextView = searchTextView;
  }

  /**
   * With a non-null root and attachToRoot false, root only supplies layout parameters and the
   * caller still adds the view.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
