/*
 * Gives typed access to the item_message_user_text layout. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, and the resulting binding receives messageContentTextView
 * through the protected constructor. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so both paths end in the same
 * call.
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
 * Binding for item_message_user_text: the views its callers reach.
 */
public abstract class ItemMessageUserTextBinding extends ViewDataBinding {
  /**
   * Held as a final reference, so callers reach the text view without a findViewById lookup.
   */
  @NonNull
  public final TextView messageContentTextView;

  /**
   * _localFieldCount counts the observable fields a subclass watches; the shown subclass passes 0.
   */
  protected ItemMessageUserTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView messageContentTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageContentTextView = messageContentTextView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemMessageUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserTextBinding>inflateInternal(inflater, R.layout.item_message_user_text, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemMessageUserTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageUserTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageUserTextBinding>inflateInternal(inflater, R.layout.item_message_user_text, null, false, component);
  }

  public static ItemMessageUserTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from item_message_user_text.
   */
  @Deprecated
  public static ItemMessageUserTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMessageUserTextBinding)bind(component, view, R.layout.item_message_user_text);
  }
}
