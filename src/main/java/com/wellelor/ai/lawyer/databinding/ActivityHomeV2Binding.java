/*
 * Holds the one id'd view of activity_home_v2, the tab indicator, as a typed field. The inflate
 * overloads build a tree from that layout, and the bind overloads wrap an existing one. The
 * overloads without a component argument fill in DataBindingUtil's default component before
 * reaching ViewDataBinding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the home screen with bottom tabs: the tab bar; the pages go into content_layout.
 */
public abstract class ActivityHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator homeTab;

  /**
   * Only the concrete subclass calls this, passing the indicator it cast out of the mapped array.
   */
  protected ActivityHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator homeTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeTab = homeTab;
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeV2Binding>inflateInternal(inflater, R.layout.activity_home_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout attributes stay unresolved until the caller adds
    // the root somewhere.
    return ViewDataBinding.<ActivityHomeV2Binding>inflateInternal(inflater, R.layout.activity_home_v2, null, false, component);
  }

  public static ActivityHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an activity_home_v2 tree and casts the library's result to this type.
    return (ActivityHomeV2Binding)bind(component, view, R.layout.activity_home_v2);
  }
}
