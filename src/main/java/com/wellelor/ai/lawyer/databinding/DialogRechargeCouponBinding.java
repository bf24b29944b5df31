/*
 * Exposes four views of dialog_recharge_coupon: background, loading and receive-coupon ImageViews
 * plus a plain View named receiveView. A protected constructor assigns them once. Static inflate
 * and bind overloads create or wrap the hierarchy. The component-free overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to @Deprecated forms, which pass
 * R.layout.dialog_recharge_coupon to ViewDataBinding.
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
 * Binding for dialog_recharge_coupon: the views its callers reach.
 */
public abstract class DialogRechargeCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageView;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Final and non-null; later code can change the view's image but never replace this reference.
   */
  @NonNull
  public final ImageView receiveCouponImageView;

  /**
   * Typed as View, so only methods of View are available without a cast.
   */
  @NonNull
  public final View receiveView;

  /**
   * The arguments follow the field order; the subclass supplies them from its mapped slots.
   */
  protected DialogRechargeCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bgImageView, ImageView loadingImageView, ImageView receiveCouponImageView, View receiveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.loadingImageView = loadingImageView;
    this.receiveCouponImageView = receiveCouponImageView;
    this.receiveView = receiveView;
  }

  @NonNull
  public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null; the four-argument form accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the hierarchy is added to root. If root is null, no layout params
    // are applied.
    return ViewDataBinding.<DialogRechargeCouponBinding>inflateInternal(inflater, R.layout.dialog_recharge_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRechargeCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add getRoot() to a window or view.
    return ViewDataBinding.<DialogRechargeCouponBinding>inflateInternal(inflater, R.layout.dialog_recharge_coupon, null, false, component);
  }

  public static DialogRechargeCouponBinding bind(@NonNull View view) {
    // Wraps an existing dialog_recharge_coupon view without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRechargeCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that came from dialog_recharge_coupon.
    return (DialogRechargeCouponBinding)bind(component, view, R.layout.dialog_recharge_coupon);
  }
}
