/*
 * Completes ActivityCaseSearchBinding. The public constructor walks the inflated case search tree
 * once, collecting the root, the included title bar binding and six id-tagged views into an
 * eight-slot array. The private constructor then casts those slots into the parent's fields. After
 * that, its only state is a lock-guarded dirty word: invalidateAll and title changes set it, and
 * executeBindings clears it before forwarding the pass to the title binding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.lib.R;

public class ActivityCaseSearchBindingImpl extends ActivityCaseSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, 1 the title include, and 2 to 7 the six views
        // listed below. For example, history_flowLayout lands in slot 6 and is cast to
        // TagFlowLayout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.search_editText, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.search_textView, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.history_layout, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.history_delete_imageView, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.history_flowLayout, 6);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.search_recyclerView, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCaseSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCaseSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: bindings[5], the delete icon,
        // comes first, and the title binding in slot 1 comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.wellelor.lib.widget.EditTextWithDel) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the title binding's notifications arrive in onFieldChange as local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bit 0x2 replaces any pending bits. The title
                // binding is invalidated as well, and requestRebind schedules the pass.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included title binding on the same lifecycle owner as this one.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only a BR._all notification marks bit 0x1. A change to a single property of
                    // the title binding returns false and leaves the flags alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
