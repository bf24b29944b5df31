/*
 * Holds typed references to the agreement screen's list and its included white title binding. It
 * also offers static ways to inflate the activity_user_agreement layout, or to attach to a view
 * already inflated from it. Each overload without a component adds DataBindingUtil's default
 * component and forwards to a deprecated overload. Those pass the layout id to
 * ViewDataBinding.inflateInternal, or to the static ViewDataBinding.bind. The final fields are
 * filled once, by the constructor a concrete subclass calls.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * Views of the agreements screen: the list of agreement links.
 */
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  /**
   * Filled from the subclass's mapped view array; never reassigned, so a reference taken at setup
   * stays valid for the binding's life.
   */
  @NonNull
  public final RecyclerView settingRecyclerView;

  /**
   * Typed as the included title's binding rather than a plain View, so the title's own views and
   * rebinding are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * _localFieldCount sets how many observed slots the base class allocates; the subclass passes 1,
   * for the title binding.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingRecyclerView, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingRecyclerView = settingRecyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root unattached, so the caller
    // must add getRoot() to a parent itself.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_user_agreement, the layout id
    // passed here.
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
