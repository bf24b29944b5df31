/*
 * Concrete binding for activity_about_us. The public constructor has mapBindings walk the inflated
 * tree once into a four-slot array, finding the include through sIncludes and the plain views
 * through sViewsWithIds. The private constructor then casts the slots into the fields. mDirtyFlags
 * is read and written only under synchronized(this). Bit 0 marks a whole-object change reported
 * for titleLayout and bit 1 a full invalidation; executeBindings clears both before handing the
 * work to the include.
 */
package com.wellelor.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds no variables. Its only work is keeping the included binding in step with this one.
 */
public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final android.widget.LinearLayout mboundView0;

    static {
        // Slots of mapBindings: 0 the root, 1 titleLayout, 2 logoImageView, 3 versionTextView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Parallel arrays with one entry per include inside the view at slot 0: the include's tag
        // name, its slot and its layout resource.
        sIncludes.setIncludes(0, new String[]{"title_top_white"}, new int[]{1}, new int[]{com.wellelor.lib.R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.lib.R.id.logo_imageView, 2);
        sViewsWithIds.put(com.wellelor.lib.R.id.version_textView, 3);
    }

    public ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count and must cover every index used in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of local observed fields. Field 0 is the include, as onFieldChange
        // expects.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2], (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1], (android.widget.TextView) bindings[3]);
        // -1 sets every bit, but invalidateAll below replaces it with 0x2 before any pass runs.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        // Makes the include a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, so a pending bit 0 is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so the executeBindingsOn call in the next pass has work
        // to do.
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
        // Work pending in the include counts as pending here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include observes through the same lifecycle owner as this binding.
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
        // fieldId 0 is BR._all, a change of the whole object. A single-property id returns false
        // and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored and every id returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs, so a change reported during the pass
            // sets its bit afresh instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
