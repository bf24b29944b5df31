/*
 * Concrete binding for the add-employee layout whose only observed member is the included title
 * binding. The constructor maps five slots (root, title include and three views with ids) and
 * registers the include as contained. It then calls invalidateAll, which marks both this binding
 * and the include dirty. A whole-object change reported by the include sets bit 0x1 through
 * onFieldChange. executeBindings clears all bits, then runs the include's pending bindings.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;

public class ActivityAddEmployeeBindingImpl extends ActivityAddEmployeeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final LinearLayout mboundView0;

    static {
        // Five slots. The title_top_white include sits inside the view at slot 0, and its binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"title_top_white"}, new int[]{1}, new int[]{com.wellelor.lib.R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.etName, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.etPhone, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.add_textView, 4);
    }

    public ActivityAddEmployeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAddEmployeeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field: the included titleLayout, watched as local field 0.
        super(bindingComponent, root, 1, (android.widget.TextView) bindings[4], (com.noober.background.view.BLEditText) bindings[2],
            (com.noober.background.view.BLEditText) bindings[3], (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]);
        // Overwritten by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with just bit 0x2, then invalidates the include as well so it
                // rebinds too.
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
        // Pending work inside the include counts as pending here, so callers see the state of the
        // whole tree.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change (BR._all, 0) marks bit 0x1; for example, flags 0 become 0x1
        // and hasPendingBindings turns true. Any other field id returns false and leaves the flags
        // as they were.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
