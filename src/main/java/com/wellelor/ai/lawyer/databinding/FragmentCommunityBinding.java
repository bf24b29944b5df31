/*
 * Exposes the tab indicator and view pager of the fragment_community layout as final fields, and
 * creates or attaches instances through static factories. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_community, filling in DataBindingUtil's
 * default component when none is given. bind wraps a view that was already inflated from that
 * layout. The constructor only stores the views it is handed, so the concrete subclass decides
 * which found view goes into which field.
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
 * Binding for fragment_community: the views its callers reach.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator communityTab;

  @NonNull
  public final ViewPager communityViewPager;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the only subclass shown
   * passes 0.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator communityTab, ViewPager communityViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityTab = communityTab;
    this.communityViewPager = communityViewPager;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
  }

  /**
   * Expects the root view of a fragment_community hierarchy, and the overload below casts the
   * result to this type.
   */
  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
  }
}
