/*
 * Gives typed, final access to the profile layout activity_user_info: rows made of a LinearLayout
 * paired with a TextView, the round avatar with its container, the id text, and the included white
 * title binding. The static inflate and bind methods resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. They use DataBindingUtil's default component unless
 * one is given. A concrete subclass supplies every field once, through the constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of the profile screen: the avatar, nickname, id, gender and age rows.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Rows come in pairs: ageLayout with ageTextView, genderLayout with genderTextView,
   * usernameLayout with usernameTextView, and avatarLayout around avatarImageView.
   */
  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final TextView ageTextView;

  /**
   * CircleImageView comes from the de.hdodenhof library; it is an ImageView subclass that draws
   * its image clipped to a circle.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final TextView genderTextView;

  /**
   * Unlike the other rows, idTextView has no container layout of its own.
   */
  @NonNull
  public final TextView idTextView;

  /**
   * The title's own views are reached through this included binding, not through fields here.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final LinearLayout usernameLayout;

  @NonNull
  public final TextView usernameTextView;

  /**
   * The ten view arguments come in alphabetical order; a subclass must match that order exactly,
   * since swapping two arguments of the same type would mislabel fields without any error.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ageLayout, TextView ageTextView, CircleImageView avatarImageView,
      LinearLayout avatarLayout, LinearLayout genderLayout, TextView genderTextView,
      TextView idTextView, TitleTopWhiteBinding titleLayout, LinearLayout usernameLayout,
      TextView usernameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLayout = ageLayout;
    this.ageTextView = ageTextView;
    this.avatarImageView = avatarImageView;
    this.avatarLayout = avatarLayout;
    this.genderLayout = genderLayout;
    this.genderTextView = genderTextView;
    this.idTextView = idTextView;
    this.titleLayout = titleLayout;
    this.usernameLayout = usernameLayout;
    this.usernameTextView = usernameTextView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, for the caller to place.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_user_info.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
