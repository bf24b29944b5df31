/*
 * Concrete binding for the team member edit screen: it maps the inflated tree into sixteen slots
 * in one pass and hands them to the abstract parent's fields. A static include table and a static
 * id-to-slot table drive mapBindings. With no bound variables, the class only tracks dirty flags
 * and forwards invalidation, pending checks, the lifecycle owner and execution to the included
 * titleLayout. mDirtyFlags is read and written under the instance lock.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellelor.ai.lawyer.BR;

public class ActivityTeamMemberEditBindingImpl extends ActivityTeamMemberEditBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the included title bar, and 2 to 15 the views with ids;
        // this must equal the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root in slot 0 includes title_top_white, and that layout's binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        // Slot per view id; for example, name_editText goes to slot 4 and save_textView to slot
        // 15, and the private constructor reads them back by these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.llAvatar, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.avatar_imageView, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.name_editText, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.phone_editText, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.id_editText, 6);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.gender_textView, 7);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.age_textView, 8);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.email_editText, 9);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.superior_editText, 10);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.remark_editText, 11);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.permission_textView, 12);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.bottom_layout, 13);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.delete_textView, 14);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.save_textView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeamMemberEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 16-slot array in one walk of the tree, and the private constructor
        // then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityTeamMemberEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional: bindings[8] lands in ageTextView because age_textView was put in
        // slot 8. The leading 1 counts titleLayout as the single observed local field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.noober.background.view.BLLinearLayout) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.EditText) bindings[10]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the plain tag on the root view once mapping has used it.
        this.mboundView0.setTag(null);
        // Registers titleLayout as local field 0 so its changes reach onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with flag 1, the whole-binding flag; flag 0 comes only
                // from title bar changes.
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation, since executeBindings only runs the included binding.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then asks the title bar, which can be pending even when
            // these flags are zero.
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
        // The included title bar gets the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 is unknown here and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only BR._all marks flag 0; a change to a single title bar field returns false.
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
        // No variables are held, so any id is accepted and its value dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all flags under the lock; the only work left is running the title bar's
            // pending bindings.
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
