/*
 * Concrete binding for the AI message item. One mapBindings walk fills a 17-slot array with the
 * root LinearLayout and sixteen id-bearing views. The constructor casts each slot to its widget
 * type and hands them to the parent in field-name order. The layout declares no variables, so the
 * dirty flag alone drives rebinding: invalidateAll sets it and requests a pass, executeBindings
 * clears it, and hasPendingBindings reads it, all under the instance lock.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class ItemConversationMessageAiBindingImpl extends ItemConversationMessageAiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots are numbered 1 to 16 in the order the ids are registered; the root always occupies
     * slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_time_textView, 1);
        sViewsWithIds.put(R.id.share_checkBox, 2);
        sViewsWithIds.put(R.id.message_title_textView, 3);
        sViewsWithIds.put(R.id.wait_lottie_view, 4);
        sViewsWithIds.put(R.id.message_content_textView, 5);
        sViewsWithIds.put(R.id.question_recyclerView, 6);
        sViewsWithIds.put(R.id.function_layout, 7);
        sViewsWithIds.put(R.id.play_imageView, 8);
        sViewsWithIds.put(R.id.play_state_lottieView, 9);
        sViewsWithIds.put(R.id.share_imageView, 10);
        sViewsWithIds.put(R.id.copy_imageView, 11);
        sViewsWithIds.put(R.id.praise_imageView, 12);
        sViewsWithIds.put(R.id.bad_imageView, 13);
        sViewsWithIds.put(R.id.report_imageView, 14);
        sViewsWithIds.put(R.id.ai_signal_textView, 15);
        sViewsWithIds.put(R.id.ai_tips_imageView, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemConversationMessageAiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen mapped views. ai_signal_textView, for example, is slot 15
        // and becomes the first parent argument, aiSignalTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemConversationMessageAiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ, so each index must match its field. A cast to the
        // wrong widget type throws ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.wellelor.ai.lawyer.home.widget.VerbatimTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.wellelor.ai.lawyer.home.widget.NoTouchCheckBox) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            );
        // The root has no id entry and is reached only through slot 0; clearing its tag removes
        // the layout marker before setRootTag stores this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used because there are no variables; a nonzero value
                // means a rebind is pending.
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
        // Returns true for any id without storing anything, since there is no variable to hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions, so the pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
