/*
 * Gives typed access to the two views of fragment_server: a MagicIndicator tab strip and a
 * ViewPager. The static factories inflate that layout or bind a view already holding it, using
 * DataBindingUtil's default component unless one is passed. They return a concrete subclass, whose
 * constructor supplies both view references once. Callers pairing the indicator with the pager do
 * so through these two fields.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wellelor.ai.lawyer.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_server: the views its callers reach.
 */
public abstract class FragmentServerBinding extends ViewDataBinding {
  /**
   * The MagicIndicator tab strip with id server_tab, taken from binding slot 1.
   */
  @NonNull
  public final MagicIndicator serverTab;

  /**
   * ViewPager with id server_viewPager, taken from binding slot 2.
   */
  @NonNull
  public final ViewPager serverViewPager;

  /**
   * Only subclasses call this. The subclass passes 0 for _localFieldCount because no field is
   * observed.
   */
  protected FragmentServerBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator serverTab, ViewPager serverViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverTab = serverTab;
    this.serverViewPager = serverViewPager;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class registered for R.layout.fragment_server.
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentServerBinding>inflateInternal(inflater, R.layout.fragment_server, null, false, component);
  }

  /**
   * The view must be the root of fragment_server, because the result is cast to this type.
   */
  public static FragmentServerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentServerBinding)bind(component, view, R.layout.fragment_server);
  }
}
