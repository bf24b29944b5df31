/*
 * Offers static ways to get an ItemGuideInfoPurposeBinding: inflate item_guide_info_purpose fresh,
 * or attach to a view inflated from it. Component-free overloads fetch DataBindingUtil's default
 * component and forward to the deprecated overloads. Those pass R.layout.item_guide_info_purpose
 * to ViewDataBinding.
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
 * Binding for item_guide_info_purpose; only the mapper names it, so it holds the root alone.
 */
public abstract class ItemGuideInfoPurposeBinding extends ViewDataBinding {
  /**
   * Only the count is forwarded; the implementation sets it to 0.
   */
  protected ItemGuideInfoPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGuideInfoPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideInfoPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, a non-null root also receives the inflated view.
    return ViewDataBinding.<ItemGuideInfoPurposeBinding>inflateInternal(inflater, R.layout.item_guide_info_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideInfoPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideInfoPurposeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout and component as above, but always without a parent, so nothing is attached.
    return ViewDataBinding.<ItemGuideInfoPurposeBinding>inflateInternal(inflater, R.layout.item_guide_info_purpose, null, false, component);
  }

  public static ItemGuideInfoPurposeBinding bind(@NonNull View view) {
    // Passes the default component, so the caller needs only the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideInfoPurposeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGuideInfoPurposeBinding)bind(component, view, R.layout.item_guide_info_purpose);
  }
}
