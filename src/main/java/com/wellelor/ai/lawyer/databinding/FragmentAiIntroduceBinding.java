/*
 * Gives callers typed access to the TextView in the fragment_ai_introduce layout, plus static
 * factories that inflate or bind that layout. All overloads end in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_ai_introduce, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the TextView and hands it to the
 * protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for fragment_ai_introduce: the views its callers reach.
 */
public abstract class FragmentAiIntroduceBinding extends ViewDataBinding {
  /**
   * Final, so for the binding's whole life it refers to the view passed to the constructor.
   */
  @NonNull
  public final TextView skipTextView;

  protected FragmentAiIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView skipTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skipTextView = skipTextView;
  }

  @NonNull
  public static FragmentAiIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, which DataBindingUtil holds
    // as null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiIntroduceBinding>inflateInternal(inflater, R.layout.fragment_ai_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiIntroduceBinding>inflateInternal(inflater, R.layout.fragment_ai_introduce, null, false, component);
  }

  public static FragmentAiIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated elsewhere; the cast relies on the binding library mapping
    // this layout id to a subclass of this type.
    return (FragmentAiIntroduceBinding)bind(component, view, R.layout.fragment_ai_introduce);
  }
}
