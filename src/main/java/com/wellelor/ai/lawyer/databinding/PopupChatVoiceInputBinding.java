package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.newventuresoftware.waveform.WaveformView;
import com.wellelor.ai.lawyer.R;

/**
 * Binding for popup_chat_voice_input: the views its callers reach.
 */
public abstract class PopupChatVoiceInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordStateTextView;

  @NonNull
  public final LinearLayout voiceLayout;

  @NonNull
  public final WaveformView voiceWaveView;

  protected PopupChatVoiceInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView recordStateTextView, LinearLayout voiceLayout, WaveformView voiceWaveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordStateTextView = recordStateTextView;
    this.voiceLayout = voiceLayout;
    this.voiceWaveView = voiceWaveView;
  }

  @NonNull
  public static PopupChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupChatVoiceInputBinding>inflateInternal(inflater, R.layout.popup_chat_voice_input, root, attachToRoot, component);
  }

  @NonNull
  public static PopupChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupChatVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupChatVoiceInputBinding>inflateInternal(inflater, R.layout.popup_chat_voice_input, null, false, component);
  }

  public static PopupChatVoiceInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupChatVoiceInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupChatVoiceInputBinding)bind(component, view, R.layout.popup_chat_voice_input);
  }
}
