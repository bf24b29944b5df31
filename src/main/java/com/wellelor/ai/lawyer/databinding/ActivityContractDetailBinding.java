/*
 * Abstract binding for activity_contract_detail. It keeps final references to the reader frame,
 * the download icon and progress bar, and the included title binding, all set once by the subclass
 * constructor. The overloads without a component use DataBindingUtil's default component and call
 * the deprecated forms. Those pass the layout id to ViewDataBinding's inflateInternal or bind.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * Views of the contract detail screen: the document reader frame, the download action and its
 * loading view.
 */
public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout documentReaderView;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final ProgressBar downloadLoadingView;

  /**
   * This is the included title's binding, not a view; its views are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * The subclass passes the views it looked up, and they are stored once here.
   */
  protected ActivityContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout documentReaderView, ImageView downloadImageView, ProgressBar downloadLoadingView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentReaderView = documentReaderView;
    this.downloadImageView = downloadImageView;
    this.downloadLoadingView = downloadLoadingView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; the four-argument form does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view comes back
    // unattached.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
  }

  public static ActivityContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of activity_contract_detail.
    return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
  }
}
