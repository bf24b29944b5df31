/*
 * Declares a typed holder for the views of the activity_company_web layout: a copy button, an
 * included title bar binding, a tips text and a URL text. The constructor sets each of these final
 * fields once. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_company_web. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so the runtime picks the concrete subclass that fills the
 * fields.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityCompanyWebBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView btnCopy;

  /**
   * A nested binding rather than a View: the title bar's own views are reached through this
   * object.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvWebUrl;

  /**
   * Protected, so only a subclass can build it. _localFieldCount tells the base class how many
   * observed slots the subclass tracks.
   */
  protected ActivityCompanyWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView btnCopy, TitleTopWhiteBinding titleLayout, AppCompatTextView tvTips,
      AppCompatTextView tvWebUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.titleLayout = titleLayout;
    this.tvTips = tvTips;
    this.tvWebUrl = tvWebUrl;
  }

  @NonNull
  public static ActivityCompanyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers get the same result as the deprecated overload
    // given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyWebBinding>inflateInternal(inflater, R.layout.activity_company_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyWebBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached; use the three-argument form to
    // attach it to a ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyWebBinding>inflateInternal(inflater, R.layout.activity_company_web, null, false, component);
  }

  public static ActivityCompanyWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a hierarchy inflated from activity_company_web.
    return (ActivityCompanyWebBinding)bind(component, view, R.layout.activity_company_web);
  }
}
