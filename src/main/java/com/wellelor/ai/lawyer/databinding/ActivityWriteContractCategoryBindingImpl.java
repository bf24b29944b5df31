/*
 * Locates the views of the contract category layout, wires its included title bar as a child
 * binding and keeps both in step. mapBindings fills six slots: 0 is the root LinearLayout, 1 the
 * included title_top_white, and 2 to 5 the BLLinearLayout, EditText, BLTextView and RecyclerView.
 * Two dirty bits are kept: 0x1 when the title binding reports a change, and 0x2 after
 * invalidateAll. executeBindings clears them and runs only the title binding's pending work, since
 * nothing else here depends on data.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public class ActivityWriteContractCategoryBindingImpl extends ActivityWriteContractCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // IncludedLayouts is sized to the same six slots passed to mapBindings in the public
    // constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"title_top_white"},
        new int[] {1},
        new int[] {com.wellelor.lib.R.layout.title_top_white});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_layout, 2);
    sViewsWithIds.put(R.id.search_editText, 3);
    sViewsWithIds.put(R.id.search_button, 4);
    sViewsWithIds.put(R.id.category_recyclerView, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityWriteContractCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityWriteContractCategoryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the slot assigned above, for example slot 4 to the BLTextView search
    // button. The 1 registers the title binding as local field 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[5]
        , (BLTextView) bindings[4]
        , (EditText) bindings[3]
        , (BLLinearLayout) bindings[2]
        , (TitleTopWhiteBinding) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Called after every field is set, since it touches titleLayout and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the child here covers its state, because the assignment above discarded any
    // title-bar bit.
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
    // The child's pending work counts too, so callers see the state of the whole tree.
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
    // The same lifecycle owner is passed down so the title binding follows it as well.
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
  private boolean onChangeTitleLayout(TitleTopWhiteBinding TitleLayout,
      int fieldId) {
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
