/*
 * Base type for the contract search screen binding. It exposes the search field, its container,
 * and two included bindings, one for the title and one for the refreshable list. The static
 * inflate overloads pass through the deprecated overloads that take a component, which call
 * inflateInternal with the activity_contract_search layout. bind casts the binding of an already
 * inflated view, and the concrete subclass supplies the views through the constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.wellelor.lib.widget.EditTextWithDel;

/**
 * Views of the contract search screen: the search box and button, and the refreshable result
 * list.
 */
public abstract class ActivityContractSearchBinding extends ViewDataBinding {
  /**
   * Binding of the included list layout. The list views are reached through it, not through fields
   * of this class.
   */
  @NonNull
  public final LayoutNormalRecyclerWithRefreshBinding listLayout;

  @NonNull
  public final EditTextWithDel searchEditText;

  /**
   * The LinearLayout holding the search row, kept as a separate reference from the searchEditText
   * input.
   */
  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Stores the four references unchanged. The argument order follows the field order, so
   * subclasses must pass the views in that order.
   */
  protected ActivityContractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNormalRecyclerWithRefreshBinding listLayout, EditTextWithDel searchEditText,
      LinearLayout searchLayout, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityContractSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractSearchBinding>inflateInternal(inflater, R.layout.activity_contract_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractSearchBinding>inflateInternal(inflater, R.layout.activity_contract_search, null, false, component);
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null.
   */
  public static ActivityContractSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContractSearchBinding)bind(component, view, R.layout.activity_contract_search);
  }
}
