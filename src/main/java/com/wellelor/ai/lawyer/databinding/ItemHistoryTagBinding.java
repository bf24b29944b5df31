/*
 * Exposes the item_history_tag layout's views to callers, here only historyTextView. It also
 * provides static inflate and bind entry points. Overloads without a component fill in
 * DataBindingUtil's default before delegating. Every path reaches ViewDataBinding with this
 * layout. The subclass passes in the TextView it maps.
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
 * Binding for item_history_tag: the views its callers reach.
 */
public abstract class ItemHistoryTagBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's mapped view. Callers reach the text view
   * through this field.
   */
  @NonNull
  public final TextView historyTextView;

  /**
   * Unlike the root-only bindings, this constructor also receives the mapped TextView.
   */
  protected ItemHistoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView historyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyTextView = historyTextView;
  }

  @NonNull
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. With false, root still supplies layout parameters.
    return ViewDataBinding.<ItemHistoryTagBinding>inflateInternal(inflater, R.layout.item_history_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return a detached view, so the caller must add it.
    return ViewDataBinding.<ItemHistoryTagBinding>inflateInternal(inflater, R.layout.item_history_tag, null, false, component);
  }

  public static ItemHistoryTagBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows to this type the binding bind returns for this layout.
    return (ItemHistoryTagBinding)bind(component, view, R.layout.item_history_tag);
  }
}
