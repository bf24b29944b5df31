/*
 * Abstract binding for activity_contract_check_status. It holds the views that the concrete
 * subclass finds, and it offers static factories to inflate or bind that layout. The overloads
 * without a component fill in DataBindingUtil's default component and call the deprecated forms.
 * Those hand the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import org.libpag.PAGImageView;

/**
 * Views of the contract check status screen: the PAG progress animation and the two actions.
 */
public abstract class ActivityContractCheckStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back2HomeImageView;

  @NonNull
  public final ImageView continueUploadImageView;

  @NonNull
  public final PAGImageView progressImageView;

  /**
   * This is the included title's own binding, not a view; its views are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Each field is final and set only here, from the views the subclass looked up.
   */
  protected ActivityContractCheckStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back2HomeImageView, ImageView continueUploadImageView,
      PAGImageView progressImageView, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back2HomeImageView = back2HomeImageView;
    this.continueUploadImageView = continueUploadImageView;
    this.progressImageView = progressImageView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityContractCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form below does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ActivityContractCheckStatusBinding>inflateInternal(inflater, R.layout.activity_contract_check_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractCheckStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractCheckStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityContractCheckStatusBinding>inflateInternal(inflater, R.layout.activity_contract_check_status, null, false, component);
  }

  public static ActivityContractCheckStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractCheckStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_contract_check_status.
    return (ActivityContractCheckStatusBinding)bind(component, view, R.layout.activity_contract_check_status);
  }
}
