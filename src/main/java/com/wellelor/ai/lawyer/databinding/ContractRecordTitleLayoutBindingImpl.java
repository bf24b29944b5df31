/*
 * Implements the binding for contract_record_title_layout. It maps four slots, with the
 * ConstraintLayout root at 0 and three child views at 1 to 3. Because there are no includes,
 * variables or observed fields, the dirty-flag bitmask only records whether a rebind is pending,
 * and executeBindings just clears it.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class ContractRecordTitleLayoutBindingImpl extends ContractRecordTitleLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // A null table tells mapBindings that this layout has no include tags.
        sIncludes = null;
        // Views are mapped to slots 1 to 3, and the private constructor reads these exact indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator_imageView, 1);
        sViewsWithIds.put(R.id.title_textView, 2);
        sViewsWithIds.put(R.id.count_textView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContractRecordTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContractRecordTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means nothing is observed, which is why onFieldChange can only
        // return false. The casts follow parameter order, so countTextView comes from slot 3 and
        // titleTextView from slot 2.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag on the root now that mapping has consumed it, before setRootTag
        // stores this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Moves the flags from their all-ones start to 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1L is the only dirty state this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag value means executeBindings has not yet run since the last
                // invalidation.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and ignored, since the layout declares none.
        return true;
    }
    /**
     * All bits start set until invalidateAll in the constructor replaces them with 0x1L; the field
     * initializer runs after super() and before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
