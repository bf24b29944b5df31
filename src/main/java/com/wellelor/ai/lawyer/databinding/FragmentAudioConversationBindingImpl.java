/*
 * Connects an inflated view tree with a FrameLayout root to the base binding's six view fields,
 * and tracks a pending rebind with one dirty bit. The constructor fills a seven-slot array with
 * mapBindings, casts each slot to the type the base constructor expects, tags the root and calls
 * invalidateAll. The rebind it requests reaches executeBindings, which only clears the bit since
 * no view takes data.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class FragmentAudioConversationBindingImpl extends FragmentAudioConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers come from this table, with 0 kept for the root: content_layout 1,
        // close_imageView 2, speech_layout 3, audio_gif_imageView 4, recognizer_state_textView 5
        // and play_imageView 6, hence the length 7 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.close_imageView, 2);
        sViewsWithIds.put(R.id.speech_layout, 3);
        sViewsWithIds.put(R.id.audio_gif_imageView, 4);
        sViewsWithIds.put(R.id.recognizer_state_textView, 5);
        sViewsWithIds.put(R.id.play_imageView, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAudioConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAudioConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in base-parameter order, so audioGifImageView gets bindings[4], closeImageView
        // bindings[2] and playImageView bindings[6]; a view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
