/*
 * Exposes the four views of the choose-file list item (two image views and two text views) as
 * public final fields. Its static factories either inflate item_conversation_choose_file or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or the base
 * bind call with that layout id, so the data binding framework picks the concrete subclass; the
 * constructor only stores the views it is handed. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use inflate(inflater, parent, false)
 * or bind(view).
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

import com.wellelor.ai.lawyer.R;

public abstract class ItemConversationChooseFileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView sizeTextView;

  @NonNull
  public final ImageView typeImageView;

  /**
   * Stores views already found in the inflated tree without checking them, so a subclass must pass
   * them in the order delete, name, size, type; swapping two views of the same type would still
   * compile.
   */
  protected ItemConversationChooseFileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView deleteImageView, TextView nameTextView, TextView sizeTextView,
      ImageView typeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteImageView = deleteImageView;
    this.nameTextView = nameTextView;
    this.sizeTextView = sizeTextView;
    this.typeImageView = typeImageView;
  }

  /**
   * With attachToRoot false and a non-null root, LayoutInflater uses root only to build layout
   * params and leaves adding the view to the caller.
   */
  @NonNull
  public static ItemConversationChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationChooseFileBinding>inflateInternal(inflater, R.layout.item_conversation_choose_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationChooseFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationChooseFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the root element do not become layout params
    // until the view is added to a container.
    return ViewDataBinding.<ItemConversationChooseFileBinding>inflateInternal(inflater, R.layout.item_conversation_choose_file, null, false, component);
  }

  @NonNull
  public static ItemConversationChooseFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationChooseFileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_conversation_choose_file, the layout this
    // type binds.
    return (ItemConversationChooseFileBinding)bind(component, view, R.layout.item_conversation_choose_file);
  }
}
