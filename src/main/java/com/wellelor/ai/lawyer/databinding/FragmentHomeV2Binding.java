/*
 * Holds fifteen views of the fragment_home_v2 layout, mostly image buttons plus two text views, a
 * layout and a banner container, so callers can reach them without id lookups. All inflate
 * overloads funnel into ViewDataBinding.inflateInternal with R.layout.fragment_home_v2, adding
 * DataBindingUtil's default component when the caller gives none. bind wraps a hierarchy already
 * inflated from that layout. The abstract constructor only stores the views, and the concrete
 * subclass settles which found view fills which field. Fields are final, so a binding always
 * refers to the views of the one hierarchy it was built from.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Binding for fragment_home_v2: the views its callers reach.
 */
public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView aiImageImageView;

  @NonNull
  public final ImageView aiSceneImageView;

  @NonNull
  public final TextView allFileTextView;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final ImageView companyHistoryImageView;

  @NonNull
  public final ImageView contractImageView;

  @NonNull
  public final ImageView conversationImageView;

  /**
   * demoAvatarImageView1 and demoAvatarImageView2 are both ImageView, as are nine other fields, so
   * only the subclass's slot order keeps them apart.
   */
  @NonNull
  public final ImageView demoAvatarImageView1;

  @NonNull
  public final ImageView demoAvatarImageView2;

  @NonNull
  public final TextView freeExperienceTextView;

  @NonNull
  public final ImageView historyImageView;

  @NonNull
  public final ImageView importImageView;

  @NonNull
  public final FrameLayout lawyerLetterBanner;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final ImageView summarizeImageView;

  /**
   * Parameters are in alphabetical name order, which differs from the slot order the subclass
   * uses.
   */
  protected FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView aiImageImageView, ImageView aiSceneImageView, TextView allFileTextView, LinearLayout changeLayout, ImageView companyHistoryImageView, ImageView contractImageView, ImageView conversationImageView, ImageView demoAvatarImageView1, ImageView demoAvatarImageView2, TextView freeExperienceTextView, ImageView historyImageView, ImageView importImageView, FrameLayout lawyerLetterBanner, ImageView scanImageView, ImageView summarizeImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiImageImageView = aiImageImageView;
    this.aiSceneImageView = aiSceneImageView;
    this.allFileTextView = allFileTextView;
    this.changeLayout = changeLayout;
    this.companyHistoryImageView = companyHistoryImageView;
    this.contractImageView = contractImageView;
    this.conversationImageView = conversationImageView;
    this.demoAvatarImageView1 = demoAvatarImageView1;
    this.demoAvatarImageView2 = demoAvatarImageView2;
    this.freeExperienceTextView = freeExperienceTextView;
    this.historyImageView = historyImageView;
    this.importImageView = importImageView;
    this.lawyerLetterBanner = lawyerLetterBanner;
    this.scanImageView = scanImageView;
    this.summarizeImageView = summarizeImageView;
  }

  /**
   * The default component is looked up on every call rather than stored.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  /**
   * Convenience form: default component, no parent and not attached, so the caller places the
   * returned root view itself.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  /**
   * Expects the root of a fragment_home_v2 hierarchy, and the overload below casts the result to
   * this type.
   */
  public static FragmentHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}
