/*
 * Declares a typed holder for the nineteen views of the activity_consult_recharge layout,
 * including the included title bar binding. By name, the views are an avatar and name, price,
 * service and score texts, a tag flow, three date radio buttons with a date radio group, a time
 * list, a phone field, Alipay and WeChat pay options with a pay type group, a coupon checkbox, and
 * a pay area with its price text. The constructor stores each argument once in a final field.
 * Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_consult_recharge, passing DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLCheckBox;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRadioButton;
import com.noober.background.view.BLRadioGroup;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityConsultRechargeBinding extends ViewDataBinding {
  @NonNull
  public final BLRadioButton afterTomorrowRadioButton;

  @NonNull
  public final BLImageView avatarImageView;

  /**
   * A plain RadioGroup, while payTypeRadioGroup is a BLRadioGroup; code that uses these fields
   * must go by these declared types.
   */
  @NonNull
  public final RadioGroup dateRadioGroup;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView payPriceTextView;

  @NonNull
  public final BLRadioGroup payTypeRadioGroup;

  @NonNull
  public final BLEditText phoneEditText;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final FrameLayout reservationPayLayout;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView serviceTextView;

  /**
   * TagFlowLayout comes from the com.zhy flowlayout library, not from the platform widgets.
   */
  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final RecyclerView timeRecyclerView;

  /**
   * A nested binding rather than a View: the title bar's own views are reached through this
   * object.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final BLRadioButton todayRadioButton;

  @NonNull
  public final BLRadioButton tomorrowRadioButton;

  /**
   * A plain RadioButton, unlike the three date options, which are BLRadioButton.
   */
  @NonNull
  public final RadioButton typeAlipayRadioButton;

  @NonNull
  public final RadioButton typeWechatRadioButton;

  @NonNull
  public final BLCheckBox useCouponCheckBox;

  /**
   * Parameters are in alphabetical field order, and the subclass's super call must match them one
   * for one. Several share a type (five TextView, three BLRadioButton, two RadioButton), so a swap
   * still compiles and only shows up as the wrong view in a field.
   */
  protected ActivityConsultRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLRadioButton afterTomorrowRadioButton, BLImageView avatarImageView,
      RadioGroup dateRadioGroup, TextView nameTextView, TextView payPriceTextView,
      BLRadioGroup payTypeRadioGroup, BLEditText phoneEditText, TextView priceTextView,
      FrameLayout reservationPayLayout, TextView scoreTextView, TextView serviceTextView,
      TagFlowLayout tagLayout, RecyclerView timeRecyclerView, TitleTopWhiteBinding titleLayout,
      BLRadioButton todayRadioButton, BLRadioButton tomorrowRadioButton,
      RadioButton typeAlipayRadioButton, RadioButton typeWechatRadioButton,
      BLCheckBox useCouponCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterTomorrowRadioButton = afterTomorrowRadioButton;
    this.avatarImageView = avatarImageView;
    this.dateRadioGroup = dateRadioGroup;
    this.nameTextView = nameTextView;
    this.payPriceTextView = payPriceTextView;
    this.payTypeRadioGroup = payTypeRadioGroup;
    this.phoneEditText = phoneEditText;
    this.priceTextView = priceTextView;
    this.reservationPayLayout = reservationPayLayout;
    this.scoreTextView = scoreTextView;
    this.serviceTextView = serviceTextView;
    this.tagLayout = tagLayout;
    this.timeRecyclerView = timeRecyclerView;
    this.titleLayout = titleLayout;
    this.todayRadioButton = todayRadioButton;
    this.tomorrowRadioButton = tomorrowRadioButton;
    this.typeAlipayRadioButton = typeAlipayRadioButton;
    this.typeWechatRadioButton = typeWechatRadioButton;
    this.useCouponCheckBox = useCouponCheckBox;
  }

  @NonNull
  public static ActivityConsultRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so it behaves like the deprecated overload given
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultRechargeBinding>inflateInternal(inflater, R.layout.activity_consult_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConsultRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConsultRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultRechargeBinding>inflateInternal(inflater, R.layout.activity_consult_recharge, null, false, component);
  }

  public static ActivityConsultRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConsultRechargeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from activity_consult_recharge.
    return (ActivityConsultRechargeBinding)bind(component, view, R.layout.activity_consult_recharge);
  }
}
