/*
 * Declares typed, final references to every id-bearing view of the user centre layout,
 * activity_user, along with the static entry points that inflate or bind that layout. The
 * constructor only stores what a subclass hands in, so which view lands in which field depends
 * entirely on the argument order that subclass uses. The overloads without a component all reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with DataBindingUtil's default component
 * and the activity_user layout id.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Views of the user centre: the profile header, the membership card and the setting rows.
 */
public abstract class ActivityUserBinding extends ViewDataBinding {
  /**
   * Every field is non-null and final and is set only in the constructor, so a reference taken
   * once stays valid for the binding's life.
   */
  @NonNull
  public final TextView aboutTextView;

  /**
   * A plain ImageView here, unlike the CircleImageView used for the avatar on the profile screen.
   */
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView contractTextView;

  /**
   * imageLayout, userInfoLayout, vipInfoLayout and voiceLayout are LinearLayout containers, while
   * the other rows are single TextViews, so a row's click target may be a container or a text
   * view.
   */
  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView imageNameTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final TextView openVipTextView;

  @NonNull
  public final TextView serviceTextView;

  @NonNull
  public final TextView settingTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView userIdTextView;

  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView vipHintTextView;

  @NonNull
  public final LinearLayout vipInfoLayout;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceNameTextView;

  /**
   * The seventeen view parameters after _localFieldCount come in alphabetical order, not layout
   * order. A subclass must pass its mapped views in exactly this order, because swapping two
   * arguments of the same type, such as two TextViews, compiles and casts without error and
   * silently mislabels the fields.
   */
  protected ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTextView, ImageView avatarImageView, TextView contractTextView,
      LinearLayout imageLayout, TextView imageNameTextView, TextView loginTextView,
      TextView openVipTextView, TextView serviceTextView, TextView settingTextView,
      TextView shareTextView, TextView userIdTextView, LinearLayout userInfoLayout,
      TextView userNameTextView, TextView vipHintTextView, LinearLayout vipInfoLayout,
      LinearLayout voiceLayout, TextView voiceNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTextView = aboutTextView;
    this.avatarImageView = avatarImageView;
    this.contractTextView = contractTextView;
    this.imageLayout = imageLayout;
    this.imageNameTextView = imageNameTextView;
    this.loginTextView = loginTextView;
    this.openVipTextView = openVipTextView;
    this.serviceTextView = serviceTextView;
    this.settingTextView = settingTextView;
    this.shareTextView = shareTextView;
    this.userIdTextView = userIdTextView;
    this.userInfoLayout = userInfoLayout;
    this.userNameTextView = userNameTextView;
    this.vipHintTextView = vipHintTextView;
    this.vipInfoLayout = vipInfoLayout;
    this.voiceLayout = voiceLayout;
    this.voiceNameTextView = voiceNameTextView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app has set one, so by default no
    // component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is returned unattached and the caller
    // must place it.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_user.
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
