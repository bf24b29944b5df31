/*
 * Gives typed access to the views of the activity_my_company layout: three text views and a nested
 * binding for the included white title bar. Each static factory passes this layout's resource id
 * to the library's inflateInternal or bind. Callers get a ready binding either by inflating the
 * layout or by wrapping a view tree that already shows it. The subclass's constructor fills the
 * final fields once.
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

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityMyCompanyBinding extends ViewDataBinding {

  @NonNull
    public final TextView addEmployeeTextView;

  @NonNull
    public final TextView managerEmployeeTextView;

  /**
   * This field holds a child binding rather than a view because the title bar comes from an
   * include; its views are reached through this child binding.
   */
  @NonNull
    public final TitleTopWhiteBinding titleLayout;

  @NonNull
    public final TextView webUrlTextView;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * ActivityMyCompanyBindingImpl passes one, for the title binding.
   */
  protected ActivityMyCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addEmployeeTextView, TextView managerEmployeeTextView,
      TitleTopWhiteBinding titleLayout, TextView webUrlTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addEmployeeTextView = addEmployeeTextView;
    this.managerEmployeeTextView = managerEmployeeTextView;
    this.titleLayout = titleLayout;
    this.webUrlTextView = webUrlTextView;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view.
   */
  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCompanyBinding>inflateInternal(inflater, R.layout.activity_my_company, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCompanyBinding>inflateInternal(inflater, R.layout.activity_my_company, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_my_company tree; the result is cast to this
   * type.
   */
  public static ActivityMyCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCompanyBinding)bind(component, view, R.layout.activity_my_company);
  }
}
