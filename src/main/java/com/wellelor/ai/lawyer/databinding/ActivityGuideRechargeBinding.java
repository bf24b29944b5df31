/*
 * Holds direct references to the four views of the activity_guide_recharge layout so callers reach
 * them without looking them up by id. The inflate overloads build a new view tree from that layout
 * and return the concrete binding, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, so only those twins name the layout.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Views of the guide membership offer: the top image, the two payment types and the pay button.
 */
public abstract class ActivityGuideRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgTopImageImageView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final TextView typeAlipayRadioButton;

  @NonNull
  public final TextView typeWechatRadioButton;

  /**
   * Only subclasses call this, passing views they have already cast out of the inflated tree;
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observed fields the
   * subclass reserves.
   */
  protected ActivityGuideRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgTopImageImageView, TextView confirmTextView, TextView typeAlipayRadioButton,
      TextView typeWechatRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTopImageImageView = bgTopImageImageView;
    this.confirmTextView = confirmTextView;
    this.typeAlipayRadioButton = typeAlipayRadioButton;
    this.typeWechatRadioButton = typeWechatRadioButton;
  }

  @NonNull
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideRechargeBinding>inflateInternal(inflater, R.layout.activity_guide_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout attributes are not resolved against
    // a parent, and the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityGuideRechargeBinding>inflateInternal(inflater, R.layout.activity_guide_recharge, null, false, component);
  }

  public static ActivityGuideRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given should be the root of a tree inflated from activity_guide_recharge; the
    // library's result is cast to this abstract type.
    return (ActivityGuideRechargeBinding)bind(component, view, R.layout.activity_guide_recharge);
  }
}
