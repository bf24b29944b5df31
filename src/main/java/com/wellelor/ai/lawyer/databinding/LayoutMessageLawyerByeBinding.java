/*
 * Exposes the five id-tagged children of layout_message_lawyer_bye as typed fields: four TextViews
 * and a RecyclerView. Inflate overloads route through ViewDataBinding.inflateInternal with this
 * layout id, and bind overloads through ViewDataBinding.bind. The subclass the mapper returns
 * looks up each view by id and passes all five to the protected constructor in a fixed order.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for layout_message_lawyer_bye: the views its callers reach.
 */
public abstract class LayoutMessageLawyerByeBinding extends ViewDataBinding {
  /**
   * This and the four fields below are final and set only in the constructor, from views the
   * subclass found by id.
   */
  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final RecyclerView labelRecyclerView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView unitTextView;

  /**
   * Parameter order is buy, content, label, price, unit. Callers must pass views in this order,
   * which differs from the order of the subclass's id table.
   */
  protected LayoutMessageLawyerByeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView buyTextView, TextView contentTextView, RecyclerView labelRecyclerView, TextView priceTextView, TextView unitTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTextView = buyTextView;
    this.contentTextView = contentTextView;
    this.labelRecyclerView = labelRecyclerView;
    this.priceTextView = priceTextView;
    this.unitTextView = unitTextView;
  }

  @NonNull
  public static LayoutMessageLawyerByeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageLawyerByeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal with this layout id; the component is passed along and may be
    // null.
    return ViewDataBinding.<LayoutMessageLawyerByeBinding>inflateInternal(inflater, R.layout.layout_message_lawyer_bye, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMessageLawyerByeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMessageLawyerByeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attachment, so the root carries no container layout parameters.
    return ViewDataBinding.<LayoutMessageLawyerByeBinding>inflateInternal(inflater, R.layout.layout_message_lawyer_bye, null, false, component);
  }

  public static LayoutMessageLawyerByeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMessageLawyerByeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper build this binding. The view should be the root of a
    // layout_message_lawyer_bye tree.
    return (LayoutMessageLawyerByeBinding)bind(component, view, R.layout.layout_message_lawyer_bye);
  }
}
