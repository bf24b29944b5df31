/*
 * Holds typed references to the views of the activity_team_member_info layout and creates them
 * through ViewDataBinding. The layout has text views for each detail and an avatar image. The age,
 * id, permission and remark entries also each have a row layout and a divider view. All inflate
 * overloads end in inflateInternal with R.layout.activity_team_member_info, with or without a
 * parent, and the bind overloads wrap a tree that is already inflated. Overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take it.
 */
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

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; a subclass supplies every view through the constructor, and the final fields never
 * change afterwards.
 */
public abstract class ActivityTeamMemberInfoBinding extends ViewDataBinding {
  /**
   * Held as a plain View, so only View methods such as setVisibility apply to it. The age entry is
   * reachable both through this divider and through ageLayout.
   */
  @NonNull
  public final View ageDivider;

  @NonNull
  public final LinearLayout ageLayout;

  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final TextView emailTextView;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final View idDivider;

  @NonNull
  public final LinearLayout idLayout;

  @NonNull
  public final TextView idTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final View permissionDivider;

  @NonNull
  public final LinearLayout permissionLayout;

  @NonNull
  public final TextView permissionTextView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final View remarkDivider;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTextView;

  @NonNull
  public final TextView superiorTextView;

  /**
   * A binding for the included title bar rather than a view; its own views are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Stores each argument unchanged. The order must match the subclass's casts: many parameters
   * share a type, such as the eleven TextView ones, so a swap would still compile and fill the
   * wrong field.
   */
  protected ActivityTeamMemberInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ageDivider, LinearLayout ageLayout, TextView ageTextView,
      CircleImageView avatarImageView, TextView emailTextView, TextView genderTextView,
      View idDivider, LinearLayout idLayout, TextView idTextView, TextView nameTextView,
      View permissionDivider, LinearLayout permissionLayout, TextView permissionTextView,
      TextView phoneTextView, View remarkDivider, LinearLayout remarkLayout,
      TextView remarkTextView, TextView superiorTextView, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageDivider = ageDivider;
    this.ageLayout = ageLayout;
    this.ageTextView = ageTextView;
    this.avatarImageView = avatarImageView;
    this.emailTextView = emailTextView;
    this.genderTextView = genderTextView;
    this.idDivider = idDivider;
    this.idLayout = idLayout;
    this.idTextView = idTextView;
    this.nameTextView = nameTextView;
    this.permissionDivider = permissionDivider;
    this.permissionLayout = permissionLayout;
    this.permissionTextView = permissionTextView;
    this.phoneTextView = phoneTextView;
    this.remarkDivider = remarkDivider;
    this.remarkLayout = remarkLayout;
    this.remarkTextView = remarkTextView;
    this.superiorTextView = superiorTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTeamMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only lends layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityTeamMemberInfoBinding>inflateInternal(inflater, R.layout.activity_team_member_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root view has no parent layout parameters and stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityTeamMemberInfoBinding>inflateInternal(inflater, R.layout.activity_team_member_info, null, false, component);
  }

  @NonNull
  public static ActivityTeamMemberInfoBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds the binding for this view and layout id through the base class and casts it to this
    // type.
    return (ActivityTeamMemberInfoBinding)bind(component, view, R.layout.activity_team_member_info);
  }
}
