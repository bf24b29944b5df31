/*
 * Exposes the views of the activity_apply_invoice layout as typed public fields: edit fields,
 * radio buttons, two LinearLayouts and an apply text view. inflate builds a new tree from that
 * layout and bind wraps an existing one. Both go through ViewDataBinding and return a concrete
 * subclass built with the views it found. navLayout is the binding of an included title bar, while
 * titleLayout here is a plain LinearLayout.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopBlackBinding;

/**
 * The class is abstract, so instances come through inflate or bind. Every field is final and
 * assigned once in the constructor.
 */
public abstract class ActivityApplyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView applyTextView;

  @NonNull
  public final EditText bankNameEditText;

  @NonNull
  public final EditText bankNumberEditText;

  @NonNull
  public final EditText emailEditText;

  /**
   * This is the binding of an included layout, not a view. Its own views are reached through its
   * fields.
   */
  @NonNull
  public final TitleTopBlackBinding navLayout;

  @NonNull
  public final EditText numberEditText;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText registerAddressEditText;

  @NonNull
  public final EditText titleEditText;

  /**
   * In this layout titleLayout is a LinearLayout found by id, not an include binding.
   */
  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final RadioButton titlePersonRadioButton;

  @NonNull
  public final RadioButton titleUnitRadioButton;

  @NonNull
  public final RadioButton typeNormalRadioButton;

  @NonNull
  public final RadioButton typeSpecialRadioButton;

  @NonNull
  public final LinearLayout unitInfoLayout;

  /**
   * View arguments come in alphabetical field order, which the subclass matches when it casts its
   * bindings array. A mismatch assigns views to the wrong fields or fails a cast.
   */
  protected ActivityApplyInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLTextView applyTextView, EditText bankNameEditText, EditText bankNumberEditText,
      EditText emailEditText, TitleTopBlackBinding navLayout, EditText numberEditText,
      EditText phoneEditText, EditText registerAddressEditText, EditText titleEditText,
      LinearLayout titleLayout, RadioButton titlePersonRadioButton,
      RadioButton titleUnitRadioButton, RadioButton typeNormalRadioButton,
      RadioButton typeSpecialRadioButton, LinearLayout unitInfoLayout) {
    // Super runs first and receives the observed-field count passed by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.applyTextView = applyTextView;
    this.bankNameEditText = bankNameEditText;
    this.bankNumberEditText = bankNumberEditText;
    this.emailEditText = emailEditText;
    this.navLayout = navLayout;
    this.numberEditText = numberEditText;
    this.phoneEditText = phoneEditText;
    this.registerAddressEditText = registerAddressEditText;
    this.titleEditText = titleEditText;
    this.titleLayout = titleLayout;
    this.titlePersonRadioButton = titlePersonRadioButton;
    this.titleUnitRadioButton = titleUnitRadioButton;
    this.typeNormalRadioButton = typeNormalRadioButton;
    this.typeSpecialRadioButton = typeSpecialRadioButton;
    this.unitInfoLayout = unitInfoLayout;
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the layout's top view. With attachToRoot true, the tree is
    // also added to root.
    return ViewDataBinding.<ActivityApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the tree is never attached by this call.
    return ViewDataBinding.<ActivityApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_apply_invoice, null, false, component);
  }

  public static ActivityApplyInvoiceBinding bind(@NonNull View view) {
    // The view is expected to be the top view of a tree inflated from activity_apply_invoice.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityApplyInvoiceBinding)bind(component, view, R.layout.activity_apply_invoice);
  }
}
