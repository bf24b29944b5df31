/*
 * Exposes the views of the choose-image list item as public final fields: a progress
 * BLFrameLayout, a content FrameLayout, a delete icon and a RoundedImageView. Its static factories
 * inflate item_conversation_choose_image or wrap a view already inflated from it. All of them
 * resolve through inflateInternal or the base bind call with that layout id, so the framework
 * supplies the concrete subclass. Overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLFrameLayout;
import com.wellelor.ai.lawyer.R;

public abstract class ItemConversationChooseImageBinding extends ViewDataBinding {
  @NonNull
  public final BLFrameLayout choseProgressLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView deleteImageView;

  @NonNull
  public final RoundedImageView imageImageView;

  /**
   * Views arrive already located and are stored as they are. A subclass must keep the parameter
   * order progress, content, delete, image, because nothing here checks which view is which.
   */
  protected ItemConversationChooseImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLFrameLayout choseProgressLayout, FrameLayout contentLayout,
      ImageView deleteImageView, RoundedImageView imageImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseProgressLayout = choseProgressLayout;
    this.contentLayout = contentLayout;
    this.deleteImageView = deleteImageView;
    this.imageImageView = imageImageView;
  }

  /**
   * With attachToRoot false, root only supplies layout params, so the caller (usually a list
   * adapter) adds the view itself.
   */
  @NonNull
  public static ItemConversationChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConversationChooseImageBinding>inflateInternal(inflater, R.layout.item_conversation_choose_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConversationChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent leaves the root element's layout_ attributes unapplied until the
    // view is placed in a container.
    return ViewDataBinding.<ItemConversationChooseImageBinding>inflateInternal(inflater, R.layout.item_conversation_choose_image, null, false, component);
  }

  @NonNull
  public static ItemConversationChooseImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConversationChooseImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from item_conversation_choose_image; the cast depends on that
    // layout's binding class being this type.
    return (ItemConversationChooseImageBinding)bind(component, view, R.layout.item_conversation_choose_image);
  }
}
