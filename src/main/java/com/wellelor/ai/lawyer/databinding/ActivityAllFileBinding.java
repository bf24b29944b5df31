/*
 * Gives typed fields for activity_all_file: a RecyclerView, three ImageViews and the included
 * title bar. The title bar is held as a nested TitleTopWhiteBinding from the lib module, not as a
 * bare View. All inflate overloads end in ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityAllFileBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ImageView importDocImageView;

  @NonNull
  public final ImageView importImageImageView;

  @NonNull
  public final ImageView newFileImageView;

  /**
   * The title's own views are reached through this nested binding.
   */
  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * Stores the five references supplied by the subclass, which passes 1 for _localFieldCount: the
   * observed title binding.
   */
  protected ActivityAllFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fileRecyclerView, ImageView importDocImageView, ImageView importImageImageView,
      ImageView newFileImageView, TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileRecyclerView = fileRecyclerView;
    this.importDocImageView = importDocImageView;
    this.importImageImageView = importImageImageView;
    this.newFileImageView = newFileImageView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityAllFileBinding>inflateInternal(inflater, R.layout.activity_all_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root is detached and gets no parent layout parameters.
    return ViewDataBinding.<ActivityAllFileBinding>inflateInternal(inflater, R.layout.activity_all_file, null, false, component);
  }

  public static ActivityAllFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_all_file.
    return (ActivityAllFileBinding)bind(component, view, R.layout.activity_all_file);
  }
}
