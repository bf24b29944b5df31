/*
 * Gives typed references to the activity_contract_check layout: four recycler views, two edit
 * texts, three image views, a TextView, a BLTextView, a BLFrameLayout and the binding of the
 * included title bar. The static inflate methods build that layout through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already holds it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated
 * twins. The fields are only stored here, and a subclass such as ActivityContractCheckBindingImpl
 * finds each view and passes it to the protected constructor.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityContractCheckBinding extends ViewDataBinding {
  @NonNull
  public final ImageView albumImageView;

  @NonNull
  public final RecyclerView checkFlagRecyclerView;

  @NonNull
  public final BLTextView checkTextView;

  @NonNull
  public final RecyclerView checkTypeRecyclerView;

  @NonNull
  public final BLFrameLayout chooseFileLayout;

  @NonNull
  public final TextView chooseMoreTextView;

  @NonNull
  public final EditText customFlagEditText;

  @NonNull
  public final EditText customTypeEditText;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final RecyclerView locationRecyclerView;

  @NonNull
  public final ImageView phoneImageView;

  /**
   * A binding, not a View: the title bar's own views are reached through this object.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  @NonNull
  public final ImageView wechatImageView;

  /**
   * Parameters follow the alphabetical order of the fields rather than the slot order the subclass
   * reads them from, so a new view has to be placed at matching positions in both this list and
   * the subclass's casts.
   */
  protected ActivityContractCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView albumImageView, RecyclerView checkFlagRecyclerView,
      BLTextView checkTextView, RecyclerView checkTypeRecyclerView, BLFrameLayout chooseFileLayout,
      TextView chooseMoreTextView, EditText customFlagEditText, EditText customTypeEditText,
      RecyclerView fileRecyclerView, RecyclerView locationRecyclerView, ImageView phoneImageView,
      TitleTopWhiteBinding titleLayout, ImageView wechatImageView) {
    // The local field count comes from the subclass, which passes 1 for the title binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.albumImageView = albumImageView;
    this.checkFlagRecyclerView = checkFlagRecyclerView;
    this.checkTextView = checkTextView;
    this.checkTypeRecyclerView = checkTypeRecyclerView;
    this.chooseFileLayout = chooseFileLayout;
    this.chooseMoreTextView = chooseMoreTextView;
    this.customFlagEditText = customFlagEditText;
    this.customTypeEditText = customTypeEditText;
    this.fileRecyclerView = fileRecyclerView;
    this.locationRecyclerView = locationRecyclerView;
    this.phoneImageView = phoneImageView;
    this.titleLayout = titleLayout;
    this.wechatImageView = wechatImageView;
  }

  @NonNull
  public static ActivityContractCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false keeps it detached, with root used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractCheckBinding>inflateInternal(inflater, R.layout.activity_contract_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityContractCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree returns unattached, and the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityContractCheckBinding>inflateInternal(inflater, R.layout.activity_contract_check, null, false, component);
  }

  public static ActivityContractCheckBinding bind(@NonNull View view) {
    // Forwards the default component, the same one the non-deprecated inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityContractCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base bind creates, so view must be the root of an
    // activity_contract_check tree for the cast to hold.
    return (ActivityContractCheckBinding)bind(component, view, R.layout.activity_contract_check);
  }
}
