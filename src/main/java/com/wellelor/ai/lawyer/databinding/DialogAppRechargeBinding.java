/*
 * Gives typed access to the recharge dialog layout dialog_app_recharge: a close image, a
 * horizontal scroller holding three price slots, two payment choices and the recharge action text.
 * Callers inflate it through one of the static methods, which all end in
 * ViewDataBinding.inflateInternal with this layout's id. Alternatively, bind wraps a view already
 * inflated from that layout. The concrete subclass fills the fields once, in its constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for dialog_app_recharge: the views its callers reach.
 */
public abstract class DialogAppRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  /**
   * The three price slots are FrameLayouts, each hosting an included price item; the items' own
   * views are not fields here, so code reaches them through these containers.
   */
  @NonNull
  public final FrameLayout priceLayout1;

  @NonNull
  public final FrameLayout priceLayout2;

  @NonNull
  public final FrameLayout priceLayout3;

  /**
   * Wraps the price slots, so they can scroll sideways when together they are wider than the
   * dialog.
   */
  @NonNull
  public final HorizontalScrollView priceScrollView;

  @NonNull
  public final TextView rechargeTextView;

  @NonNull
  public final TextView typeAlipayRadioButton;

  @NonNull
  public final TextView typeWechatRadioButton;

  /**
   * The eight views come in alphabetical parameter order; the subclass's casts must follow it, or
   * views of the same type would swap fields without error.
   */
  protected DialogAppRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, FrameLayout priceLayout1, FrameLayout priceLayout2, FrameLayout priceLayout3, HorizontalScrollView priceScrollView, TextView rechargeTextView, TextView typeAlipayRadioButton, TextView typeWechatRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.priceLayout3 = priceLayout3;
    this.priceScrollView = priceScrollView;
    this.rechargeTextView = rechargeTextView;
    this.typeAlipayRadioButton = typeAlipayRadioButton;
    this.typeWechatRadioButton = typeWechatRadioButton;
  }

  @NonNull
  public static DialogAppRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAppRechargeBinding>inflateInternal(inflater, R.layout.dialog_app_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAppRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAppRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the dialog root is returned unattached, for the dialog to take as its
    // content.
    return ViewDataBinding.<DialogAppRechargeBinding>inflateInternal(inflater, R.layout.dialog_app_recharge, null, false, component);
  }

  public static DialogAppRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAppRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_app_recharge.
    return (DialogAppRechargeBinding)bind(component, view, R.layout.dialog_app_recharge);
  }
}
