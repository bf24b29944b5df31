/*
 * Finds the content, download and share views of the document info layout, attaches the included
 * title bar as a child binding and tracks whether either needs a rebind. mapBindings fills five
 * slots: 0 is the root LinearLayout, 1 the title bar, and 2 to 4 the views in sViewsWithIds. A
 * field-0 change from the title binding sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * clears both and hands the pass to the title binding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public class ActivityWriteDocInfoBindingImpl extends ActivityWriteDocInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // One include at slot 1 of the root; the 5 matches the slot count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"title_top_white"},
        new int[] {1},
        new int[] {com.wellelor.lib.R.layout.title_top_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.content_textView, 2);
    sViewsWithIds.put(R.id.download_textView, 3);
    sViewsWithIds.put(R.id.share_textView, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWriteDocInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityWriteDocInfoBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (BLTextView) bindings[3]
        , (BLTextView) bindings[4]
        , (TitleTopWhiteBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the title binding to local field 0, the id that onFieldChange switches on.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting drops a pending 0x1 from the title bar, which is why the child is invalidated
      // directly next.
      mDirtyFlags = 0x2L;
    }
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((TitleTopWhiteBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 ORs in 0x1, so flags of 0x2 become 0x3; other field ids leave the flags untouched
   * and return false.
   */
  private boolean onChangeTitleLayout(TitleTopWhiteBinding TitleLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset under the lock before the child executes, so a change raised meanwhile sets a new
      // bit and is handled on a later pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): titleLayout
      flag 1 (0x2L): null
  flag mapping end*/
}
