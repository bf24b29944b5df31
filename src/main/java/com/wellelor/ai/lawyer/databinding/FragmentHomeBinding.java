/*
 * Gives callers direct references to the twelve id-bearing views of the fragment_home layout,
 * including its recycler views, text input, buttons and the layouts that hold them, so no id
 * lookups are needed. Instances come from the static inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_home, or from bind for a hierarchy that
 * already exists. The overloads without a component argument fetch DataBindingUtil's default one
 * and pass it on. All view fields are final and filled once by the constructor.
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
import com.wellelor.ai.lawyer.R;
import com.wellelor.ai.lawyer.home.widget.CustomTouchFrameLayout;
import com.wellelor.ai.lawyer.home.widget.VoiceInputButton;

/**
 * Binding for fragment_home: the views its callers reach.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView audioImageView;

  @NonNull
  public final VoiceInputButton audioInputButton;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final BLEditText contentEditText;

  @NonNull
  public final RecyclerView fastRecyclerView;

  @NonNull
  public final RecyclerView functionRecyclerView;

  @NonNull
  public final RecyclerView messageRecyclerView;

  /**
   * Typed as CustomTouchFrameLayout, so the found view must be that class or a subclass, or the
   * cast made when the binding is built throws ClassCastException.
   */
  @NonNull
  public final CustomTouchFrameLayout messageRefresh;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final TextView sendTextView;

  /**
   * Four RecyclerView and two ImageView parameters share a type, so a swapped argument compiles
   * and casts without error and only shows up as the wrong view behind a field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView audioImageView, VoiceInputButton audioInputButton, LinearLayout bottomLayout, LinearLayout chatLayout, RecyclerView chooseRecyclerView, BLEditText contentEditText, RecyclerView fastRecyclerView, RecyclerView functionRecyclerView, RecyclerView messageRecyclerView, CustomTouchFrameLayout messageRefresh, ImageView moreImageView, TextView sendTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioImageView = audioImageView;
    this.audioInputButton = audioInputButton;
    this.bottomLayout = bottomLayout;
    this.chatLayout = chatLayout;
    this.chooseRecyclerView = chooseRecyclerView;
    this.contentEditText = contentEditText;
    this.fastRecyclerView = fastRecyclerView;
    this.functionRecyclerView = functionRecyclerView;
    this.messageRecyclerView = messageRecyclerView;
    this.messageRefresh = messageRefresh;
    this.moreImageView = moreImageView;
    this.sendTextView = sendTextView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Deprecated in favour of the overloads that fetch the default component. Passing a null
    // parent and false here means the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
