/*
 * Exposes the chat layout's views as final typed fields. These are a message RecyclerView and its
 * CustomTouchFrameLayout, a bottom LinearLayout, an edit text, an AudioInputButton, an
 * input-switch icon, a function icon and function list, a service text view, and the included
 * white title bar binding. All inflate and bind overloads resolve to R.layout.activity_chat
 * through ViewDataBinding. The data binding library creates the concrete subclass that fills these
 * fields.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.brirarel.audio.recorder.AudioInputButton;
import com.wellelor.ai.lawyer.R;
import com.wellelor.ai.lawyer.home.widget.CustomTouchFrameLayout;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final AudioInputButton audioInputButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BLEditText contentEditText;

  @NonNull
  public final ImageView functionImageView;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final ImageView inputChangeImageView;

  @NonNull
  public final CustomTouchFrameLayout messageLayout;

  @NonNull
  public final RecyclerView messageRecyclerView;

  @NonNull
  public final TextView serviceTextView;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Each view parameter is stored unchanged in its same-named field. The concrete subclass
   * supplies them, in this alphabetical order, from the slots filled by mapBindings.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioInputButton audioInputButton, LinearLayout bottomLayout, BLEditText contentEditText,
      ImageView functionImageView, RecyclerView functionRecyclerView,
      ImageView inputChangeImageView, CustomTouchFrameLayout messageLayout,
      RecyclerView messageRecyclerView, TextView serviceTextView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioInputButton = audioInputButton;
    this.bottomLayout = bottomLayout;
    this.contentEditText = contentEditText;
    this.functionImageView = functionImageView;
    this.functionRecyclerView = functionRecyclerView;
    this.inputChangeImageView = inputChangeImageView;
    this.messageLayout = messageLayout;
    this.messageRecyclerView = messageRecyclerView;
    this.serviceTextView = serviceTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_chat under the given parent and returns the binding
    // created for it. With attachToRoot false, the view is not added to root.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root stands alone and the caller adds it to a
    // container.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_chat, since the lookup is keyed by that
    // layout id.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
