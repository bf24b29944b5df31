/*
 * Exposes the TextView of the item_lawyer_label layout and gives static ways to create the
 * binding. The inflate overloads build a new view tree from that layout, and the bind overloads
 * wrap a view already inflated from it. The short overloads pass DataBindingUtil's default
 * component to their @Deprecated counterparts, which do the work through ViewDataBinding with this
 * layout's resource id.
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
 * Binding for item_lawyer_label: the views its callers reach.
 */
public abstract class ItemLawyerLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTextView;

  /**
   * The Impl passes 0 as _localFieldCount, since it watches no observable fields, and passes the
   * TextView from slot 0 of its mapped views.
   */
  protected ItemLawyerLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTextView = tagTextView;
  }

  @NonNull
  public static ItemLawyerLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLawyerLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLawyerLabelBinding>inflateInternal(inflater, R.layout.item_lawyer_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLawyerLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the new root is returned detached, and its layout
   * parameters are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static ItemLawyerLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLawyerLabelBinding>inflateInternal(inflater, R.layout.item_lawyer_label, null, false, component);
  }

  public static ItemLawyerLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLawyerLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLawyerLabelBinding)bind(component, view, R.layout.item_lawyer_label);
  }
}
