/*
 * Exposes the views of the activity_app_recharge layout as typed public fields, so callers reach
 * them without looking them up by id. The inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that is already inflated. Both paths end in
 * ViewDataBinding's inflateInternal or bind, which create a concrete subclass and pass the views
 * it finds to the protected constructor. titleLayout is itself the binding of an included layout,
 * not a view.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.wellelor.lib.widget.indicator.CuteIndicator;
import com.youth.banner.Banner;

import org.libpag.PAGView;

/**
 * The class is abstract, so a caller gets an instance through inflate or bind. Each field is
 * final, marked non-null, and assigned once in the constructor.
 */
public abstract class ActivityAppRechargeBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView alipayDiscountTextView;

  @NonNull
  public final ImageView alipayImageView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final CuteIndicator indicator;

  @NonNull
  public final ConstraintLayout llPayButton;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final View payDivider;

  /**
   * This field is typed LinearLayout, so only LinearLayout methods can be called through it,
   * whatever its name suggests.
   */
  @NonNull
  public final LinearLayout payTypeRadioGroup;

  @NonNull
  public final FrameLayout priceLayout1;

  @NonNull
  public final FrameLayout priceLayout2;

  @NonNull
  public final FrameLayout priceLayout3;

  /**
   * This field is also a LinearLayout, so it offers no RecyclerView methods.
   */
  @NonNull
  public final LinearLayout priceRecyclerView;

  @NonNull
  public final RadioButton rechargeCompanyTextView;

  @NonNull
  public final RadioButton rechargePersonTextView;

  @NonNull
  public final RadioGroup rechargeTypeRadioGroup;

  /**
   * This is the binding of an included title layout. Reach its views through its own fields and
   * its top view through getRoot().
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final LinearLayout typeAlipayRadioButton;

  @NonNull
  public final TextView typeWechatRadioButton;

  @NonNull
  public final BLCheckBox useCouponCheckBox;

  @NonNull
  public final TextView vipAgreementTextView;

  @NonNull
  public final ImageView vipEquityImageView;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. The view
   * arguments come in alphabetical field order, and the subclass must cast its bindings in that
   * same order, or views land in the wrong fields or the casts fail.
   */
  protected ActivityAppRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView alipayDiscountTextView, ImageView alipayImageView, Banner banner,
      TextView confirmTextView, CuteIndicator indicator, ConstraintLayout llPayButton,
      PAGView pagView, View payDivider, LinearLayout payTypeRadioGroup, FrameLayout priceLayout1,
      FrameLayout priceLayout2, FrameLayout priceLayout3, LinearLayout priceRecyclerView,
      RadioButton rechargeCompanyTextView, RadioButton rechargePersonTextView,
      RadioGroup rechargeTypeRadioGroup, TitleTopWhiteBinding titleLayout,
      LinearLayout typeAlipayRadioButton, TextView typeWechatRadioButton,
      BLCheckBox useCouponCheckBox, TextView vipAgreementTextView, ImageView vipEquityImageView) {
    // Super must run first, because it records the root and sizes the table of observed local
    // fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayDiscountTextView = alipayDiscountTextView;
    this.alipayImageView = alipayImageView;
    this.banner = banner;
    this.confirmTextView = confirmTextView;
    this.indicator = indicator;
    this.llPayButton = llPayButton;
    this.pagView = pagView;
    this.payDivider = payDivider;
    this.payTypeRadioGroup = payTypeRadioGroup;
    this.priceLayout1 = priceLayout1;
    this.priceLayout2 = priceLayout2;
    this.priceLayout3 = priceLayout3;
    this.priceRecyclerView = priceRecyclerView;
    this.rechargeCompanyTextView = rechargeCompanyTextView;
    this.rechargePersonTextView = rechargePersonTextView;
    this.rechargeTypeRadioGroup = rechargeTypeRadioGroup;
    this.titleLayout = titleLayout;
    this.typeAlipayRadioButton = typeAlipayRadioButton;
    this.typeWechatRadioButton = typeWechatRadioButton;
    this.useCouponCheckBox = useCouponCheckBox;
    this.vipAgreementTextView = vipAgreementTextView;
    this.vipEquityImageView = vipEquityImageView;
  }

  @NonNull
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the layout's top view. With attachToRoot true, the new tree
    // is also added to root.
    return ViewDataBinding.<ActivityAppRechargeBinding>inflateInternal(inflater, R.layout.activity_app_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's top view is inflated without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree is never attached here and the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<ActivityAppRechargeBinding>inflateInternal(inflater, R.layout.activity_app_recharge, null, false, component);
  }

  public static ActivityAppRechargeBinding bind(@NonNull View view) {
    // The view is expected to be the top view of a tree already inflated from
    // activity_app_recharge.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityAppRechargeBinding)bind(component, view, R.layout.activity_app_recharge);
  }
}
