/*
 * Gives typed access to activity_ai_user_info_text_collect: a background ImageView and a
 * RecyclerView, both plain views. The inflate overloads forward to ViewDataBinding.inflateInternal
 * with this layout's id. The overloads without a component pass DataBindingUtil's default. bind
 * attaches a binding to a view that is already inflated.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;

public abstract class ActivityAiUserInfoTextCollectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImageImageView;

  @NonNull
  public final RecyclerView questionRecyclerView;

  /**
   * The subclass passes 0 for _localFieldCount because nothing is observed. Both views stay fixed
   * for the binding's whole life.
   */
  protected ActivityAiUserInfoTextCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImageImageView, RecyclerView questionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageImageView = bgImageImageView;
    this.questionRecyclerView = questionRecyclerView;
  }

  @NonNull
  public static ActivityAiUserInfoTextCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiUserInfoTextCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout parameters; with true, the inflated views
    // are added to it.
    return ViewDataBinding.<ActivityAiUserInfoTextCollectBinding>inflateInternal(inflater, R.layout.activity_ai_user_info_text_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAiUserInfoTextCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAiUserInfoTextCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached and without parent layout parameters.
    return ViewDataBinding.<ActivityAiUserInfoTextCollectBinding>inflateInternal(inflater, R.layout.activity_ai_user_info_text_collect, null, false, component);
  }

  public static ActivityAiUserInfoTextCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAiUserInfoTextCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_ai_user_info_text_collect.
    return (ActivityAiUserInfoTextCollectBinding)bind(component, view, R.layout.activity_ai_user_info_text_collect);
  }
}
