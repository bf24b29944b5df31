/*
 * Gives typed references to the activity_contract_check_result layout: a DrawerLayout, a
 * ContractDrawerScrollView, a SafePdfView, a NoTouchTextView, three text views of which one is a
 * BLTextView, and the binding of the included title bar. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal, and bind wraps a tree that already holds it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * must find the views and pass them to the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.ai.lawyer.helper.ContractDrawerScrollView;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.wellelor.lib.widget.NoTouchTextView;
import com.wellelor.lib.widget.SafePdfView;

public abstract class ActivityContractCheckResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyTextView;

  /**
   * Holds the ContractDrawerScrollView; the DrawerLayout itself is in resultDrawerLayout, so the
   * two names are easy to confuse.
   */
  @NonNull
  public final ContractDrawerScrollView drawerLayout;

  @NonNull
  public final TextView originalTextView;

  @NonNull
  public final BLTextView questionCountTextView;

  @NonNull
  public final DrawerLayout resultDrawerLayout;

  @NonNull
  public final SafePdfView resultPdfView;

  @NonNull
  public final NoTouchTextView resultTextView;

  /**
   * A binding rather than a View; the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Parameters follow the alphabetical order of the field names, so drawerLayout comes second and
   * resultDrawerLayout fifth; a subclass must pass its views in exactly this order.
   */
  protected ActivityContractCheckResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyTextView, ContractDrawerScrollView drawerLayout,
      TextView originalTextView, BLTextView questionCountTextView, DrawerLayout resultDrawerLayout,
      SafePdfView resultPdfView, NoTouchTextView resultTextView, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyTextView = copyTextView;
    this.drawerLayout = drawerLayout;
    this.originalTextView = originalTextView;
    this.questionCountTextView = questionCountTextView;
    this.resultDrawerLayout = resultDrawerLayout;
    this.resultPdfView = resultPdfView;
    this.resultTextView = resultTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityContractCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false leaves it detached, with root giving only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractCheckResultBinding>inflateInternal(inflater, R.layout.activity_contract_check_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityContractCheckResultBinding>inflateInternal(inflater, R.layout.activity_contract_check_result, null, false, component);
  }

  public static ActivityContractCheckResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityContractCheckResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the base bind builds, so view must be the root of an
    // activity_contract_check_result tree for the cast to hold.
    return (ActivityContractCheckResultBinding)bind(component, view, R.layout.activity_contract_check_result);
  }
}
