/*
 * Declares the typed binding for the draft-list layout. It exposes a MagicIndicator tab strip, a
 * HackyViewPager and the included white title bar binding. The inflate overloads route to
 * inflateInternal with activity_draft_list, and the bind overloads route to the base bind, filling
 * in the default component when none is passed. A subclass supplies the views through the
 * protected constructor.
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
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.wellelor.lib.widget.HackyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDraftListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator recordTab;

  @NonNull
  public final HackyViewPager recordViewPager;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * The views arrive already resolved from the subclass and are kept as final fields;
   * _localFieldCount sets how many observed slots the base class keeps.
   */
  protected ActivityDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator recordTab, HackyViewPager recordViewPager,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTab = recordTab;
    this.recordViewPager = recordViewPager;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component through; root and attachToRoot keep
    // LayoutInflater's usual meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftListBinding>inflateInternal(inflater, R.layout.activity_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, unlike the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftListBinding>inflateInternal(inflater, R.layout.activity_draft_list, null, false, component);
  }

  public static ActivityDraftListBinding bind(@NonNull View view) {
    // The default component is added, and the base bind then checks view against the
    // activity_draft_list layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDraftListBinding)bind(component, view, R.layout.activity_draft_list);
  }
}
