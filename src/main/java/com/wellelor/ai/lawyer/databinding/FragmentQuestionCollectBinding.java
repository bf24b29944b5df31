/*
 * Gives typed access to the three views of fragment_question_collect: a text view, a recycler view
 * and an edit text. The static factories either inflate that layout or bind a view already
 * inflated from it, using DataBindingUtil's default component unless a component is passed. They
 * return a concrete subclass, whose constructor supplies the view references once; the references
 * stay final afterwards.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for fragment_question_collect: the views its callers reach.
 */
public abstract class FragmentQuestionCollectBinding extends ViewDataBinding {
  /**
   * Typed as EditText, so callers can read the user's input through getText.
   */
  @NonNull
  public final EditText customEditText;

  /**
   * Recycler view with id option_recyclerView, taken from the subclass's binding slot 2.
   */
  @NonNull
  public final RecyclerView optionRecyclerView;

  @NonNull
  public final TextView questionTextView;

  /**
   * Only subclasses call this; the subclass passes 0 for _localFieldCount because nothing is
   * observed. customEditText is an EditText, which is also a TextView, so take care not to swap it
   * with questionTextView when passing arguments.
   */
  protected FragmentQuestionCollectBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText customEditText, RecyclerView optionRecyclerView, TextView questionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customEditText = customEditText;
    this.optionRecyclerView = optionRecyclerView;
    this.questionTextView = questionTextView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters.
   */
  @NonNull
  public static FragmentQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the binding class registered for this layout id.
    return ViewDataBinding.<FragmentQuestionCollectBinding>inflateInternal(inflater, R.layout.fragment_question_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuestionCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuestionCollectBinding>inflateInternal(inflater, R.layout.fragment_question_collect, null, false, component);
  }

  /**
   * The view must be the root of fragment_question_collect, because the result is cast to this
   * type.
   */
  public static FragmentQuestionCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionCollectBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuestionCollectBinding)bind(component, view, R.layout.fragment_question_collect);
  }
}
