/*
 * Defines the abstract binding for the activity_write_document layout. It holds seventeen final
 * references, sixteen of them views and one a nested TitleTopWhiteBinding, all set once by the
 * protected constructor. Every static factory ends in either ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_write_document, and the library then creates the
 * concrete subclass that does the view lookup. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they are the ones app code calls.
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
import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * Callers get an instance only through inflate or bind, because the constructor is protected and
 * the class is abstract.
 */
public abstract class ActivityWriteDocumentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addRoleImageView;

  @NonNull
  public final BLEditText contentEditText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentTitleTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final BLEditText idCardEditText;

  @NonNull
  public final TextView idCardTitleTextView;

  @NonNull
  public final LinearLayout infoTitleLayout;

  @NonNull
  public final BLEditText nameEditText;

  @NonNull
  public final TextView nameTitleTextView;

  @NonNull
  public final BLEditText phoneEditText;

  @NonNull
  public final TextView phoneTitleTextView;

  @NonNull
  public final RecyclerView roleRecyclerView;

  @NonNull
  public final BLEditText titleEditText;

  /**
   * This field is a child binding for an included layout, not a view; the views inside the title
   * bar are reached through its own fields.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final BLTextView writeTextView;

  /**
   * The view arguments arrive in the same order the fields are declared, and the subclass must
   * cast each slot to the matching position.
   */
  protected ActivityWriteDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addRoleImageView, BLEditText contentEditText, LinearLayout contentLayout,
      TextView contentTitleTextView, TextView countTextView, BLEditText idCardEditText,
      TextView idCardTitleTextView, LinearLayout infoTitleLayout, BLEditText nameEditText,
      TextView nameTitleTextView, BLEditText phoneEditText, TextView phoneTitleTextView,
      RecyclerView roleRecyclerView, BLEditText titleEditText, TitleTopWhiteBinding titleLayout,
      TextView titleTextView, BLTextView writeTextView) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches, so
    // it can size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.addRoleImageView = addRoleImageView;
    this.contentEditText = contentEditText;
    this.contentLayout = contentLayout;
    this.contentTitleTextView = contentTitleTextView;
    this.countTextView = countTextView;
    this.idCardEditText = idCardEditText;
    this.idCardTitleTextView = idCardTitleTextView;
    this.infoTitleLayout = infoTitleLayout;
    this.nameEditText = nameEditText;
    this.nameTitleTextView = nameTitleTextView;
    this.phoneEditText = phoneEditText;
    this.phoneTitleTextView = phoneTitleTextView;
    this.roleRecyclerView = roleRecyclerView;
    this.titleEditText = titleEditText;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
    this.writeTextView = writeTextView;
  }

  @NonNull
  public static ActivityWriteDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so callers never supply
    // one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, the
    // layout's root parameters are not resolved against a parent.
    return ViewDataBinding.<ActivityWriteDocumentBinding>inflateInternal(inflater, R.layout.activity_write_document, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWriteDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, handy for Activity.setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWriteDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached until
    // the caller adds it.
    return ViewDataBinding.<ActivityWriteDocumentBinding>inflateInternal(inflater, R.layout.activity_write_document, null, false, component);
  }

  public static ActivityWriteDocumentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWriteDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_write_document layout, because the library
    // looks up the concrete binding by that layout id.
    return (ActivityWriteDocumentBinding)bind(component, view, R.layout.activity_write_document);
  }
}
