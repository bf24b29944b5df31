/*
 * Exposes the close and use images of the dialog_lawyer_coupon_info layout as final fields.
 * Callers obtain an instance through the static inflate and bind methods. The non-deprecated
 * overloads add DataBindingUtil's default component and defer to the deprecated ones, which pass
 * R.layout.dialog_lawyer_coupon_info to inflateInternal or bind. The concrete subclass finds the
 * two images and passes them up.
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
 * Binding for dialog_lawyer_coupon_info: the views its callers reach.
 */
public abstract class DialogLawyerCouponInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView useImageView;

  /**
   * close comes before use here; the subclass's casts must follow this order.
   */
  protected DialogLawyerCouponInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, ImageView useImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.useImageView = useImageView;
  }

  @NonNull
  public static DialogLawyerCouponInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLawyerCouponInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot false, the view gets that parent's layout params but is not
    // added to it.
    return ViewDataBinding.<DialogLawyerCouponInfoBinding>inflateInternal(inflater, R.layout.dialog_lawyer_coupon_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLawyerCouponInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLawyerCouponInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: no parent, no parent layout params.
    return ViewDataBinding.<DialogLawyerCouponInfoBinding>inflateInternal(inflater, R.layout.dialog_lawyer_coupon_info, null, false, component);
  }

  public static DialogLawyerCouponInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLawyerCouponInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on this layout's root view; the cast fails for another layout's binding.
    return (DialogLawyerCouponInfoBinding)bind(component, view, R.layout.dialog_lawyer_coupon_info);
  }
}
