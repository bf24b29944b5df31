/*
 * Completes ActivityChatBinding for the chat layout. One walk over the inflated tree fills an
 * eleven-slot array with the root LinearLayout, the included title bar binding and nine id-tagged
 * views, and the private constructor casts them into the parent's fields. No expressions are
 * evaluated. A single dirty-flag word guarded by synchronized(this) records that a rebind is owed,
 * and executeBindings clears it and runs the title binding's pass.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.lib.R;

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 the title include, and 2 to 10 the nine ids mapped below.
        // mapBindings in the public constructor must use the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in the root, slot 0. Its tag "title_top_white" and the library R layout
        // id let mapBindings create the title binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {R.layout.title_top_white});
        // For example, message_recyclerView goes to slot 4 and function_recyclerView to slot 10.
        // Both are RecyclerViews, so swapping them in the constructor would still compile and run
        // but would give each field the other list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.service_textView, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.message_layout, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.message_recyclerView, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.bottom_layout, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.input_change_imageView, 6);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.content_editText, 7);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.audio_input_button, 8);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.function_imageView, 9);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.function_recyclerView, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.brirarel.audio.recorder.AudioInputButton) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (com.noober.background.view.BLEditText) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.wellelor.ai.lawyer.home.widget.CustomTouchFrameLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the root's tag is cleared, setRootTag puts this binding on the root so that bind on
        // that view finds it again.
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
        // A pending pass in the title binding counts too, so a caller sees pending work even when
        // this object's own flags are zero.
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
            // Clearing before running the child means that a change arriving during
            // executeBindingsOn sets a new bit instead of being wiped.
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
