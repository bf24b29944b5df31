/*
 * Connects the inflated file-check screen to its two included sub-layouts, a white title bar and a
 * normal recycler list, and keeps one dirty-flag bitmask that decides whether a rebind is pending.
 * The public constructor walks the view tree once through mapBindings. It then hands the resulting
 * slot array to the private constructor, which casts each slot and registers both children.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding and then forward the same call to both children, so the title and list are refreshed
 * together.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFileCheckBindingImpl extends ActivityFileCheckBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, and slots 1 and 2 are filled by the title and list includes
        // found inside it. The size 3 must equal the count later passed to mapBindings, because
        // the private constructor reads indexes 0 to 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white", "layout_normal_recycler"},
            new int[] {1, 2},
            new int[] {com.wellelor.lib.R.layout.title_top_white, com.wellelor.lib.R.layout.layout_normal_recycler});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityFileCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFileCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1, which onFieldChange maps to the title and
        // list bindings in that order.
        super(bindingComponent, root, 2
            , (com.wellelor.lib.databinding.LayoutNormalRecyclerBinding) bindings[2]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.listLayout);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 (0x4), which no field owns, is set, so hasPendingBindings stays true
                // until executeBindings clears it. Flags 0 and 1 are left off because both
                // children are invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own mask is read under the lock first, and the children are asked only
            // when it is clear. One pending child is enough to report true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
            case 1 :
                return onChangeListLayout((com.wellelor.lib.databinding.LayoutNormalRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only fieldId 0 from the title binding sets flag 0 (0x1) and returns true. Any other id
        // leaves the mask as it is and returns false; the list handler below does the same with
        // flag 1 (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListLayout(com.wellelor.lib.databinding.LayoutNormalRecyclerBinding ListLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the children run. A change reported while they execute
            // then sets a bit again and is picked up by the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(listLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): ListLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
