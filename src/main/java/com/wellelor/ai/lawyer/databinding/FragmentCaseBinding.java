/*
 * Gives callers typed access to a MagicIndicator, a ViewPager and a LinearLayout in the
 * fragment_case layout, plus static factories for the binding. The inflate overloads build the
 * tree through ViewDataBinding.inflateInternal and the bind overloads wrap an existing tree, all
 * with R.layout.fragment_case. The non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent(). A subclass finds the three views and passes them to the
 * protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wellelor.ai.lawyer.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_case: the views its callers reach.
 */
public abstract class FragmentCaseBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator caseTab;

  @NonNull
  public final ViewPager caseViewPager;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Each view has a distinct type, so a subclass that passes them out of order fails to compile
   * rather than misassigning fields.
   */
  protected FragmentCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator caseTab, ViewPager caseViewPager, LinearLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caseTab = caseTab;
    this.caseViewPager = caseViewPager;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; when false, root only lends its
    // layout params.
    return ViewDataBinding.<FragmentCaseBinding>inflateInternal(inflater, R.layout.fragment_case, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view carries no layout params until a caller attaches
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCaseBinding>inflateInternal(inflater, R.layout.fragment_case, null, false, component);
  }

  public static FragmentCaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCaseBinding)bind(component, view, R.layout.fragment_case);
  }
}
