/*
 * Holds typed references to the case manager layout's views: an add button, the FrameLayout
 * content container and the included white title bar binding. It also offers the static entry
 * points that inflate that layout or attach to an already inflated view. Every inflate and bind
 * overload ends in ViewDataBinding with R.layout.activity_case_manager, and the data binding
 * library supplies the concrete subclass that fills these final fields.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityCaseManagerBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView addTextView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * _localFieldCount sets how many observed local fields the base class tracks; the concrete
   * subclass passes 1, for the title binding.
   */
  protected ActivityCaseManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView addTextView, FrameLayout contentLayout, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTextView = addTextView;
    this.contentLayout = contentLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseManagerBinding>inflateInternal(inflater, R.layout.activity_case_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root's layout parameters are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityCaseManagerBinding>inflateInternal(inflater, R.layout.activity_case_manager, null, false, component);
  }

  public static ActivityCaseManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_case_manager, since the lookup is
    // keyed by that layout id.
    return (ActivityCaseManagerBinding)bind(component, view, R.layout.activity_case_manager);
  }
}
