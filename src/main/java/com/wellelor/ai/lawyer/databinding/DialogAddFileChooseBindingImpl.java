/*
 * Implements the binding for dialog_add_file_choose. It maps six slots, with the ConstraintLayout
 * root at 0 and five child views at 1 to 5, then hands them to the parent constructor. With no
 * includes, variables or observed fields, the one dirty bit only records whether a rebind is
 * pending, and a pass just clears it.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class DialogAddFileChooseBindingImpl extends DialogAddFileChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no include tags, so mapBindings gets a null include table.
        sIncludes = null;
        // The ids are mapped to slots 1 to 5, which the private constructor reads back by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_textView, 1);
        sViewsWithIds.put(R.id.import_wechat_imageView, 2);
        sViewsWithIds.put(R.id.import_phone_imageView, 3);
        sViewsWithIds.put(R.id.import_album_imageView, 4);
        sViewsWithIds.put(R.id.close_imageView, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogAddFileChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 is the root plus the five listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAddFileChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observables. The casts run in reverse slot order to fit
        // the parameters: closeImageView comes from slot 5 and titleTextView from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the plain tag the root had during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags to 0x1L and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the single bit 0x1L is ever set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means a requested rebind has not yet executed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can schedule work.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the entire binding pass for this layout.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and discarded, since there are none to hold.
        return true;
    }
    /**
     * The all-ones start is replaced by 0x1L when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
