/*
 * Exposes the close ImageView, confirm TextView and question ViewPager of dialog_question_collect
 * as non-null final fields. The protected constructor sets them once from views the subclass has
 * already found. Static inflate overloads build a new hierarchy, and bind overloads wrap an
 * existing one. The shorter overloads delegate to the @Deprecated forms with
 * DataBindingUtil.getDefaultComponent(). Those forms call ViewDataBinding.inflateInternal or the
 * base bind with R.layout.dialog_question_collect.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for dialog_question_collect: the views its callers reach.
 */
public abstract class DialogQuestionCollectBinding extends ViewDataBinding {
  /**
   * Found through R.id.close_imageView. Like the other fields, it never changes after
   * construction.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView confirmTextView;

  /**
   * A plain ViewPager reference; nothing here sets an adapter or pages on it.
   */
  @NonNull
  public final ViewPager questionViewPager;

  /**
   * Views arrive already cast. The parameter order follows the field names, not the slots the
   * views held in the layout.
   */
  protected DialogQuestionCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, TextView confirmTextView, ViewPager questionViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImageView = closeImageView;
    this.confirmTextView = confirmTextView;
    this.questionViewPager = questionViewPager;
  }

  @NonNull
  public static DialogQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null, and the next overload passes it on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the hierarchy is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogQuestionCollectBinding>inflateInternal(inflater, R.layout.dialog_question_collect, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuestionCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<DialogQuestionCollectBinding>inflateInternal(inflater, R.layout.dialog_question_collect, null, false, component);
  }

  public static DialogQuestionCollectBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout instead of inflating a second copy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuestionCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from dialog_question_collect.
    return (DialogQuestionCollectBinding)bind(component, view, R.layout.dialog_question_collect);
  }
}
