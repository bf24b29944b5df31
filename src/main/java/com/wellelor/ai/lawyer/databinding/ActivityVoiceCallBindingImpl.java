/*
 * Finds the four id-tagged views of the voice call layout and passes them to the superclass
 * fields; the layout has no includes, variables or expressions. mapBindings fills five slots, with
 * 0 the root LinearLayout and 1 to 4 the views listed in sViewsWithIds. Dirty state is one bit,
 * set by invalidateAll and cleared by executeBindings, which has nothing else to do.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.wellelor.ai.lawyer.R;

public class ActivityVoiceCallBindingImpl extends ActivityVoiceCallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the casts in the private constructor; slot 3, for example,
    // becomes closeImageView.
    sViewsWithIds.put(R.id.avatar_imageView, 1);
    sViewsWithIds.put(R.id.mute_imageView, 2);
    sViewsWithIds.put(R.id.close_imageView, 3);
    sViewsWithIds.put(R.id.sound_imageView, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityVoiceCallBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityVoiceCallBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields: nothing is observed, so onFieldChange has no case to handle.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (ImageView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is the only flag. Setting it replaces the all-ones start value on construction, and
      // executeBindings clears it to 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
