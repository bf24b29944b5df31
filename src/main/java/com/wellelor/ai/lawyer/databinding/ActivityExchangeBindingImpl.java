/*
 * Binds the exchange layout, a root LinearLayout holding one included title bar, an edit box, a
 * text view and an introduce section. The constructor maps five slots, passes the three plain
 * views and the title binding to the parent, and registers the title binding as contained. In
 * mDirtyFlags, bit 0x1 records a title change and bit 0x2 a full invalidation. Refresh, pending
 * checks, lifecycle and execution are forwarded to the title binding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the title include at 1, and exchange_editText,
        // exchange_textView and introduce_layout at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must line up with the casts in the private constructor; a mismatch
        // throws ClassCastException there.
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.exchange_editText, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.exchange_textView, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.introduce_layout, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the title binding at localFieldId 0. The arguments follow the
        // parent's order: edit box, text view, introduce layout, then title.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLEditText) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Containing the title binding routes its change notices into onFieldChange here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no field; setting it alone marks this binding dirty for a
                // full pass.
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
        // A pending title binding also makes this screen report pending work.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables declared, any id is accepted and discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title binding gets the same lifecycle owner as this binding.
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
        // For fieldId 0, bit 0x1 is set and true is returned; any other field id leaves the flags
        // unchanged.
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
            // Clearing before the child pass lets changes made during it schedule a new pass.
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
