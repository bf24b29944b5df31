/*
 * Fills ActivityCaseManagerBinding from an inflated case manager layout and keeps the included
 * title bar binding in step with it. No values are bound. The flag word, guarded by
 * synchronized(this), only records that a pass is owed; invalidateAll or a whole-object change of
 * the title binding sets it. executeBindings resets it to zero and runs the title binding's own
 * pass.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.lib.R;

public class ActivityCaseManagerBindingImpl extends ActivityCaseManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the title include, 2 content_layout and 3
        // add_textView. mapBindings must receive the same 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.content_layout, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.add_textView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCaseManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCaseManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, so bindings[3] becomes addTextView and
        // bindings[2] becomes contentLayout. Swapping those two indexes would fail with a
        // ClassCastException.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Pending work exists if this object's bits are nonzero or the title binding has pending
        // work of its own. Right after construction the flags are 0x2, so this returns true until
        // the first pass.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false, which tells the base class that
        // no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every variable id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing happens under the lock before the title binding runs, so a notification
            // during that pass leaves a fresh bit for the next one.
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
