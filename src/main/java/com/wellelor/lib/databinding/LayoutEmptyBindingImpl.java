/*
 * Concrete binding for layout_empty. mapBindings fills a three-slot array from the root and the
 * two views with ids listed in sViewsWithIds, and the private constructor hands slots 1 and 2 to
 * the parent as the image and the text view. With no variables, the dirty flag is the only state.
 * invalidateAll raises it and schedules a rebind, executeBindings lowers it, and
 * hasPendingBindings reads it.
 */
package com.wellelor.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables. executeBindings only clears the dirty flag.
 */
public class LayoutEmptyBindingImpl extends LayoutEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Id-to-slot table read by mapBindings; every slot must be below the count passed in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final android.widget.LinearLayout mboundView0;

    static {
        // Slots of mapBindings: 0 the root, 1 ivEmptyHint, 2 tvEmptyHint.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.lib.R.id.ivEmptyHint, 1);
        sViewsWithIds.put(com.wellelor.lib.R.id.tvEmptyHint, 2);
    }

    public LayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is one root slot plus the two ids, so slot indices 0 to 2 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        // Starts with every bit set; invalidateAll at the end of the constructor resets it to 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag once the tree walk above no longer needs it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later lookups through that view reuse it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings; the flag stays set and hasPendingBindings returns true until
        // that pass runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports that a change needs no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every id is reported as handled, though no variable is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
