/*
 * Concrete binding for fragment_lawyer_list, owning two child bindings from included layouts and
 * keeping their rebind cycle tied to its own. The includes table tells mapBindings to build the
 * title binding into slot 1 and the list binding into slot 2. Each child is registered as
 * contained, and onFieldChange routes local field 0 to the title and 1 to the list. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to both children, always
 * title first, then list.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.ai.lawyer.R;

public class FragmentLawyerListBindingImpl extends FragmentLawyerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root plus the two includes. setIncludes(0, ...) attaches both includes to
        // the root at index 0 and gives each its slot (1, 2) and layout id, which mapBindings uses
        // to create the child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white", "layout_normal_recycler_with_refresh"},
            new int[] {1, 2},
            new int[] {com.wellelor.lib.R.layout.title_top_white, com.wellelor.lib.R.layout.layout_normal_recycler_with_refresh});
        // No plain views are looked up by id; everything beyond the root sits inside the includes.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLawyerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLawyerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per child. The casts take slots 2 then 1 because the base
        // constructor lists refreshLayout before titleLayout.
        super(bindingComponent, root, 2
            , (com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) bindings[2]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        // Makes this binding the container of each child, so rebinds the children request are
        // routed through this binding.
        setContainedBinding(this.refreshLayout);
        setContainedBinding(this.titleLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own full-rebind bit, while 0x1 and 0x2 are the children's
                // change bits. For example, a title change after this call leaves 0x4 | 0x1 = 0x5
                // until executeBindings resets it to 0.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so the whole tree rebinds rather than only this level.
        titleLayout.invalidateAll();
        refreshLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts even when this binding's own flags are 0.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each child is handled under: 0 is the title and 1 is the list.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
            case 1 :
                return onChangeRefreshLayout((com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets the title bit and returns true. Any other
        // field id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshLayout(com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding RefreshLayout, int fieldId) {
        // Same rule as for the title, with bit 0x2.
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a bit again and is kept for the next rebind.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings after this level's, title first, then list.
        executeBindingsOn(titleLayout);
        executeBindingsOn(refreshLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): refreshLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
