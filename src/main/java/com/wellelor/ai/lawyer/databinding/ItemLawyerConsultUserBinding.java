/*
 * Exposes the avatar image and name text views of the item_lawyer_consult_user layout to callers.
 * Typed inflate and bind overloads without a component fetch DataBindingUtil's default and forward
 * to those that take one. These hand the layout id to ViewDataBinding. The concrete subclass
 * locates the two children during mapping and passes them to the protected constructor, which
 * fixes them in these final fields.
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
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for item_lawyer_consult_user: the views its callers reach.
 */
public abstract class ItemLawyerConsultUserBinding extends ViewDataBinding {
  /**
   * Filled from the view with id avatar_imageView; the subclass casts that view, so it has to be a
   * CircleImageView.
   */
  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Stores the child views the subclass found while mapping the layout, so callers reach them
   * directly without findViewById.
   */
  protected ItemLawyerConsultUserBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarImageView, TextView nameTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImageView = avatarImageView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ItemLawyerConsultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLawyerConsultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the item to root at once; false only borrows root's layout params.
    return ViewDataBinding.<ItemLawyerConsultUserBinding>inflateInternal(inflater, R.layout.item_lawyer_consult_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLawyerConsultUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLawyerConsultUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLawyerConsultUserBinding>inflateInternal(inflater, R.layout.item_lawyer_consult_user, null, false, component);
  }

  public static ItemLawyerConsultUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLawyerConsultUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding built, so the view should be an item_lawyer_consult_user
    // root.
    return (ItemLawyerConsultUserBinding)bind(component, view, R.layout.item_lawyer_consult_user);
  }
}
