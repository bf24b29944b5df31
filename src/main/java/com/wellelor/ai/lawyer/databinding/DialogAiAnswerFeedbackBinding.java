/*
 * Defines the abstract binding for dialog_ai_answer_feedback. It exposes a commit TextView, a
 * TagFlowLayout of options and a reason EditText as final fields, set once by the protected
 * constructor. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_ai_answer_feedback. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Only the static factories produce instances, because the class is abstract and its constructor
 * is protected.
 */
public abstract class DialogAiAnswerFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView commitButton;

  @NonNull
  public final TagFlowLayout optionFlowLayout;

  @NonNull
  public final EditText reasonEditText;

  /**
   * This parameter order is the contract that the subclass's casts must follow.
   */
  protected DialogAiAnswerFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commitButton, TagFlowLayout optionFlowLayout,
      EditText reasonEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commitButton = commitButton;
    this.optionFlowLayout = optionFlowLayout;
    this.reasonEditText = reasonEditText;
  }

  @NonNull
  public static DialogAiAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true. A null root skips
    // resolving the layout's root parameters against a parent.
    return ViewDataBinding.<DialogAiAnswerFeedbackBinding>inflateInternal(inflater, R.layout.dialog_ai_answer_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAiAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless overload, for content that a dialog will host.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAiAnswerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the root returned is detached.
    return ViewDataBinding.<DialogAiAnswerFeedbackBinding>inflateInternal(inflater, R.layout.dialog_ai_answer_feedback, null, false, component);
  }

  public static DialogAiAnswerFeedbackBinding bind(@NonNull View view) {
    // Binds an existing tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAiAnswerFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated dialog_ai_answer_feedback, because the library
    // matches the binding by layout id.
    return (DialogAiAnswerFeedbackBinding)bind(component, view, R.layout.dialog_ai_answer_feedback);
  }
}
