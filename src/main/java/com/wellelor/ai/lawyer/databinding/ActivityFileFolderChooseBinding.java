/*
 * Holds typed handles to the views of the folder-choose screen (a confirm text view, a folder
 * recycler list and an included white title bar) and provides static factories that produce an
 * instance. Every inflate and bind overload ends at inflateInternal or bind with
 * R.layout.activity_file_folder_choose, so the caller gets the concrete binding for that layout.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityFileFolderChooseBinding extends ViewDataBinding {
  @NonNull
  public final BLTextView confirmTextView;

  @NonNull
  public final RecyclerView folderRecyclerView;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observed fields the
   * subclass can track. The view arguments are stored unchanged in the public final fields.
   */
  protected ActivityFileFolderChooseBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull BLTextView confirmTextView,
      @NonNull RecyclerView folderRecyclerView, @NonNull TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTextView = confirmTextView;
    this.folderRecyclerView = folderRecyclerView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityFileFolderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileFolderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // stays detached.
    return ViewDataBinding.<ActivityFileFolderChooseBinding>inflateInternal(inflater, R.layout.activity_file_folder_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileFolderChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileFolderChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // not attached anywhere.
    return ViewDataBinding.<ActivityFileFolderChooseBinding>inflateInternal(inflater, R.layout.activity_file_folder_choose, null, false, component);
  }

  @NonNull
  public static ActivityFileFolderChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileFolderChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated, looking it up by this layout id, and casts the
    // shared result type to this class.
    return (ActivityFileFolderChooseBinding)bind(component, view, R.layout.activity_file_folder_choose);
  }
}
