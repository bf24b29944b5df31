/*
 * Gives typed access to the views of fragment_user. There are twenty-four views: one image view,
 * three linear layouts and twenty text views. The static factories inflate that layout or bind a
 * view already holding it, using DataBindingUtil's default component unless a component is passed.
 * They return a concrete subclass, whose constructor supplies every reference once; the fields are
 * final and marked NonNull, so callers can use them without null checks.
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
 * Views of the 我的 tab: the profile header, the membership card, the entries and their counts.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final TextView appointmentCountTextView;

  /**
   * The only ImageView among the fields; every other leaf view here is a TextView.
   */
  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView checkRecordTextView;

  @NonNull
  public final TextView checkUnreadTextView;

  /**
   * One of three LinearLayout containers, alongside userInfoLayout and vipInfoLayout. Like them it
   * is held as a layout rather than a text view.
   */
  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView companyTextView;

  @NonNull
  public final TextView contractTextView;

  @NonNull
  public final TextView documentTextView;

  @NonNull
  public final TextView draftTextView;

  @NonNull
  public final TextView exchangeTextView;

  @NonNull
  public final TextView loginTextView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView openVipTextView;

  @NonNull
  public final TextView reservationTextView;

  @NonNull
  public final TextView serviceTextView;

  @NonNull
  public final TextView settingTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView teamTextView;

  @NonNull
  public final TextView userIdTextView;

  /**
   * LinearLayout container, not a TextView; it sits alphabetically between userIdTextView and
   * userNameTextView.
   */
  @NonNull
  public final LinearLayout userInfoLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView vipHintTextView;

  /**
   * Last of the LinearLayout containers, held as LinearLayout like companyLayout and
   * userInfoLayout.
   */
  @NonNull
  public final LinearLayout vipInfoLayout;

  /**
   * Views arrive in alphabetical order of field name. A subclass must keep exactly this order:
   * twenty of the parameters are TextView, so swapping two of them compiles but binds the wrong
   * view to a field. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementTextView,
      TextView appointmentCountTextView,
      ImageView avatarImageView,
      TextView checkRecordTextView,
      TextView checkUnreadTextView,
      LinearLayout companyLayout,
      TextView companyTextView,
      TextView contractTextView,
      TextView documentTextView,
      TextView draftTextView,
      TextView exchangeTextView,
      TextView loginTextView,
      TextView messageTextView,
      TextView openVipTextView,
      TextView reservationTextView,
      TextView serviceTextView,
      TextView settingTextView,
      TextView shareTextView,
      TextView teamTextView,
      TextView userIdTextView,
      LinearLayout userInfoLayout,
      TextView userNameTextView,
      TextView vipHintTextView,
      LinearLayout vipInfoLayout) {
    // The base class must be set up before the view fields are assigned; each assignment below
    // copies one parameter into its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementTextView = agreementTextView;
    this.appointmentCountTextView = appointmentCountTextView;
    this.avatarImageView = avatarImageView;
    this.checkRecordTextView = checkRecordTextView;
    this.checkUnreadTextView = checkUnreadTextView;
    this.companyLayout = companyLayout;
    this.companyTextView = companyTextView;
    this.contractTextView = contractTextView;
    this.documentTextView = documentTextView;
    this.draftTextView = draftTextView;
    this.exchangeTextView = exchangeTextView;
    this.loginTextView = loginTextView;
    this.messageTextView = messageTextView;
    this.openVipTextView = openVipTextView;
    this.reservationTextView = reservationTextView;
    this.serviceTextView = serviceTextView;
    this.settingTextView = settingTextView;
    this.shareTextView = shareTextView;
    this.teamTextView = teamTextView;
    this.userIdTextView = userIdTextView;
    this.userInfoLayout = userInfoLayout;
    this.userNameTextView = userNameTextView;
    this.vipHintTextView = vipHintTextView;
    this.vipInfoLayout = vipInfoLayout;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only supplies layout
   * parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class registered for R.layout.fragment_user, and the
    // type argument must match it.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // component is handed on unchanged, and the null root means nothing is attached.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_user, because the result is cast to this
   * type.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the view, and the result is
    // cast to this type.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
