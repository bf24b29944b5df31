/*
 * Gives callers typed access to an inflated layout_empty_user_reservation tree, exposing its
 * id-tagged TextView as goTextView. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Either way, the object returned comes from the binding mapper, and the
 * subclass fills goTextView through the protected constructor.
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

/**
 * Binding for layout_empty_user_reservation: the views its callers reach.
 */
public abstract class LayoutEmptyUserReservationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found by id, and final afterwards.
   */
  @NonNull
  public final TextView goTextView;

  protected LayoutEmptyUserReservationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView goTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goTextView = goTextView;
  }

  @NonNull
  public static LayoutEmptyUserReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component. When attachToRoot is true and root is non-null,
    // LayoutInflater adds the new view to root. Otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyUserReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyUserReservationBinding>inflateInternal(inflater, R.layout.layout_empty_user_reservation, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyUserReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyUserReservationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutEmptyUserReservationBinding>inflateInternal(inflater, R.layout.layout_empty_user_reservation, null, false, component);
  }

  public static LayoutEmptyUserReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEmptyUserReservationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the mapper returns for this layout id, so the view should be the root of a
    // layout_empty_user_reservation tree.
    return (LayoutEmptyUserReservationBinding)bind(component, view, R.layout.layout_empty_user_reservation);
  }
}
