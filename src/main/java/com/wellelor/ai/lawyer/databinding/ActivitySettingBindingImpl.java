/*
 * Concrete binding for the settings screen: it maps each view of the inflated tree into a slot in
 * one pass and keeps the included title bar's binding in step with its own. Two static tables tell
 * mapBindings where each view goes, with one slot for the included title_top_white layout and one
 * for each view with an id. The screen has no bound variables, so its work is limited to tracking
 * dirty flags and forwarding invalidation, pending checks, the lifecycle owner and execution to
 * titleLayout. mDirtyFlags is read and written under the instance lock.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellelor.ai.lawyer.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 0 is the root layout, slot 1 the included title bar, and slots 2 to
        // 12 the views with ids below; this size must match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 includes title_top_white, and that layout's binding is placed in slot
        // 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        // Maps each view id to its slot; for example, cache_size_textView goes to slot 9, which
        // the private constructor casts into cacheSizeTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.root_layout, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.image_layout, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.image_name_textView, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.voice_layout, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.voice_name_textView, 6);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.setting_recyclerView, 7);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.cache_layout, 8);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.cache_size_textView, 9);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.about_textView, 10);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.logout_textView, 11);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.unregister_textView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, with titleLayout as local field 0. Each cast must agree
        // with the slot table above, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag on the root view now that mapping is done with it.
        this.mboundView0.setTag(null);
        // Registers titleLayout as local field 0, so its change notifications reach onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with flag 1 alone, the whole-binding flag. Flag 0 for
                // titleLayout is set only through onChangeTitleLayout.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, because executeBindings has no views of its
        // own to update and only forwards to it.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first; the included binding may still report
            // pending work when these flags are clear.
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
        // Passes the owner on so the included title bar follows the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, titleLayout, is registered; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only a change to all fields (BR._all) sets flag 0; a change to one named field of the
        // title bar returns false and leaves the flags unchanged.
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
        // The class holds no variables, so the value is dropped and true is returned for any id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock; nothing is bound here, so the only remaining step
            // runs the included binding's pending bindings.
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
