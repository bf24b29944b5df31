/*
 * Declares the typed binding for the file-check layout, which consists of two included layouts: a
 * plain list and the white title bar. The inflate overloads all resolve through inflateInternal
 * with activity_file_check, and the bind overloads resolve through the base bind. When no
 * component is given, DataBindingUtil's default component is used. A subclass passes in both child
 * bindings through the protected constructor.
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
import com.wellelor.lib.databinding.LayoutNormalRecyclerBinding;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityFileCheckBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNormalRecyclerBinding listLayout;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Both fields hold included-layout bindings, not plain views, and are fixed once set here.
   */
  protected ActivityFileCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNormalRecyclerBinding listLayout, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityFileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in; root and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFileCheckBinding>inflateInternal(inflater, R.layout.activity_file_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root view keeps no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityFileCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFileCheckBinding>inflateInternal(inflater, R.layout.activity_file_check, null, false, component);
  }

  public static ActivityFileCheckBinding bind(@NonNull View view) {
    // The layout id passed by the deprecated overload lets the base bind choose this binding type
    // for view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityFileCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFileCheckBinding)bind(component, view, R.layout.activity_file_check);
  }
}
