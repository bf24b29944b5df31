/*
 * Holds the typed RecyclerView and the binding of the included title bar from
 * activity_manager_employee. The inflate overloads build a tree from that layout, and the bind
 * overloads wrap an existing one. Those without a component argument forward with
 * DataBindingUtil's default component.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * Views of the company member list screen.
 */
public abstract class ActivityManagerEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEmployee;

  /**
   * A child binding for the included title_top_white layout, not a view; the subclass fills it
   * from slot 1 of the mapped array.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Only the concrete subclass calls this, passing the list view and title binding it cast from
   * the mapped array.
   */
  protected ActivityManagerEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEmployee, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEmployee = rvEmployee;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityManagerEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityManagerEmployeeBinding>inflateInternal(inflater, R.layout.activity_manager_employee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root's layout attributes are not resolved and the caller must
    // attach the root.
    return ViewDataBinding.<ActivityManagerEmployeeBinding>inflateInternal(inflater, R.layout.activity_manager_employee, null, false, component);
  }

  public static ActivityManagerEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManagerEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_manager_employee tree; the result is cast to this
    // type.
    return (ActivityManagerEmployeeBinding)bind(component, view, R.layout.activity_manager_employee);
  }
}
