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

/**
 * Binding for popup_case_info_picker: the views its callers reach.
 */
public abstract class PopupCaseInfoPickerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView optionRecyclerView;

  protected PopupCaseInfoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView optionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionRecyclerView = optionRecyclerView;
  }

  @NonNull
  public static PopupCaseInfoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCaseInfoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCaseInfoPickerBinding>inflateInternal(inflater, R.layout.popup_case_info_picker, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCaseInfoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCaseInfoPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupCaseInfoPickerBinding>inflateInternal(inflater, R.layout.popup_case_info_picker, null, false, component);
  }

  public static PopupCaseInfoPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCaseInfoPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupCaseInfoPickerBinding)bind(component, view, R.layout.popup_case_info_picker);
  }
}
