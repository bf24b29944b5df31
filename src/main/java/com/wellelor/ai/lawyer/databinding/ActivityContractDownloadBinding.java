/*
 * Base type for the downloaded-contracts screen binding: it holds the typed views and offers
 * static inflate and bind entry points for the activity_contract_download layout. The inflate
 * overloads without a component fill in the default component and fall through to the deprecated
 * overloads, which do the work through inflateInternal. bind works the same way for a view that
 * already exists.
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
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Views of the downloaded-contracts screen: a swipe-to-delete list under the title.
 */
public abstract class ActivityContractDownloadBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView contractRecyclerView;

  /**
   * This is the included title's own binding, not a view, so the title's views are reached through
   * it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding and must match the number of local fields
   * the subclass dispatches in onFieldChange.
   */
  protected ActivityContractDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView contractRecyclerView, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractRecyclerView = contractRecyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractDownloadBinding>inflateInternal(inflater, R.layout.activity_contract_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ActivityContractDownloadBinding>inflateInternal(inflater, R.layout.activity_contract_download, null, false, component);
  }

  public static ActivityContractDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContractDownloadBinding)bind(component, view, R.layout.activity_contract_download);
  }
}
