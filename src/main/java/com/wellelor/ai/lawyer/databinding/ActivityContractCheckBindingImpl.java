/*
 * Binds the contract check screen by mapping its root into fourteen slots, exposing thirteen of
 * them through the parent's fields, and keeping the included title bar's binding in step. The
 * static block records where each slot comes from, the public constructor has mapBindings fill the
 * array, and the private constructor casts the entries into the parent's fields in its parameter
 * order. There are no expressions of its own, so the dirty flags only mark that a pass is due, and
 * executeBindings clears them and runs the title bar's pending bindings.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

public class ActivityContractCheckBindingImpl extends ActivityContractCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The title_top_white include sits directly in the root LinearLayout, slot 0, and its
        // binding fills slot 1; R here is the library module's, which declares that layout.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {R.layout.title_top_white});
        // The remaining twelve views are matched by id and take slots 2 through 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.check_type_recyclerView, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.custom_type_editText, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.check_flag_recyclerView, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.custom_flag_editText, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.choose_file_layout, 6);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.file_recyclerView, 7);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.wechat_imageView, 8);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.phone_imageView, 9);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.album_imageView, 10);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.choose_more_textView, 11);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.location_recyclerView, 12);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.check_textView, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityContractCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the title binding. Casts follow parameter order, not
        // slot order: slot 10 becomes albumImageView, the first argument, and slot 2 becomes
        // checkTypeRecyclerView, the fourth, so reordering either side must be mirrored on the
        // other.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.noober.background.view.BLFrameLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root once the view is stored.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the title binding, so rebind requests from the title
        // bar are routed up through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Schedules the first pass; the all-ones start value of mDirtyFlags becomes 0x2 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR, discards a pending 0x1 title flag because the full pass also
            // invalidates and runs the child.
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that onChangeTitleLayout and executeBindings take when
            // they write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the title bar also counts as pending, since executeBindings is what
        // flushes it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so nothing is stored and any variableId reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Id 0 is the only observed local field, the title binding; other ids return false and
            // request nothing.
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // fieldId 0 means the whole observed object changed, so flag 0x1 is set and true asks for
        // a rebind.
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
            // Reset before the child runs, so a change during executeBindingsOn leaves a fresh
            // flag rather than being wiped.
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
