/*
 * Holds typed references to the views of the activity_setting layout and creates them through
 * ViewDataBinding. All inflate overloads end in inflateInternal with R.layout.activity_setting,
 * either under a parent view group or with no parent. The bind overloads wrap a view tree that is
 * already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one, so
 * every path reaches the base class through the same two calls.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * Abstract; ActivitySettingBindingImpl hands the mapped views to the protected constructor, and
 * since every field is final the references stay fixed once construction ends.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTextView;

  @NonNull
  public final LinearLayout cacheLayout;

  @NonNull
  public final TextView cacheSizeTextView;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView imageNameTextView;

  @NonNull
  public final TextView logoutTextView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView settingRecyclerView;

  /**
   * A binding for the included title bar rather than a plain view, so the title bar's own views
   * are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final TextView unregisterTextView;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final TextView voiceNameTextView;

  /**
   * Each view argument is stored unchanged; the first three arguments go to ViewDataBinding, and
   * _localFieldCount says how many observed fields the subclass tracks.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutTextView, LinearLayout cacheLayout, TextView cacheSizeTextView,
      LinearLayout imageLayout, TextView imageNameTextView, TextView logoutTextView,
      LinearLayout rootLayout, RecyclerView settingRecyclerView, TitleTopWhiteBinding titleLayout,
      TextView unregisterTextView, LinearLayout voiceLayout, TextView voiceNameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutTextView = aboutTextView;
    this.cacheLayout = cacheLayout;
    this.cacheSizeTextView = cacheSizeTextView;
    this.imageLayout = imageLayout;
    this.imageNameTextView = imageNameTextView;
    this.logoutTextView = logoutTextView;
    this.rootLayout = rootLayout;
    this.settingRecyclerView = settingRecyclerView;
    this.titleLayout = titleLayout;
    this.unregisterTextView = unregisterTextView;
    this.voiceLayout = voiceLayout;
    this.voiceNameTextView = voiceNameTextView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a given root only supplies layout parameters, and the returned
    // binding's root view is not added to it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view is created without parent layout parameters and stays
    // detached until the caller adds it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view and layout id through the base class and casts it to this
    // type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
