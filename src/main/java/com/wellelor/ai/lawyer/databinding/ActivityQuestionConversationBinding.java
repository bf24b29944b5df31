/*
 * Types the views of activity_question_conversation, whose root is a DrawerLayout. The layout
 * holds two nested bindings: the white title bar and the fragment_home content. Besides those it
 * offers two text buttons and three frame containers. Each inflate and bind overload ends in the
 * library's inflateInternal or bind, keyed by this layout's id.
 * ActivityQuestionConversationBindingImpl hands every field to the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityQuestionConversationBinding extends ViewDataBinding {

  @NonNull
    public final TextView cancelButton;

  @NonNull
    public final TextView confirmButton;

  /**
   * A nested binding for the fragment_home include; this binding reaches the included views
   * through it.
   */
  @NonNull
    public final FragmentHomeBinding contentLayout;

  @NonNull
    public final FrameLayout conversationLayout;

  /**
   * The root view of the whole layout, which ActivityQuestionConversationBindingImpl takes from
   * mapping slot 0.
   */
  @NonNull
    public final DrawerLayout homeDrawerLayout;

  @NonNull
    public final FrameLayout shareNavigationLayout;

  /**
   * A second nested binding, for the title bar include.
   */
  @NonNull
    public final TitleTopWhiteBinding titleLayout;

  /**
   * This container holds the included title bar.
   */
  @NonNull
    public final FrameLayout topNavigationLayout;

  /**
   * ActivityQuestionConversationBindingImpl passes 2 as the local field count, one field for each
   * nested binding.
   */
  protected ActivityQuestionConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelButton, TextView confirmButton,
      FragmentHomeBinding contentLayout, FrameLayout conversationLayout,
      DrawerLayout homeDrawerLayout, FrameLayout shareNavigationLayout,
      TitleTopWhiteBinding titleLayout, FrameLayout topNavigationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
    this.conversationLayout = conversationLayout;
    this.homeDrawerLayout = homeDrawerLayout;
    this.shareNavigationLayout = shareNavigationLayout;
    this.titleLayout = titleLayout;
    this.topNavigationLayout = topNavigationLayout;
  }

  /**
   * Falls back to the default component; attachToRoot false leaves adding the tree to the caller.
   */
  @NonNull
  public static ActivityQuestionConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestionConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionConversationBinding>inflateInternal(inflater, R.layout.activity_question_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestionConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityQuestionConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestionConversationBinding>inflateInternal(inflater, R.layout.activity_question_conversation, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_question_conversation tree and looks up its
   * binding with the default component.
   */
  public static ActivityQuestionConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuestionConversationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityQuestionConversationBinding)bind(component, view, R.layout.activity_question_conversation);
  }
}
