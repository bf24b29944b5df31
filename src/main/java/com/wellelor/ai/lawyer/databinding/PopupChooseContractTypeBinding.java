/*
 * Gives typed access to the contract-type popup layout: the static inflate and bind methods each
 * produce a binding for R.layout.popup_choose_contract_type, and callers reach the popup's list
 * through typeRecyclerView. The overloads that take no component pass DataBindingUtil's default
 * component on to their counterparts.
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

public abstract class PopupChooseContractTypeBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same list view for the
   * binding's whole lifetime.
   */
  @NonNull
  public final RecyclerView typeRecyclerView;

  protected PopupChooseContractTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView typeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeRecyclerView = typeRecyclerView;
  }

  @NonNull
  public static PopupChooseContractTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupChooseContractTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; with a null root there is
    // nothing to attach to.
    return ViewDataBinding.<PopupChooseContractTypeBinding>inflateInternal(inflater, R.layout.popup_choose_contract_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChooseContractTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupChooseContractTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<PopupChooseContractTypeBinding>inflateInternal(inflater, R.layout.popup_choose_contract_type, null, false, component);
  }

  public static PopupChooseContractTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChooseContractTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of this layout; the cast relies on the binding created for
    // that layout id being of this type.
    return (PopupChooseContractTypeBinding)bind(component, view, R.layout.popup_choose_contract_type);
  }
}
