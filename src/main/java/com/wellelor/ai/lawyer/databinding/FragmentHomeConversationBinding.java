/*
 * Exposes the close button and the swipe-enabled conversation list of fragment_home_conversation.
 * It also supplies the static factories that inflate that layout or attach to an existing copy of
 * it. Inflation always goes through ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_conversation, and the overloads without a component look up
 * DataBindingUtil's default component first. Both fields are final and are set only by the
 * constructor.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binding for fragment_home_conversation: the views its callers reach.
 */
public abstract class FragmentHomeConversationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImageView;

  /**
   * Typed as SwipeRecyclerView, so the list view in the layout must be of that class for
   * construction to succeed.
   */
  @NonNull
  public final SwipeRecyclerView conversationRecyclerView;

  protected FragmentHomeConversationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, SwipeRecyclerView conversationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.conversationRecyclerView = conversationRecyclerView;
  }

  /**
   * root may be null; when it is not, attachToRoot decides whether the inflated view is added to
   * it or only takes its layout parameters.
   */
  @NonNull
  public static FragmentHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeConversationBinding>inflateInternal(inflater, R.layout.fragment_home_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeConversationBinding>inflateInternal(inflater, R.layout.fragment_home_conversation, null, false, component);
  }

  public static FragmentHomeConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_home_conversation hierarchy.
   */
  @Deprecated
  public static FragmentHomeConversationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeConversationBinding)bind(component, view, R.layout.fragment_home_conversation);
  }
}
