/*
 * Binds the catalogue screen by mapping its root into five slots and keeping the included title
 * bar's binding in step with its own. The static block says where each slot comes from, the public
 * constructor has mapBindings fill an array from the root view, and the private constructor casts
 * each entry into the parent's fields. With no expressions of its own, this binding uses its dirty
 * flags only to mark that a pass is due, and executeBindings clears them and flushes the title
 * bar's pending bindings.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

public class ActivityContractCatalogueBindingImpl extends ActivityContractCatalogueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title_top_white include sits inside slot 1, the LinearLayout, and its binding fills
        // slot 2; R here is the library module's, which declares that layout.
        sIncludes.setIncludes(1, 
            new String[] {"title_top_white"},
            new int[] {2},
            new int[] {R.layout.title_top_white});
        // Views matched by id instead of a binding tag: the two recycler views take slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.catalogue_recyclerView, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.contract_recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityContractCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityContractCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the title binding, the id onFieldChange switches on;
        // each cast index matches the static block, so slots 3, 4 and 2 become the two recycler
        // views and the title binding.
        super(bindingComponent, root, 1
            , (com.wellelor.lib.widget.CornersRecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings found these views through tags, which are cleared once the views are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of the title binding, so rebind requests raised by the
        // title bar are routed up through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first pass, replacing the all-ones start value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending 0x1 title flag, since a full pass runs the
            // child's bindings anyway.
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
        // Pending work in the title bar also counts, because executeBindings is what flushes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist here, so nothing is stored and every variableId reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title binding, is observed; any other id returns false and
            // asks for no rebind.
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // fieldId 0 stands for a change to the whole observed object, so flag 0x1 is set and true
        // requests a rebind; other field ids are ignored.
        if (fieldId == 0) {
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
            // Flags are reset before the child runs, so a change arriving during executeBindingsOn
            // sets a fresh flag instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
