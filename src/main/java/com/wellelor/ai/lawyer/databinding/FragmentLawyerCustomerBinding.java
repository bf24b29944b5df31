/*
 * Gives typed access to the views of the fragment_lawyer_customer layout. Every static factory
 * passes R.layout.fragment_lawyer_customer to ViewDataBinding, either inflating the layout or
 * wrapping a view that already holds it. Unless a component is given, DataBindingUtil's default
 * component is used. Because the class is abstract, what callers receive is a concrete subclass,
 * whose constructor supplies the three view references once; they stay fixed for the life of the
 * binding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wellelor.ai.lawyer.R;

/**
 * Binding for fragment_lawyer_customer: the views its callers reach.
 */
public abstract class FragmentLawyerCustomerBinding extends ViewDataBinding {
  /**
   * The root-level linear layout with id chat_layout, filled in by the subclass from its binding
   * slot 3.
   */
  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Wraps listRecyclerView's parent; held as the SmartRefreshLayout type so callers can call its
   * refresh and load-more API directly.
   */
  @NonNull
  public final SmartRefreshLayout listRefreshLayout;

  /**
   * Only subclasses call this, with views already looked up, so the final fields are never
   * reassigned. _localFieldCount is forwarded to ViewDataBinding as the number of observed fields;
   * the subclass passes 0.
   */
  protected FragmentLawyerCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout chatLayout, RecyclerView listRecyclerView, SmartRefreshLayout listRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatLayout = chatLayout;
    this.listRecyclerView = listRecyclerView;
    this.listRefreshLayout = listRefreshLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. Otherwise root only supplies layout
   * parameters, following LayoutInflater's usual rules.
   */
  @NonNull
  public static FragmentLawyerCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLawyerCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding registered for this layout id, and the type argument must
    // match that class.
    return ViewDataBinding.<FragmentLawyerCustomerBinding>inflateInternal(inflater, R.layout.fragment_lawyer_customer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached anywhere and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentLawyerCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLawyerCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLawyerCustomerBinding>inflateInternal(inflater, R.layout.fragment_lawyer_customer, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_lawyer_customer, because the result is cast
   * to this type.
   */
  public static FragmentLawyerCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLawyerCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLawyerCustomerBinding)bind(component, view, R.layout.fragment_lawyer_customer);
  }
}
