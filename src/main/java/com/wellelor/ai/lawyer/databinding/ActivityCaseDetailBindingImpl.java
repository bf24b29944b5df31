/*
 * Binds the case detail layout: one tree walk fills the root LinearLayout, the included white
 * title bar binding and five id-tagged views, which are handed to ActivityCaseDetailBinding. After
 * that it only tracks, in one flag word guarded by synchronized(this), whether the title binding
 * needs a rebind. executeBindings clears those flags and forwards the pass to that binding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.lib.R;

public class ActivityCaseDetailBindingImpl extends ActivityCaseDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root LinearLayout, 1 the included title binding, and 2 to 6
        // the five id-tagged views. The same count must be passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0 holds an include tagged "title_top_white" whose binding goes into slot 1. Its
        // layout id comes from the imported library R, while the view ids below use the app's R.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.title_textView, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.briefly_textView, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.number_textView, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.date_textView, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.detail_recyclerView, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCaseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which is the title binding handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root's tag is cleared, setRootTag stores this binding on the root so that a
        // later bind on the same view can find it.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the title binding runs, so a change that arrives during
            // that pass sets a fresh bit and is not lost.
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
