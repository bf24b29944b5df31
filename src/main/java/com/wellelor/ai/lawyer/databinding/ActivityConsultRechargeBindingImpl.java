/*
 * Fills ActivityConsultRechargeBinding for activity_consult_recharge. The static tables place the
 * title bar include and eighteen id-marked views, mapBindings walks the root once into a
 * twenty-slot array, and the private constructor casts each slot into the matching field. No
 * variables are held. The only dirty state is a two-bit mask that follows the included title
 * binding, and invalidation, pending checks, lifecycle owner and execution are all passed on to
 * titleLayout. Access to mDirtyFlags synchronizes on this, so flags set from another thread are
 * seen by the next pass.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.lib.R;

public class ActivityConsultRechargeBindingImpl extends ActivityConsultRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: 0 is the root LinearLayout, which also holds the include, 1 is the title
        // binding, and 2 to 19 are id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The bare R imported here is com.wellelor.lib.R, which supplies title_top_white. This
        // layout's own ids are therefore written fully qualified.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {R.layout.title_top_white});
        // Each id gets a fixed slot, so removing or renaming an id in the layout would leave its
        // slot, and the field cast from it, empty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.avatar_imageView, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.name_textView, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.price_textView, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.tag_layout, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.service_textView, 6);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.score_textView, 7);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.date_radioGroup, 8);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.today_radioButton, 9);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.tomorrow_radioButton, 10);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.after_tomorrow_radioButton, 11);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.time_recyclerView, 12);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.phone_editText, 13);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.pay_type_radioGroup, 14);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.type_alipay_radioButton, 15);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.type_wechat_radioButton, 16);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.use_coupon_checkBox, 17);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.reservation_pay_layout, 18);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.pay_price_textView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsultRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 sizes the bindings array and must reach past slot 19, the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityConsultRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's alphabetical parameters, not slot order:
        // afterTomorrowRadioButton takes slot 11, payPriceTextView slot 19 and titleLayout slot 1.
        // Each cast must match the view type in the layout, or a ClassCastException is thrown
        // here. The 1 reserves localFieldId 0 for titleLayout.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLRadioButton) bindings[11]
            , (com.noober.background.view.BLImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (com.noober.background.view.BLRadioGroup) bindings[14]
            , (com.noober.background.view.BLEditText) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            , (com.noober.background.view.BLRadioButton) bindings[9]
            , (com.noober.background.view.BLRadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (com.noober.background.view.BLCheckBox) bindings[17]
            );
        // Slot 0 is both the root and the parent of the include, as setIncludes(0, ...) declares.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleLayout);
        // Stores this binding on root, so DataBindingUtil.getBinding(root) finds this instance
        // later.
        setRootTag(root);
        // Overwrites the all-ones initial mask with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2). The title bar's own state is reset by its invalidateAll
                // call on the next line.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the title binding even when this mask is 0, so both are checked.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist to set: the value is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes the same lifecycle as this layout.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 (titleLayout) is watched; any other id returns false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only BR._all dirties the mask; for example, 0x0 after a pass becomes 0x1 and true asks
        // for a rebind. Any other fieldId returns false.
        if (fieldId == BR._all) {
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
            // Reset before the nested call, so a change made while the title bar binds sets a bit
            // again and is handled by a later pass.
            mDirtyFlags = 0;
        }
        // The whole pass is the title binding's; none of this layout's views has an expression of
        // its own.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
