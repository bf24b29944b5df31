/*
 * Exposes the case search layout's views as final typed fields: the search input and trigger text,
 * a history section with a delete icon and a TagFlowLayout, a result RecyclerView, and the
 * included white title bar binding. The static inflate and bind overloads all resolve to
 * R.layout.activity_case_search through ViewDataBinding. The data binding library constructs the
 * concrete subclass that supplies these references.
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

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.wellelor.lib.widget.EditTextWithDel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityCaseSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView historyDeleteImageView;

  @NonNull
  public final TagFlowLayout historyFlowLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final EditTextWithDel searchEditText;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * The parameters after _localFieldCount arrive in alphabetical field order, and each is stored
   * unchanged in the matching field. The concrete subclass maps them from the view slots.
   */
  protected ActivityCaseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView historyDeleteImageView, TagFlowLayout historyFlowLayout, LinearLayout historyLayout,
      EditTextWithDel searchEditText, RecyclerView searchRecyclerView, TextView searchTextView,
      TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyDeleteImageView = historyDeleteImageView;
    this.historyFlowLayout = historyFlowLayout;
    this.historyLayout = historyLayout;
    this.searchEditText = searchEditText;
    this.searchRecyclerView = searchRecyclerView;
    this.searchTextView = searchTextView;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library-wide default component; passing attachToRoot true adds the inflated root to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCaseSearchBinding>inflateInternal(inflater, R.layout.activity_case_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCaseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view's layout parameters are left unresolved, and the returned root
    // is not attached to anything.
    return ViewDataBinding.<ActivityCaseSearchBinding>inflateInternal(inflater, R.layout.activity_case_search, null, false, component);
  }

  public static ActivityCaseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCaseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_case_search, because the lookup is
    // keyed by that layout id.
    return (ActivityCaseSearchBinding)bind(component, view, R.layout.activity_case_search);
  }
}
