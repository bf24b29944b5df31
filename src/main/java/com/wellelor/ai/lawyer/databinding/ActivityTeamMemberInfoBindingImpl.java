/*
 * Concrete binding for a layout that includes title_top_white. mapBindings fills a twenty-slot
 * array, and the private constructor casts nineteen slots into the superclass and keeps the
 * LinearLayout root. It then links the title as a child binding and schedules a rebind. This
 * binding owns two dirty flags and no bound expressions, so each refresh method handles those
 * flags and then forwards the same call to the title binding.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.ai.lawyer.R;

/**
 * No variables; binding only flushes the included title.
 */
public class ActivityTeamMemberInfoBindingImpl extends ActivityTeamMemberInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the root at 0, the included title at 1 and eighteen id'd views at 2
        // through 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root, index 0, holds one include whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed; each row appears as layout, value text and divider, for
        // example slots 6, 7 and 8.
        sViewsWithIds.put(R.id.avatar_imageView, 2);
        sViewsWithIds.put(R.id.name_textView, 3);
        sViewsWithIds.put(R.id.phone_textView, 4);
        sViewsWithIds.put(R.id.gender_textView, 5);
        sViewsWithIds.put(R.id.id_layout, 6);
        sViewsWithIds.put(R.id.id_textView, 7);
        sViewsWithIds.put(R.id.id_divider, 8);
        sViewsWithIds.put(R.id.age_layout, 9);
        sViewsWithIds.put(R.id.age_textView, 10);
        sViewsWithIds.put(R.id.age_divider, 11);
        sViewsWithIds.put(R.id.email_textView, 12);
        sViewsWithIds.put(R.id.superior_textView, 13);
        sViewsWithIds.put(R.id.remark_layout, 14);
        sViewsWithIds.put(R.id.remark_textView, 15);
        sViewsWithIds.put(R.id.remark_divider, 16);
        sViewsWithIds.put(R.id.permission_layout, 17);
        sViewsWithIds.put(R.id.permission_textView, 18);
        sViewsWithIds.put(R.id.permission_divider, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeamMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityTeamMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: the first reads slot
        // 11, and the title binding, slot 1, comes last. The four View casts are plain views, not
        // text views.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the title binding's container, so the title's rebind requests go
        // through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the invalidate bit; flag 0 (0x1) is left for title changes.
                mDirtyFlags = 0x2L;
        }
        // This binding's flags do not cover the title's, so the title is reset separately.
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
        // With this binding's flags at zero, pending work in the title still counts.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title observes the same lifecycle owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the single slot reserved by the count of 1 in the constructor.
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only BR._all sets flag 0x1; after invalidateAll that makes the flags 0x3, and
        // executeBindings later zeroes them.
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
            mDirtyFlags = 0;
        }
        // Flushes the title after clearing this binding's flags, so its bindings run within the
        // same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
