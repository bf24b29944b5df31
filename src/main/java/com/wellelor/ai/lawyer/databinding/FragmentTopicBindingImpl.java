/*
 * Concrete binding for fragment_topic, mixing one included child binding with one plain view. The
 * includes table puts the list child binding in slot 1, and sViewsWithIds puts the image view in
 * slot 2. The child is registered as contained and handled under local field 0. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so the child never
 * rebinds on a separate schedule.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.ai.lawyer.R;

public class FragmentTopicBindingImpl extends FragmentTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 slots: the root, the include and the image view. setIncludes(0, ...) attaches the
        // include to the root at index 0 and gives it slot 1 and its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_normal_recycler_with_refresh"},
            new int[] {1},
            new int[] {com.wellelor.lib.R.layout.layout_normal_recycler_with_refresh});
        // Slot 2 follows on from the include's slot 1, because ids and includes share one array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lawyer_imageView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for the child. The image view comes from slot 2 and the child binding
        // from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) bindings[1]
            );
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.refreshLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's marker tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own full-rebind bit, and 0x1 is set only when the child
                // reports a change. For example, a child change after this call gives 0x2 | 0x1 =
                // 0x3 until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the full tree rebinds.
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
        // Pending work in the child counts even when this binding's own flags are 0.
        if (refreshLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding.
        refreshLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the child binding, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshLayout((com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshLayout(com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding RefreshLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported during its pass sets a
            // bit again for the next rebind.
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this level's.
        executeBindingsOn(refreshLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): refreshLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
