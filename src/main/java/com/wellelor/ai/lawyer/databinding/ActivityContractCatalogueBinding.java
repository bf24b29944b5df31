/*
 * Gives typed references to the views of the activity_contract_catalogue layout: a
 * CornersRecyclerView, a plain RecyclerView and the binding of an included title bar. The static
 * inflate methods build that layout through ViewDataBinding.inflateInternal, while bind attaches
 * to a view tree that already holds it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. The class only stores
 * references, so a subclass such as ActivityContractCatalogueBindingImpl has to locate the views
 * and hand them to the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.wellelor.lib.widget.CornersRecyclerView;

public abstract class ActivityContractCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final CornersRecyclerView catalogueRecyclerView;

  @NonNull
  public final RecyclerView contractRecyclerView;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * _localFieldCount sizes the base class's table of observed local fields; the subclass passes 1,
   * which reserves id 0 for the title binding.
   */
  protected ActivityContractCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CornersRecyclerView catalogueRecyclerView, RecyclerView contractRecyclerView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogueRecyclerView = catalogueRecyclerView;
    this.contractRecyclerView = contractRecyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityContractCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractCatalogueBinding>inflateInternal(inflater, R.layout.activity_contract_catalogue, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and the caller must add
    // getRoot() to a view hierarchy.
    return ViewDataBinding.<ActivityContractCatalogueBinding>inflateInternal(inflater, R.layout.activity_contract_catalogue, null, false, component);
  }

  public static ActivityContractCatalogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityContractCatalogueBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build, so view must be the root of an
    // activity_contract_catalogue tree for this cast to hold.
    return (ActivityContractCatalogueBinding)bind(component, view, R.layout.activity_contract_catalogue);
  }
}
