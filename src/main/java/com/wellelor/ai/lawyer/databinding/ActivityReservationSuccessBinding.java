/*
 * Provides typed fields for the activity_reservation_success layout: name, date and time text
 * views plus the included white title bar binding. Each static factory delegates to
 * inflateInternal or bind with this layout's id. The overloads without a component use
 * DataBindingUtil's default one. ActivityReservationSuccessBindingImpl assigns the fields once
 * through the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityReservationSuccessBinding extends ViewDataBinding {

  @NonNull
    public final TextView dateTextView;

  @NonNull
    public final TextView nameTextView;

  @NonNull
    public final TextView timeTextView;

  /**
   * This is a child binding for an included layout, not a plain view.
   */
  @NonNull
    public final TitleTopWhiteBinding titleLayout;

  /**
   * The local field count is one in ActivityReservationSuccessBindingImpl, for the observed title
   * binding.
   */
  protected ActivityReservationSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, TextView nameTextView, TextView timeTextView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.nameTextView = nameTextView;
    this.timeTextView = timeTextView;
    this.titleLayout = titleLayout;
  }

  /**
   * The root argument supplies layout parameters and becomes the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationSuccessBinding>inflateInternal(inflater, R.layout.activity_reservation_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static ActivityReservationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReservationSuccessBinding>inflateInternal(inflater, R.layout.activity_reservation_success, null, false, component);
  }

  /**
   * Wraps a view tree that already has this layout at its root, using the default component.
   */
  public static ActivityReservationSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload that uses the default component; the cast relies on the
   * view coming from this layout.
   */
  @Deprecated
  public static ActivityReservationSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityReservationSuccessBinding)bind(component, view, R.layout.activity_reservation_success);
  }
}
