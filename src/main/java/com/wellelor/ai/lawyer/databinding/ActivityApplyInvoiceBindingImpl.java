/*
 * Concrete binding for activity_apply_invoice. One pass over the tree fills the bindings array,
 * and its entries are cast into the parent's fields. All rebinding is forwarded to the single
 * included title bar, navLayout. setVariable stores nothing, so the dirty flags only note a
 * navLayout change or a full invalidation. executeBindings clears those flags and runs navLayout's
 * pending bindings. hasPendingBindings checks its own flags first and then navLayout.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

public class ActivityApplyInvoiceBindingImpl extends ActivityApplyInvoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the size of the bindings array. Slot 0 is the root LinearLayout, slot 1 is the
        // navLayout binding, and 2 to 15 are views found by id. R here is com.wellelor.lib.R, so app
        // ids are written fully qualified.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The root, in slot 0, directly contains the title_top_black include, whose binding goes
        // to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_black"},
            new int[] {1},
            new int[] {R.layout.title_top_black});
        // Each app id maps to the slot the constructor casts. For example, type_normal_radioButton
        // maps to 2 and so becomes typeNormalRadioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.type_normal_radioButton, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.type_special_radioButton, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.title_layout, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.title_person_radioButton, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.title_unit_radioButton, 6);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.title_editText, 7);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.unit_info_layout, 8);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.number_editText, 9);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.register_address_editText, 10);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.bank_name_editText, 11);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.bank_number_editText, 12);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.phone_editText, 13);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.email_editText, 14);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.apply_textView, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Bit 0x1 marks a navLayout change and bit 0x2 a full invalidation. The starting value -1 is
     * replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityApplyInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 16 slots from the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityApplyInvoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, navLayout, at id 0. For example, bindings[11] becomes
        // bankNameEditText because bank_name_editText maps to slot 11.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (com.wellelor.lib.databinding.TitleTopBlackBinding) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root view so the tag is free for other use.
        this.rootLayout.setTag(null);
        // Links navLayout so that this binding runs its pending work.
        setContainedBinding(this.navLayout);
        // Stores this binding on the root view so that a later lookup finds it.
        setRootTag(root);
        // Called last, after navLayout is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with the invalidation bit alone.
                mDirtyFlags = 0x2L;
        }
        // Marks the include dirty too, so the whole tree rebinds.
        navLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and navLayout is asked only when they are all
            // clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, keeps nothing, and returns true regardless of the id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // navLayout gets the same owner, so data it observes follows this lifecycle.
        navLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is navLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNavLayout((com.wellelor.lib.databinding.TitleTopBlackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavLayout(com.wellelor.lib.databinding.TitleTopBlackBinding NavLayout, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the navLayout bit. Returning true makes ViewDataBinding request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared first, so a change marked while navLayout runs stays set for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding has no values of its own to set, so the pass only runs navLayout's pending
        // bindings.
        executeBindingsOn(navLayout);
    }
    /* flag mapping
        flag 0 (0x1L): navLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
