/*
 * Exposes the activity_plan_creating layout as typed fields: a relative layout container, three
 * text views and a CreatingProgressView. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with this one layout id. Overloads without a component
 * argument pass DataBindingUtil's default component. ActivityPlanCreatingBindingImpl supplies the
 * views through the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.ai.lawyer.guide.CreatingProgressView;

public abstract class ActivityPlanCreatingBinding extends ViewDataBinding {

  @NonNull
    public final RelativeLayout loadingContainer;

  @NonNull
    public final TextView progress1CheckBox;

  @NonNull
    public final TextView progress2CheckBox;

  @NonNull
    public final TextView progress3CheckBox;

  @NonNull
    public final CreatingProgressView progressView;

  /**
   * ActivityPlanCreatingBindingImpl passes zero as the local field count because nothing in this
   * layout is observed.
   */
  protected ActivityPlanCreatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout loadingContainer, TextView progress1CheckBox,
      TextView progress2CheckBox, TextView progress3CheckBox, CreatingProgressView progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingContainer = loadingContainer;
    this.progress1CheckBox = progress1CheckBox;
    this.progress2CheckBox = progress2CheckBox;
    this.progress3CheckBox = progress3CheckBox;
    this.progressView = progressView;
  }

  /**
   * Here root gives layout parameters and may become the parent; attachToRoot decides whether the
   * inflated tree is added to it.
   */
  @NonNull
  public static ActivityPlanCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlanCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanCreatingBinding>inflateInternal(inflater, R.layout.activity_plan_creating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlanCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The tree is inflated without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityPlanCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlanCreatingBinding>inflateInternal(inflater, R.layout.activity_plan_creating, null, false, component);
  }

  /**
   * The view has to be the root of an activity_plan_creating tree for the cast in the other
   * overload to hold.
   */
  public static ActivityPlanCreatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component; the overload without one uses the default
   * component.
   */
  @Deprecated
  public static ActivityPlanCreatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlanCreatingBinding)bind(component, view, R.layout.activity_plan_creating);
  }
}
