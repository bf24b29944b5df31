/*
 * Holds typed references to the views of the activity_team_member_edit layout and creates them
 * through ViewDataBinding. The layout holds text inputs, labels, an avatar image and two
 * BLTextView items. All inflate overloads reach inflateInternal with
 * R.layout.activity_team_member_edit, attached to a parent or not, and the bind overloads wrap a
 * tree that is already inflated. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take it.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract; ActivityTeamMemberEditBindingImpl fills these final fields once, from the mapped view
 * slots.
 */
public abstract class ActivityTeamMemberEditBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageTextView;

  @NonNull
  public final CircleImageView avatarImageView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final BLTextView deleteTextView;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView genderTextView;

  @NonNull
  public final EditText idEditText;

  @NonNull
  public final BLLinearLayout llAvatar;

  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView permissionTextView;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText remarkEditText;

  @NonNull
  public final BLTextView saveTextView;

  @NonNull
  public final EditText superiorEditText;

  /**
   * A binding for the included title bar, not a view; its views are reached through it.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Stores each argument unchanged. The argument order must match the order in which the subclass
   * passes its casts: six parameters are EditText, so swapping two of them would still compile and
   * wire the wrong input.
   */
  protected ActivityTeamMemberEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageTextView, CircleImageView avatarImageView,
      LinearLayout bottomLayout, BLTextView deleteTextView, EditText emailEditText,
      TextView genderTextView, EditText idEditText, BLLinearLayout llAvatar, EditText nameEditText,
      TextView permissionTextView, EditText phoneEditText, EditText remarkEditText,
      BLTextView saveTextView, EditText superiorEditText, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageTextView = ageTextView;
    this.avatarImageView = avatarImageView;
    this.bottomLayout = bottomLayout;
    this.deleteTextView = deleteTextView;
    this.emailEditText = emailEditText;
    this.genderTextView = genderTextView;
    this.idEditText = idEditText;
    this.llAvatar = llAvatar;
    this.nameEditText = nameEditText;
    this.permissionTextView = permissionTextView;
    this.phoneEditText = phoneEditText;
    this.remarkEditText = remarkEditText;
    this.saveTextView = saveTextView;
    this.superiorEditText = superiorEditText;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityTeamMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a given root only supplies layout parameters and the new view is
    // not added to it.
    return ViewDataBinding.<ActivityTeamMemberEditBinding>inflateInternal(inflater, R.layout.activity_team_member_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTeamMemberEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<ActivityTeamMemberEditBinding>inflateInternal(inflater, R.layout.activity_team_member_edit, null, false, component);
  }

  @NonNull
  public static ActivityTeamMemberEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeamMemberEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this view and layout id through the base class and casts it to this
    // type.
    return (ActivityTeamMemberEditBinding)bind(component, view, R.layout.activity_team_member_edit);
  }
}
