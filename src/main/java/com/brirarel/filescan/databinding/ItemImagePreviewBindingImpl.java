/*
 * Wraps item_image_preview. The public constructor gathers the FrameLayout root, the picture view
 * and the delete icon through mapBindings. The private constructor hands the two image views to
 * the base class, tags the root with this binding and schedules a first rebind. No variables
 * exist, so the dirty bit set by construction and invalidateAll is all that executeBindings
 * clears.
 */
package com.brirarel.filescan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables. executeBindings only clears the dirty flag.
 */
public class ItemImagePreviewBindingImpl extends ItemImagePreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final android.widget.FrameLayout mboundView0;

    static {
        // Slots of mapBindings: 0 the root, 1 imageView, 2 deleteImageView.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id names the array index mapBindings gives its view; ids not found leave their
        // slots null.
        sViewsWithIds.put(com.brirarel.filescan.R.id.image_view, 1);
        sViewsWithIds.put(com.brirarel.filescan.R.id.delete_imageView, 2);
    }

    public ItemImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is deleteImageView then imageView, so slot 2 goes first.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[1]);
        // invalidateAll replaces this at once with its single bit.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
