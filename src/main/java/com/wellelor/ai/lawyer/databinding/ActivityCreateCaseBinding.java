/*
 * Declares the typed binding for the create-case layout. It exposes the form RecyclerView, the
 * included white title bar binding and a write button text view as final fields. Every inflate
 * overload ends in inflateInternal with activity_create_case, and every bind overload ends in the
 * base bind with the same resource. Overloads that take no component use DataBindingUtil's default
 * component. A subclass provides the actual views through the protected constructor.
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

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityCreateCaseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView formRecyclerView;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final BLTextView writeTextView;

  /**
   * _localFieldCount is the number of observed slots the subclass declares. The view fields are
   * set once here and never reassigned.
   */
  protected ActivityCreateCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView formRecyclerView, TitleTopWhiteBinding titleLayout,
      BLTextView writeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formRecyclerView = formRecyclerView;
    this.titleLayout = titleLayout;
    this.writeTextView = writeTextView;
  }

  @NonNull
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCaseBinding>inflateInternal(inflater, R.layout.activity_create_case, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument form inflates with no parent and does not attach, so the root view gets no
    // parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityCreateCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateCaseBinding>inflateInternal(inflater, R.layout.activity_create_case, null, false, component);
  }

  public static ActivityCreateCaseBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_create_case layout. The base bind uses the
    // layout id to pick the binding, and the cast expects this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityCreateCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCreateCaseBinding)bind(component, view, R.layout.activity_create_case);
  }
}
