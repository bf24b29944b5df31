/*
 * Gives typed references to the activity_contract_check_record layout: a MagicIndicator named
 * recordTab, a HackyViewPager and the binding of the included title bar. inflate builds the layout
 * through ViewDataBinding.inflateInternal, and bind wraps an already inflated tree. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). Views are only stored
 * here; ActivityContractCheckRecordBindingImpl locates them and passes them to the protected
 * constructor.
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

public abstract class ActivityContractCheckRecordBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator recordTab;

  @NonNull
  public final HackyViewPager recordViewPager;

  /**
   * A binding rather than a View; the title bar's own views are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  protected ActivityContractCheckRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator recordTab, HackyViewPager recordViewPager,
      TitleTopWhiteBinding titleLayout) {
    // The subclass passes 1 here, one observed local field for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recordTab = recordTab;
    this.recordViewPager = recordViewPager;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityContractCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractCheckRecordBinding>inflateInternal(inflater, R.layout.activity_contract_check_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller has to add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ActivityContractCheckRecordBinding>inflateInternal(inflater, R.layout.activity_contract_check_record, null, false, component);
  }

  public static ActivityContractCheckRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityContractCheckRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding the base bind builds, so view must be the root of an
    // activity_contract_check_record tree for the cast to hold.
    return (ActivityContractCheckRecordBinding)bind(component, view, R.layout.activity_contract_check_record);
  }
}
