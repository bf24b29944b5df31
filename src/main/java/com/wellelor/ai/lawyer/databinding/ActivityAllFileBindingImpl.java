/*
 * Concrete binding for activity_all_file: a LinearLayout root, one included title layout and four
 * views found by id. mapBindings fills six slots from the two static tables. The constructor
 * places those slots into the parent's fields and links the title binding as contained.
 * Invalidation, pending-work checks, the lifecycle owner and executeBindings all pass through to
 * the title binding. The layout has no variables of its own.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellelor.ai.lawyer.R;

public class ActivityAllFileBindingImpl extends ActivityAllFileBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title include 1, and the four views with ids at 2 to 5.
        // setIncludes(0, ...) places the title include under the view at index 0.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the constructor's casts: for example, import_doc_imageView is
        // slot 3 and is cast into importDocImageView.
        sViewsWithIds.put(R.id.import_image_imageView, 2);
        sViewsWithIds.put(R.id.import_doc_imageView, 3);
        sViewsWithIds.put(R.id.new_file_imageView, 4);
        sViewsWithIds.put(R.id.file_recyclerView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAllFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAllFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the title binding, as field 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag 1; with a single include, the mapping has only two
                // bits.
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
        // Pending work in the title binding counts even when this binding's own flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the title binding observe with the same lifecycle.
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
        // Only fieldId 0 marks bit 0x1; any other field id reports no change.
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
            mDirtyFlags = 0;
        }
        // Runs the title binding's pending work in this same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
