/*
 * Binds the dialog_choose_continue_time layout without exposing any child view, so a caller's only
 * handle is the root from getRoot(). The static inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal. bind wraps a view already inflated from that layout. Each uses
 * DataBindingUtil's default component unless one is supplied.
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

/**
 * Binding for dialog_choose_continue_time; only the mapper names it, so it holds the root alone.
 */
public abstract class DialogChooseContinueTimeBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor; there are no view fields to fill.
   */
  protected DialogChooseContinueTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogChooseContinueTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseContinueTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: with attachToRoot true, the layout is
    // added to root before the binding is returned.
    return ViewDataBinding.<DialogChooseContinueTimeBinding>inflateInternal(inflater, R.layout.dialog_choose_continue_time, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChooseContinueTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseContinueTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, for the dialog to adopt.
    return ViewDataBinding.<DialogChooseContinueTimeBinding>inflateInternal(inflater, R.layout.dialog_choose_continue_time, null, false, component);
  }

  public static DialogChooseContinueTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseContinueTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_choose_continue_time.
    return (DialogChooseContinueTimeBinding)bind(component, view, R.layout.dialog_choose_continue_time);
  }
}
