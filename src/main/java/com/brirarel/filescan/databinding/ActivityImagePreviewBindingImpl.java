/*
 * Finds the nine views of an activity_image_preview tree in one pass and tracks one dirty bit in
 * mDirtyFlags, guarded by this: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it. With no include, there is no child binding to forward anything to.
 */
package com.brirarel.filescan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables. executeBindings only clears the dirty flag.
 */
public class ActivityImagePreviewBindingImpl extends ActivityImagePreviewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final android.widget.LinearLayout mboundView0;

    static {
        // Slots of mapBindings: 0 the root, 1 backTextView, 2 nameTextView, 3 previewRecyclerView, 4 previousImageView, 5 progressTextView, 6 nextImageView, 7 addLayout, 8 functionRecyclerView, 9 confirmImageView.
        sIncludes = null;
        // sIncludes is null, so mapBindings matches views by id alone; each key is a view id, and
        // its value is that view's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brirarel.filescan.R.id.back_textView, 1);
        sViewsWithIds.put(com.brirarel.filescan.R.id.name_textView, 2);
        sViewsWithIds.put(com.brirarel.filescan.R.id.preview_recyclerView, 3);
        sViewsWithIds.put(com.brirarel.filescan.R.id.previous_imageView, 4);
        sViewsWithIds.put(com.brirarel.filescan.R.id.progress_textView, 5);
        sViewsWithIds.put(com.brirarel.filescan.R.id.next_imageView, 6);
        sViewsWithIds.put(com.brirarel.filescan.R.id.add_layout, 7);
        sViewsWithIds.put(com.brirarel.filescan.R.id.function_recyclerView, 8);
        sViewsWithIds.put(com.brirarel.filescan.R.id.confirm_imageView, 9);
    }

    public ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots: the root plus nine views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, matching onFieldChange, which handles none.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[1], (android.widget.ImageView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[6], (androidx.viewpager2.widget.ViewPager2) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read; setRootTag then stores this binding on root
        // for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; requestRebind schedules the pass whose executeBindings
                // clears it.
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
        // With no include, only the own flag decides.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; the value is dropped for every id.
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
