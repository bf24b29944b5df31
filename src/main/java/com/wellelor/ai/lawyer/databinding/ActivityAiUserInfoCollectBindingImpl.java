/*
 * Concrete binding for activity_ai_user_info_collect: a FrameLayout root with seven views found by
 * id. The static id table drives mapBindings, which puts each view at a fixed index. The
 * constructor casts those indexes into the parent's fields in the order of its parameters. With no
 * variables, includes or observed fields, each binding pass only sets or clears a single dirty
 * bit.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellelor.ai.lawyer.R;

public class ActivityAiUserInfoCollectBindingImpl extends ActivityAiUserInfoCollectBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 through 7 follow these ids, and 0 is the root. The constructor's casts must
        // use the same numbers: for example, audio_gif_imageView is slot 3 and is passed as the
        // first view argument.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.speech_layout, 2);
        sViewsWithIds.put(R.id.audio_gif_imageView, 3);
        sViewsWithIds.put(R.id.recognizer_state_textView, 4);
        sViewsWithIds.put(R.id.message_recyclerView, 5);
        sViewsWithIds.put(R.id.skip_textView, 6);
        sViewsWithIds.put(R.id.switch_imageView, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAiUserInfoCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAiUserInfoCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else in this layout can become dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
