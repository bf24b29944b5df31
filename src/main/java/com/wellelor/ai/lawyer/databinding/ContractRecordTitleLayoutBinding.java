/*
 * Defines the abstract binding for contract_record_title_layout. It exposes a count label, an
 * indicator image and a title label as final fields, set once by the protected constructor. All
 * six static factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.contract_record_title_layout. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;

/**
 * Instances come only from inflate or bind, because the class is abstract and its constructor is
 * protected.
 */
public abstract class ContractRecordTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView countTextView;

  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * The argument order here fixes the order in which the subclass must pass its cast slots.
   */
  protected ContractRecordTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLTextView countTextView, ImageView indicatorImageView,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countTextView = countTextView;
    this.indicatorImageView = indicatorImageView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ContractRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true. A null root leaves the layout's
    // root parameters unresolved.
    return ViewDataBinding.<ContractRecordTitleLayoutBinding>inflateInternal(inflater, R.layout.contract_record_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ContractRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits content that is added to a container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContractRecordTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached until the caller adds it.
    return ViewDataBinding.<ContractRecordTitleLayoutBinding>inflateInternal(inflater, R.layout.contract_record_title_layout, null, false, component);
  }

  public static ContractRecordTitleLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractRecordTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root of an inflated contract_record_title_layout, or the lookup by
    // layout id cannot match this binding.
    return (ContractRecordTitleLayoutBinding)bind(component, view, R.layout.contract_record_title_layout);
  }
}
