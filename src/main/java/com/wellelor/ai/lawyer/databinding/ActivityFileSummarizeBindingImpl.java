/*
 * Binds the file summarize layout, which has no variables but two includes, a title and a plain
 * recycler list, plus the add image view. The constructor maps four slots, passes the typed views
 * to the base class, links both includes as contained bindings and calls invalidateAll. Every
 * lifecycle step is applied to both includes: invalidation, pending checks, lifecycle owner and
 * rebinding all handle titleLayout and then listLayout. mDirtyFlags, guarded by the instance lock,
 * records which include reported a change.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.ai.lawyer.R;

/**
 * No variables; binding only flushes the included title and list.
 */
public class ActivityFileSummarizeBindingImpl extends ActivityFileSummarizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the title include, 2 the list include, and 3 the add image.
        // setIncludes lists the include names, their slots and their layout ids in matching order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white", "layout_normal_recycler"},
            new int[] {1, 2},
            new int[] {com.wellelor.lib.R.layout.title_top_white, com.wellelor.lib.R.layout.layout_normal_recycler});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_imageView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFileSummarizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFileSummarizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: titleLayout is local field 0 and listLayout is local field 1,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.wellelor.lib.databinding.LayoutNormalRecyclerBinding) bindings[2]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setContainedBinding(this.listLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the spare bit above both include flags, so after invalidateAll the flags
                // read 0x4, not 0x7. The includes are invalidated directly instead.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        // This runs only after the title check, so a pending title change returns early. Either
        // include being pending is enough to return true.
        if (listLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        listLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // An unknown local field id falls through to false, meaning no rebind is needed.
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
            case 1 :
                return onChangeListLayout((com.wellelor.lib.databinding.LayoutNormalRecyclerBinding) object, fieldId);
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
    private boolean onChangeListLayout(com.wellelor.lib.databinding.LayoutNormalRecyclerBinding ListLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-binding change in the list sets bit 0x2. If the title had also
                    // changed, the flags would read 0x3.
                    mDirtyFlags |= 0x2L;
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
        // Both includes are flushed after the flags are cleared, title first.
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
