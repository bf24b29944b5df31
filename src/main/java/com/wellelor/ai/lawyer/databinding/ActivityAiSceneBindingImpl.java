/*
 * Concrete binding for activity_ai_scene: a LinearLayout root with two included layouts and no
 * variables. The static tables tell mapBindings where to put each piece: the root at index 0, the
 * title include at 1 and the list include at 2. The constructor casts those slots into the
 * parent's fields and registers each include as a contained binding. After that, invalidation,
 * pending-work checks, the lifecycle owner and executeBindings all cascade to the two nested
 * bindings. A rebind here only clears this binding's own dirty bits.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAiSceneBindingImpl extends ActivityAiSceneBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots in all: the root plus two includes. setIncludes(0, ...) says both includes
        // sit under the view at index 0 and are stored at indexes 1 and 2, in the order of the
        // layout-name array.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"title_top_white", "layout_normal_recycler_with_refresh"},
            new int[] {1, 2},
            new int[] {com.wellelor.lib.R.layout.title_top_white,
                com.wellelor.lib.R.layout.layout_normal_recycler_with_refresh});
        // No plain views with ids are mapped, so only the root and the two includes fill the
        // array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAiSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 must equal the IncludedLayouts size; mapBindings walks the inflated tree
        // once and fills the array by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityAiSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: titleLayout is field 0 and listLayout is field
        // 1, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) bindings[2]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        // Links the nested binding to this one, so a rebind the nested binding requests goes
        // through this binding.
        setContainedBinding(this.listLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag from the root view. setRootTag then stores this binding on the
        // root, so bind can find it again.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag 2. Plain assignment replaces any earlier title or list
                // bits; it does not add to them.
                mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so the first pass rebinds the whole tree and not just
        // this level.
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
        // Pending work in either nested binding counts, even when this binding's own flags are
        // zero.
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
        // The layout has no variables, so every id is accepted and ignored.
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
        // Field 0 is the title include and field 1 the list include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
            case 1 :
                return onChangeListLayout((com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id reports no change.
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
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each nested binding's pending work now, in this pass.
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
