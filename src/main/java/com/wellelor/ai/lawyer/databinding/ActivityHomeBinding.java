/*
 * Holds typed references to the nine views of the activity_home layout, from the DrawerLayout root
 * down to the tab indicator and pager, so a screen can wire them up without id lookups. The
 * inflate overloads create the tree from activity_home, and the bind overloads wrap one that
 * exists. Those without a component argument delegate with DataBindingUtil's default component.
 * The concrete subclass decides which view fills which field.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.wellelor.ai.lawyer.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of the home screen: the drawer root, the tab bar with its share-mode bar, and the page
 * pager.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView conversationImageView;

  /**
   * The root of the tree itself, not a child view; the subclass fills it from slot 0 of the mapped
   * array.
   */
  @NonNull
  public final DrawerLayout homeDrawerLayout;

  @NonNull
  public final MagicIndicator homeTab;

  @NonNull
  public final ViewPager homeViewPager;

  @NonNull
  public final LinearLayout normalNavigationLayout;

  @NonNull
  public final FrameLayout shareNavigationLayout;

  @NonNull
  public final ImageView userImageView;

  /**
   * Only subclasses call this. The nine views arrive already cast, in alphabetical field order,
   * and are stored without checks, so a null would surface only when the field is used.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, TextView confirmButton, ImageView conversationImageView,
      DrawerLayout homeDrawerLayout, MagicIndicator homeTab, ViewPager homeViewPager,
      LinearLayout normalNavigationLayout, FrameLayout shareNavigationLayout,
      ImageView userImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.conversationImageView = conversationImageView;
    this.homeDrawerLayout = homeDrawerLayout;
    this.homeTab = homeTab;
    this.homeViewPager = homeViewPager;
    this.normalNavigationLayout = normalNavigationLayout;
    this.shareNavigationLayout = shareNavigationLayout;
    this.userImageView = userImageView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home under the given parent; when attachToRoot is true, the parent
    // receives the root at once.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout attributes are not resolved and the caller attaches
    // the root later.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given should be a root inflated from activity_home; the result is cast to this
    // abstract type.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
