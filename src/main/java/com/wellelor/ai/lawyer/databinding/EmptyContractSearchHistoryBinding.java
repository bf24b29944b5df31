/*
 * Exposes the clear ImageView and the TagFlowLayout of empty_contract_search_history as non-null
 * final fields, assigned once by the protected constructor. Static inflate overloads build the
 * hierarchy and bind overloads wrap one already inflated. The shorter overloads add
 * DataBindingUtil.getDefaultComponent() and call the @Deprecated forms, which pass
 * R.layout.empty_contract_search_history to ViewDataBinding.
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
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binding for empty_contract_search_history: the views its callers reach.
 */
public abstract class EmptyContractSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearImageView;

  /**
   * The TagFlowLayout comes from the com.zhy flowlayout library; this field only holds the
   * reference, and no adapter is set here.
   */
  @NonNull
  public final TagFlowLayout searchFlowLayout;

  /**
   * Fields take the parameter values in order; callers must pass the clear view first, then the
   * flow layout.
   */
  protected EmptyContractSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView clearImageView, TagFlowLayout searchFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearImageView = clearImageView;
    this.searchFlowLayout = searchFlowLayout;
  }

  @NonNull
  public static EmptyContractSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyContractSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only lends layout params.
    return ViewDataBinding.<EmptyContractSearchHistoryBinding>inflateInternal(inflater, R.layout.empty_contract_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyContractSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyContractSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must place getRoot().
    return ViewDataBinding.<EmptyContractSearchHistoryBinding>inflateInternal(inflater, R.layout.empty_contract_search_history, null, false, component);
  }

  public static EmptyContractSearchHistoryBinding bind(@NonNull View view) {
    // Wraps an existing empty_contract_search_history view without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyContractSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from empty_contract_search_history.
    return (EmptyContractSearchHistoryBinding)bind(component, view, R.layout.empty_contract_search_history);
  }
}
