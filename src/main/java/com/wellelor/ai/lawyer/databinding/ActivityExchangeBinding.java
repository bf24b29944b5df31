/*
 * Declares the typed binding for the exchange layout. It exposes a BLEditText input, a BLTextView,
 * an introduce LinearLayout and the included white title bar binding. All inflate overloads
 * resolve through inflateInternal with activity_exchange, and both bind overloads resolve through
 * the base bind. Overloads without a component pass DataBindingUtil's default one. The views are
 * supplied by a subclass through the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final BLEditText exchangeEditText;

  @NonNull
  public final BLTextView exchangeTextView;

  @NonNull
  public final LinearLayout introduceLayout;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * The four views are stored once as final fields; _localFieldCount is the subclass's number of
   * observed slots.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLEditText exchangeEditText, BLTextView exchangeTextView, LinearLayout introduceLayout,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exchangeEditText = exchangeEditText;
    this.exchangeTextView = exchangeTextView;
    this.introduceLayout = introduceLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; whether the view is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  public static ActivityExchangeBinding bind(@NonNull View view) {
    // Adds the default component; view should be the root of an activity_exchange layout so that
    // the cast in the base bind fits.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
