/*
 * Holds typed references to the views of activity_lawyer_info, plus the binding of its included
 * title bar, so a screen can reach them without id lookups. The inflate overloads build a tree
 * from that layout, and the bind overloads wrap an existing one. Those without a component
 * argument pass DataBindingUtil's default component on. Which view lands in which field is decided
 * by the concrete subclass.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * Views of the lawyer detail screen: the profile texts, the buyer carousel frame and the booking
 * button.
 */
public abstract class ActivityLawyerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final FrameLayout buyerLayout;

  @NonNull
  public final TextView companyTextView;

  /**
   * A LinearLayout inside the tree, separate from the root, which the subclass keeps in its own
   * field.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView introTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView reservationTextView;

  @NonNull
  public final TextView roleTextView;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final TextView serviceTextView;

  @NonNull
  public final TextView skillTextView;

  /**
   * Not a view but a child binding for the included title_top_white layout from the lib module;
   * its own root view is part of this tree.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Only subclasses call this. The twelve views and the title binding arrive already cast and are
   * stored in alphabetical field order, with titleLayout last.
   */
  protected ActivityLawyerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImageView, FrameLayout buyerLayout, TextView companyTextView,
      LinearLayout contentLayout, TextView introTextView, TextView nameTextView,
      TextView reservationTextView, TextView roleTextView, TextView ruleTextView,
      TextView scoreTextView, TextView serviceTextView, TextView skillTextView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.buyerLayout = buyerLayout;
    this.companyTextView = companyTextView;
    this.contentLayout = contentLayout;
    this.introTextView = introTextView;
    this.nameTextView = nameTextView;
    this.reservationTextView = reservationTextView;
    this.roleTextView = roleTextView;
    this.ruleTextView = ruleTextView;
    this.scoreTextView = scoreTextView;
    this.serviceTextView = serviceTextView;
    this.skillTextView = skillTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityLawyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating activity_lawyer_info also yields the included title layout and its binding.
    return ViewDataBinding.<ActivityLawyerInfoBinding>inflateInternal(inflater, R.layout.activity_lawyer_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLawyerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLawyerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout attributes are not resolved, and the caller must attach
    // the returned root.
    return ViewDataBinding.<ActivityLawyerInfoBinding>inflateInternal(inflater, R.layout.activity_lawyer_info, null, false, component);
  }

  public static ActivityLawyerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLawyerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_lawyer_info tree; the library's result is cast to
    // this type.
    return (ActivityLawyerInfoBinding)bind(component, view, R.layout.activity_lawyer_info);
  }
}
