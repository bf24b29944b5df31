/*
 * Base type for the first guide screen binding, holding the background image and the ViewPager2 of
 * guide pages as public final fields. Its static inflate and bind methods fill in the default
 * component and delegate to inflateInternal or bind with the activity_guide_first layout. Unlike
 * the screens with a title, it has no included binding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.wellelor.ai.lawyer.R;

/**
 * Views of the first guide: the assistant background image and the page pager.
 */
public abstract class ActivityGuideFirstBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageImageView;

  @NonNull
  public final ViewPager2 guideViewPager;

  /**
   * Only stores the two views. The local field count goes to ViewDataBinding, and the subclass
   * passes 0 because nothing is observed.
   */
  protected ActivityGuideFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImageImageView, ViewPager2 guideViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageImageView = bgImageImageView;
    this.guideViewPager = guideViewPager;
  }

  @NonNull
  public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to the given parent.
    return ViewDataBinding.<ActivityGuideFirstBinding>inflateInternal(inflater, R.layout.activity_guide_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.<ActivityGuideFirstBinding>inflateInternal(inflater, R.layout.activity_guide_first, null, false, component);
  }

  public static ActivityGuideFirstBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideFirstBinding)bind(component, view, R.layout.activity_guide_first);
  }
}
