/*
 * Exposes the contract category screen's views as typed fields: an EditText with its BLTextView
 * button inside a BLLinearLayout, and a RecyclerView. It also exposes the included title bar as
 * its own TitleTopWhiteBinding. The static inflate methods build a fresh tree from
 * R.layout.activity_write_contract_category, and bind wraps an existing one. The overloads without
 * a component supply DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * ActivityWriteContractCategoryBindingImpl performs the view lookup and fills the fields through
 * the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityWriteContractCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final BLTextView searchButton;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final BLLinearLayout searchLayout;

  /**
   * A nested binding rather than a view: the title bar's views are reached through it, and it
   * keeps its own pending-binding state.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks;
   * ActivityWriteContractCategoryBindingImpl passes 1, for the title binding.
   */
  protected ActivityWriteContractCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRecyclerView, BLTextView searchButton,
      EditText searchEditText, BLLinearLayout searchLayout, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerView = categoryRecyclerView;
    this.searchButton = searchButton;
    this.searchEditText = searchEditText;
    this.searchLayout = searchLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * If root is null, attachToRoot has no effect and the tree comes back unattached.
   */
  @NonNull
  public static ActivityWriteContractCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteContractCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteContractCategoryBinding>inflateInternal(inflater, R.layout.activity_write_contract_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteContractCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent-derived layout parameters are applied.
   */
  @Deprecated
  @NonNull
  public static ActivityWriteContractCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWriteContractCategoryBinding>inflateInternal(inflater, R.layout.activity_write_contract_category, null, false, component);
  }

  @NonNull
  public static ActivityWriteContractCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteContractCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWriteContractCategoryBinding)bind(component, view, R.layout.activity_write_contract_category);
  }
}
