/*
 * Implements the binding for dialog_ai_answer_feedback. It maps four slots, with the root at 0 and
 * three child views at 1 to 3, and passes the children to the parent constructor. There are no
 * includes, variables or observed fields, so the dirty bitmask only marks a pending rebind, and
 * executeBindings clears it.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class DialogAiAnswerFeedbackBindingImpl extends DialogAiAnswerFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags, so the include table is null.
        sIncludes = null;
        // The three views land in slots 1 to 3, and the private constructor reads these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.option_flowLayout, 1);
        sViewsWithIds.put(R.id.reason_editText, 2);
        sViewsWithIds.put(R.id.commit_button, 3);
    }
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView0;

    public DialogAiAnswerFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 is the root plus the three views in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogAiAnswerFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observables. The casts follow parameter order, so
        // commitButton comes from slot 3 and reasonEditText from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (com.noober.background.view.BLLinearLayout) bindings[0];
        // Clears the plain tag that mapping read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start with 0x1L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1L is the only dirty state this binding tracks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // A nonzero value means a rebind was requested and has not yet run.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a binding pass does here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and ignored, since the layout declares none.
        return true;
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
