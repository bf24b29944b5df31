/*
 * Builds the fragment_home_v2 binding from one mapBindings pass that drops each of fifteen
 * id-bearing views into a numbered slot, with slot 0 for the root FrameLayout. The slots are then
 * cast into the parent's constructor in that constructor's own parameter order. Nothing in the
 * layout is bound to data, so the binding lifecycle reduces to mDirtyFlags. invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * zeroes it.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of these put calls, from ai_image_imageView at 1 to
        // company_history_imageView at 15.
        sViewsWithIds.put(R.id.ai_image_imageView, 1);
        sViewsWithIds.put(R.id.lawyer_letter_banner, 2);
        sViewsWithIds.put(R.id.history_imageView, 3);
        sViewsWithIds.put(R.id.change_layout, 4);
        sViewsWithIds.put(R.id.demo_avatar_imageView1, 5);
        sViewsWithIds.put(R.id.demo_avatar_imageView2, 6);
        sViewsWithIds.put(R.id.free_experience_textView, 7);
        sViewsWithIds.put(R.id.conversation_imageView, 8);
        sViewsWithIds.put(R.id.contract_imageView, 9);
        sViewsWithIds.put(R.id.ai_scene_imageView, 10);
        sViewsWithIds.put(R.id.summarize_imageView, 11);
        sViewsWithIds.put(R.id.scan_imageView, 12);
        sViewsWithIds.put(R.id.import_imageView, 13);
        sViewsWithIds.put(R.id.all_file_textView, 14);
        sViewsWithIds.put(R.id.company_history_imageView, 15);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the second parameter, aiSceneImageView, takes slot 10, and the thirteenth,
        // lawyerLetterBanner, takes slot 2, the only FrameLayout among the mapped children.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the other fragment
        // bindings, so this cast must match the layout's top element.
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
        // Returns false because no observable fields were registered; the parent was given a count
        // of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock means a later hasPendingBindings call sees no pending work until
        // invalidateAll runs again.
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
