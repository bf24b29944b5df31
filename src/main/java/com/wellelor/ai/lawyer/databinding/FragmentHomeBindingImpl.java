/*
 * Wires fragment_home's twelve id-bearing views into FragmentHomeBinding through one pass of
 * mapBindings over the inflated tree. Each id in sViewsWithIds names a slot in the resulting
 * array, with slot 0 for the root LinearLayout. The private constructor casts each slot to its
 * view type in the parent's parameter order. No variables or observed fields exist, so binding
 * work is limited to mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_refresh, 1);
        sViewsWithIds.put(R.id.message_recyclerView, 2);
        sViewsWithIds.put(R.id.chat_layout, 3);
        sViewsWithIds.put(R.id.bottom_layout, 4);
        sViewsWithIds.put(R.id.fast_recyclerView, 5);
        sViewsWithIds.put(R.id.choose_recyclerView, 6);
        sViewsWithIds.put(R.id.audio_imageView, 7);
        sViewsWithIds.put(R.id.content_editText, 8);
        sViewsWithIds.put(R.id.audio_input_button, 9);
        sViewsWithIds.put(R.id.more_imageView, 10);
        sViewsWithIds.put(R.id.send_textView, 11);
        sViewsWithIds.put(R.id.function_recyclerView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve registered ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from the slot order: audioImageView is first in the parent's
        // list but sits in slot 7, and messageRefresh, in slot 1, comes tenth.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.wellelor.ai.lawyer.home.widget.VoiceInputButton) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.noober.background.view.BLEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.wellelor.ai.lawyer.home.widget.CustomTouchFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first executeBindings, so a fresh binding starts with a pending rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings has run, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
