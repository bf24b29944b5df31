/*
 * Holds the three ImageViews of the dialog_contract_share layout (closeImageView, localImageView
 * and wechatImageView) for callers to work with. Instances come either from the inflate overloads,
 * which create the views from the layout, or from bind, which wraps views that already exist.
 * Overloads without a component forward DataBindingUtil's default component to the deprecated ones
 * that accept it, so both routes end in ViewDataBinding.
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

/**
 * Binding for dialog_contract_share: the views its callers reach.
 */
public abstract class DialogContractShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView localImageView;

  @NonNull
  public final ImageView wechatImageView;

  /**
   * Fields are assigned in parameter order, so a subclass must pass close, local, wechat in that
   * order, whatever slots the views occupy.
   */
  protected DialogContractShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, ImageView localImageView, ImageView wechatImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.localImageView = localImageView;
    this.wechatImageView = wechatImageView;
  }

  @NonNull
  public static DialogContractShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root only supplies layout parameters, unless attachToRoot is true, in which case the tree is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContractShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogContractShareBinding>inflateInternal(inflater, R.layout.dialog_contract_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContractShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContractShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the result stands alone until the caller places
    // getRoot() in a parent.
    return ViewDataBinding.<DialogContractShareBinding>inflateInternal(inflater, R.layout.dialog_contract_share, null, false, component);
  }

  public static DialogContractShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContractShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_contract_share tree, and casts the result to this class.
    return (DialogContractShareBinding)bind(component, view, R.layout.dialog_contract_share);
  }
}
