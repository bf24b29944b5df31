/*
 * Concrete binding for the AI image-choose layout; it observes two included bindings and has no
 * variables of its own. The constructor maps five slots, registers both includes as contained, and
 * calls invalidateAll. invalidateAll sets bit 0x4 and invalidates each include before requesting a
 * rebind. When an include reports a whole-object change, onFieldChange routes it by local field id
 * to set bit 0x1 (title, id 0) or bit 0x2 (choose, id 1). executeBindings clears every bit, then
 * runs the choose include's pending bindings before the title include's.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.ai.lawyer.R;

public class ActivityAiImageChooseBindingImpl extends ActivityAiImageChooseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    private final FrameLayout mboundView0;

    private final LinearLayout mboundView1;

    static {
        // Slot 0 (the FrameLayout root) contains the fragment include, whose binding goes to slot
        // 2. Slot 1 (a LinearLayout) contains the title include at slot 3, and the background
        // image with an id takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"fragment_ai_image_choose"}, new int[]{2}, new int[]{R.layout.fragment_ai_image_choose});
        sIncludes.setIncludes(1, new String[]{"title_top_white"}, new int[]{3}, new int[]{com.wellelor.lib.R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_image_imageView, 4);
    }

    public ActivityAiImageChooseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityAiImageChooseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Two local fields, matching the two includes that onFieldChange watches.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[4], (com.wellelor.ai.lawyer.databinding.FragmentAiImageChooseBinding) bindings[2],
            (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[3]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.chooseLayout);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The container tags are cleared after mapping; setRootTag below then ties the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        chooseLayout.invalidateAll();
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
        // The dirty flags are checked first, then each include in turn; any pending include makes
        // the whole binding report pending.
        if (chooseLayout.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both includes so that their observation follows the same lifecycle
        // as this binding.
        chooseLayout.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
            case 1 :
                return onChangeChooseLayout((com.wellelor.ai.lawyer.databinding.FragmentAiImageChooseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // For example, flags of 0x2 combined with a title change (fieldId 0) become 0x3, marking
        // both includes as changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseLayout(com.wellelor.ai.lawyer.databinding.FragmentAiImageChooseBinding ChooseLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value without storing them, and returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(chooseLayout);
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): chooseLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
