/*
 * Holds typed handles to the file-info screen: an add image view, a MagicIndicator tab strip, a
 * HackyViewPager and an included white title bar. Static factories build or attach an instance.
 * Every inflate and bind overload resolves to R.layout.activity_file_info through inflateInternal
 * or bind. The overloads that take no component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;
import com.wellelor.lib.widget.HackyViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityFileInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImageView;

  @NonNull
  public final MagicIndicator fileTab;

  @NonNull
  public final HackyViewPager fileViewPager;

  @NonNull
  public final TitleTopWhiteBinding titleLayout;

  /**
   * The local field count is passed through to ViewDataBinding unchanged. The four view references
   * are kept as final public fields for callers.
   */
  protected ActivityFileInfoBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ImageView addImageView, @NonNull MagicIndicator fileTab,
      @NonNull HackyViewPager fileViewPager, @NonNull TitleTopWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageView = addImageView;
    this.fileTab = fileTab;
    this.fileViewPager = fileViewPager;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ActivityFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only provides layout parameters unless attachToRoot is true, in which case the
    // inflated root is also added to it.
    return ViewDataBinding.<ActivityFileInfoBinding>inflateInternal(inflater, R.layout.activity_file_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is built detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityFileInfoBinding>inflateInternal(inflater, R.layout.activity_file_info, null, false, component);
  }

  @NonNull
  public static ActivityFileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by this layout id and casts it to this class.
    return (ActivityFileInfoBinding)bind(component, view, R.layout.activity_file_info);
  }
}
