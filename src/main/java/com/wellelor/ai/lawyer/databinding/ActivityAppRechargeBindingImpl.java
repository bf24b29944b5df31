/*
 * Concrete binding for activity_app_recharge. It finds every view in one pass over the tree, hands
 * the views to the abstract parent, and forwards rebinding to four included layouts: three price
 * items and the title. setVariable keeps nothing, so the dirty flags only track a title change and
 * a full invalidation. executeBindings clears those flags and then runs each include's pending
 * bindings. hasPendingBindings reports true while any own flag is set or any include still has
 * work.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class ActivityAppRechargeBindingImpl extends ActivityAppRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 27 slots. Slot 0 is the root, slots 1 to 4 are containers of
        // includes, slots 5 to 8 hold the include bindings, and slots 9 to 26 are views found by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Each price container holds one item_guide_recharge_price_horizon include. Container 1
        // gets its binding in slot 5, container 2 in slot 6, and container 3 in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"item_guide_recharge_price_horizon"},
            new int[] {5},
            new int[] {R.layout.item_guide_recharge_price_horizon});
        sIncludes.setIncludes(2, 
            new String[] {"item_guide_recharge_price_horizon"},
            new int[] {6},
            new int[] {R.layout.item_guide_recharge_price_horizon});
        sIncludes.setIncludes(3, 
            new String[] {"item_guide_recharge_price_horizon"},
            new int[] {7},
            new int[] {R.layout.item_guide_recharge_price_horizon});
        // Slot 4, kept as mboundView1, holds the title include, whose binding goes to slot 8. This
        // layout comes from com.wellelor.lib.
        sIncludes.setIncludes(4, 
            new String[] {"title_top_white"},
            new int[] {8},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        // Lists views that have an id but no binding expression. Each number is the view's slot in
        // the bindings array, which the constructor casts by.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.indicator, 10);
        sViewsWithIds.put(R.id.recharge_type_radioGroup, 11);
        sViewsWithIds.put(R.id.recharge_person_textView, 12);
        sViewsWithIds.put(R.id.pay_divider, 13);
        sViewsWithIds.put(R.id.recharge_company_textView, 14);
        sViewsWithIds.put(R.id.price_recyclerView, 15);
        sViewsWithIds.put(R.id.pay_type_radioGroup, 16);
        sViewsWithIds.put(R.id.type_alipay_radioButton, 17);
        sViewsWithIds.put(R.id.alipay_discount_textView, 18);
        sViewsWithIds.put(R.id.alipay_imageView, 19);
        sViewsWithIds.put(R.id.type_wechat_radioButton, 20);
        sViewsWithIds.put(R.id.vip_equity_imageView, 21);
        sViewsWithIds.put(R.id.llPayButton, 22);
        sViewsWithIds.put(R.id.use_coupon_checkBox, 23);
        sViewsWithIds.put(R.id.pagView, 24);
        sViewsWithIds.put(R.id.confirm_textView, 25);
        sViewsWithIds.put(R.id.vip_agreement_textView, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ItemGuideRechargePriceHorizonBinding mboundView5;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ItemGuideRechargePriceHorizonBinding mboundView6;
    @NonNull
    private final ItemGuideRechargePriceHorizonBinding mboundView7;

    /**
     * Bit 0x1 marks a title change and bit 0x2 a full invalidation. The starting value -1 is
     * overwritten by the constructor's call to invalidateAll.
     */
    private long mDirtyFlags = -1;

    public ActivityAppRechargeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills all 27 slots using sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAppRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is titleLayout, at id 0. Slot
        // numbers must match the tables above. For example, bindings[18] is
        // alipay_discount_textView because sViewsWithIds maps that id to 18.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.youth.banner.Banner) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (com.wellelor.lib.widget.indicator.CuteIndicator) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (org.libpag.PAGView) bindings[24]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[11]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.noober.background.view.BLCheckBox) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked this view during mapping, leaving the tag free for other use.
        // The same is done below for each container.
        this.rootLayout.setTag(null);
        this.mboundView5 = (ItemGuideRechargePriceHorizonBinding) bindings[5];
        // Links the child binding so that this binding runs its pending work. The same is done
        // below for each include.
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (LinearLayout) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView6 = (ItemGuideRechargePriceHorizonBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ItemGuideRechargePriceHorizonBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.priceLayout1.setTag(null);
        this.priceLayout2.setTag(null);
        this.priceLayout3.setTag(null);
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // This must run last, after every field is set, because invalidateAll calls into each
        // include binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit and replaces any earlier flags.
                mDirtyFlags = 0x2L;
        }
        // The includes are invalidated too, so one call marks the whole tree dirty.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        titleLayout.invalidateAll();
        // Schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The includes are asked after the lock is
            // released, in field order, and the check stops at the first one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id, stores nothing, and returns true even for an id this layout does not
        // use.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so observed data inside the includes follows this
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed titleLayout. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the title bit. Returning true tells ViewDataBinding to request a
                    // rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run. A change marked during the run therefore
            // leaves a bit set and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        // This binding has nothing of its own to set, so the pass only executes the four includes,
        // in this order.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(titleLayout);
    }
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
