/*
 * Gives typed access to the activity_ai_scene layout, which holds two included layouts: a title
 * bar and a refreshable list. Each include is held as its own nested binding from the shared lib
 * module, not as a bare View. Every static inflate and bind method ends in ViewDataBinding, which
 * inflates or wraps the layout and returns the concrete subclass. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityAiSceneBinding extends ViewDataBinding {
  @NonNull
  public final LayoutNormalRecyclerWithRefreshBinding listLayout;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Only stores the two nested bindings, which the subclass casts out of its mapped view array.
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 2, one
   * for each include.
   */
  protected ActivityAiSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNormalRecyclerWithRefreshBinding listLayout, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityAiSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityAiSceneBinding>inflateInternal(inflater, R.layout.activity_ai_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityAiSceneBinding>inflateInternal(inflater, R.layout.activity_ai_scene, null, false, component);
  }

  public static ActivityAiSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only for a view inflated from
    // activity_ai_scene.
    return (ActivityAiSceneBinding)bind(component, view, R.layout.activity_ai_scene);
  }
}
