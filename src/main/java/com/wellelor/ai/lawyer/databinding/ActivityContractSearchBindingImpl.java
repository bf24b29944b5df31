/*
 * Builds and maintains the view binding for the contract-search screen. The screen is a root
 * LinearLayout holding two included layouts (a white title bar and a refreshable list), plus a
 * search edit box and its container. The constructor maps the inflated tree into a five-slot
 * array, passes the views to the parent binding, and registers both included bindings as contained
 * children. mDirtyFlags holds one bit per child plus one for full invalidation. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children, so the
 * tree refreshes as one unit.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityContractSearchBindingImpl extends ActivityContractSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root LinearLayout, 1 and 2 are the title and list includes, and 3
        // and 4 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit under slot 0 and are paired by position: title_top_white goes to slot 1
        // and layout_normal_recycler_with_refresh to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white", "layout_normal_recycler_with_refresh"},
            new int[] {1, 2},
            new int[] {com.wellelor.lib.R.layout.title_top_white,
                com.wellelor.lib.R.layout.layout_normal_recycler_with_refresh});
        // Views reached by id rather than by include: search_editText lands in slot 3 and
        // search_layout in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.search_editText, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.search_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContractSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 2 gives one observed slot per included binding, matching localFieldId 0
        // (title) and 1 (list) in onFieldChange. The arguments follow the parent constructor's
        // order, not the slot order.
        super(bindingComponent, root, 2
            , (com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) bindings[2]
            , (com.wellelor.lib.widget.EditTextWithDel) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        // Making this binding the container of the list binding lets the list binding's change
        // notices reach onFieldChange here.
        setContainedBinding(this.listLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // View 0's tag is cleared before setRootTag, so the binding tag written on root next is
        // not wiped if view 0 is the root itself.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which maps to no field. It only marks this binding pending while
                // each child marks itself.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        listLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; a pending title or list binding also makes the whole screen
        // pending.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the field count of 2; any other id returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
            case 1 :
                return onChangeListLayout((com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids of the title binding are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListLayout(com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding ListLayout, int fieldId) {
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
            // Flags are cleared before the children run, so a change that arrives during the pass
            // sets a bit again and is caught by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(listLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): listLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
