/*
 * Builds the binding for the drawer-rooted conversation screen and drives two nested bindings, the
 * title bar and the home content. The constructor maps nine slots, assigns them to the parent's
 * fields, clears marker tags, links both children and invalidates everything. Three dirty bits
 * record what changed: 0x1 for the title, 0x2 for the content and 0x4 for a full invalidation. The
 * lifecycle owner, invalidation, pending checks and rebinding are each passed to both children in
 * the same title-then-content order.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class ActivityQuestionConversationBindingImpl extends ActivityQuestionConversationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the DrawerLayout root, 1 a LinearLayout, 2 the top frame, 3 and 4 the
        // two child bindings, and 5–8 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The title include lives inside the slot-2 frame, and its binding fills slot 3.
        sIncludes.setIncludes(2, 
            new String[] {"title_top_white"},
            new int[] {3},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        // The fragment_home include lives inside the slot-1 LinearLayout, and its binding fills
        // slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_home"},
            new int[] {4},
            new int[] {R.layout.fragment_home});
        // Only these four views are found by id; the rest are found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_navigation_layout, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
        sViewsWithIds.put(R.id.conversation_layout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityQuestionConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityQuestionConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is by slot: buttons in slots 6 and 7, content in 4, the drawer root in 0, and
        // title in 3.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.wellelor.ai.lawyer.databinding.FragmentHomeBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Linking each child makes its rebind requests go through this binding.
        setContainedBinding(this.contentLayout);
        // The drawer root, the LinearLayout and the top frame carried mapping tags, and each is
        // cleared once mapped.
        this.homeDrawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleLayout);
        this.topNavigationLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit, then invalidates both children so their own
                // views are rebound too.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        contentLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either child still has work. For example, flags of 0
            // with a dirty content binding still give true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        if (contentLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
        contentLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding and field 1 the content binding, matching bits 0x1
        // and 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
            case 1 :
                return onChangeContentLayout((com.wellelor.ai.lawyer.databinding.FragmentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the all-properties id 0 marks the content bit. For example, a pending full invalidation
     * of 0x4 plus a content change gives 0x6.
     */
    private boolean onChangeContentLayout(com.wellelor.ai.lawyer.databinding.FragmentHomeBinding ContentLayout, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children execute, so changes raised during their passes
            // leave fresh bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
        executeBindingsOn(contentLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns true without effect.
        return true;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
