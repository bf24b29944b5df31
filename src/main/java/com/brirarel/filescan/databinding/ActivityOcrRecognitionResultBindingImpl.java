/*
 * Finds contentTextView and the title_top_white include of an activity_ocr_recognition_result tree
 * in one mapBindings pass. mDirtyFlags, guarded by this, is set by invalidateAll and
 * onChangeTitleLayout and cleared by executeBindings, which then runs titleLayout.
 * hasPendingBindings consults both bindings.
 */
package com.brirarel.filescan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables. Its only work is keeping the included binding in step with this one.
 */
public class ActivityOcrRecognitionResultBindingImpl extends ActivityOcrRecognitionResultBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final android.widget.LinearLayout mboundView0;

    static {
        // Slots of mapBindings: 0 the root, 1 titleLayout, 2 contentTextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include inside slot 0 is built from title_top_white and kept in slot 1.
        sIncludes.setIncludes(0, new String[]{"title_top_white"}, new int[]{1}, new int[]{com.wellelor.lib.R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.brirarel.filescan.R.id.content_textView, 2);
    }

    public ActivityOcrRecognitionResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the title_top_white include and contentTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityOcrRecognitionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[2], (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read; setRootTag then stores this binding on root
        // for DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        // Has titleLayout send its rebind requests through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops bit 0x1; a full rebind runs titleLayout anyway.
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
        // Own flags at 0 still give true when titleLayout alone is dirty.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only a whole-binding change of the include marks bit 0x1 and asks for a rebind; other
        // field ids return false.
        if (fieldId == com.brirarel.filescan.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change raised meanwhile sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
