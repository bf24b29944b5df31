/*
 * Declares a typed holder for the views of the activity_contract_baidu_check_result layout: a
 * DrawerLayout, a SafePdfView, a question count text, high and normal number texts, a question
 * list, a LinearLayout and the included title bar binding. The constructor stores each argument
 * once. Every static inflate or bind overload resolves to ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_contract_baidu_check_result, passing
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.wellelor.lib.widget.SafePdfView;

public abstract class ActivityContractBaiduCheckResultBinding extends ViewDataBinding {
  /**
   * Typed LinearLayout despite its name; the DrawerLayout itself is resultDrawerLayout.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  /**
   * The three count fields are BLTextView, so their backgrounds come from that library's
   * attributes rather than from plain TextView.
   */
  @NonNull
  public final BLTextView highNumberTextView;

  @NonNull
  public final BLTextView normalNumberTextView;

  @NonNull
  public final BLTextView questionCountTextView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final DrawerLayout resultDrawerLayout;

  /**
   * SafePdfView comes from com.wellelor.lib.widget and is used here only as a typed reference.
   */
  @NonNull
  public final SafePdfView resultPdfView;

  /**
   * A nested binding; the title bar's views are reached through it rather than as fields here.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Parameters are in alphabetical field order, and the subclass's super call must pass them in
   * that same order. Three are BLTextView, so a swap would compile and quietly bind the wrong
   * count view.
   */
  protected ActivityContractBaiduCheckResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout drawerLayout, BLTextView highNumberTextView,
      BLTextView normalNumberTextView, BLTextView questionCountTextView,
      RecyclerView questionRecyclerView, DrawerLayout resultDrawerLayout,
      SafePdfView resultPdfView, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.highNumberTextView = highNumberTextView;
    this.normalNumberTextView = normalNumberTextView;
    this.questionCountTextView = questionCountTextView;
    this.questionRecyclerView = questionRecyclerView;
    this.resultDrawerLayout = resultDrawerLayout;
    this.resultPdfView = resultPdfView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityContractBaiduCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so it matches the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBaiduCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBaiduCheckResultBinding>inflateInternal(inflater, R.layout.activity_contract_baidu_check_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractBaiduCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractBaiduCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContractBaiduCheckResultBinding>inflateInternal(inflater, R.layout.activity_contract_baidu_check_result, null, false, component);
  }

  public static ActivityContractBaiduCheckResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractBaiduCheckResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from
    // activity_contract_baidu_check_result.
    return (ActivityContractBaiduCheckResultBinding)bind(component, view, R.layout.activity_contract_baidu_check_result);
  }
}
