/*
 * Concrete binding for the recharge dialog. It maps the inflated tree into twelve slots: the root,
 * three price containers, the three included price items inside them and five id-tagged views.
 * Only the containers and the id views are passed to the parent. Nothing is declared to observe or
 * bind, so one dirty flag is set on invalidation and cleared by each pass.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * Keeps only the root FrameLayout itself; every other view is stored by the parent.
 */
public class DialogAppRechargeBindingImpl extends DialogAppRechargeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 3 the price FrameLayouts, 4 to 6 the included price
        // items, 7 to 11 the id views. Each setIncludes call puts the include inside the view at
        // slot 1, 2 or 3 into slot 4, 5 or 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"item_guide_recharge_price_horizon"},
            new int[] {4},
            new int[] {R.layout.item_guide_recharge_price_horizon});
        sIncludes.setIncludes(2, 
            new String[] {"item_guide_recharge_price_horizon"},
            new int[] {5},
            new int[] {R.layout.item_guide_recharge_price_horizon});
        sIncludes.setIncludes(3, 
            new String[] {"item_guide_recharge_price_horizon"},
            new int[] {6},
            new int[] {R.layout.item_guide_recharge_price_horizon});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 7 to 11; wechat is 9 and alipay is 10, so the constructor passes slot
        // 10 to typeAlipayRadioButton and slot 9 to typeWechatRadioButton.
        sViewsWithIds.put(R.id.close_imageView, 7);
        sViewsWithIds.put(R.id.price_scrollView, 8);
        sViewsWithIds.put(R.id.type_wechat_radioButton, 9);
        sViewsWithIds.put(R.id.type_alipay_radioButton, 10);
        sViewsWithIds.put(R.id.recharge_textView, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogAppRechargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAppRechargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order; the included item bindings
        // in slots 4 to 6 are not passed on.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three containers were tagged for mapping as well, since they hold the includes, so
        // their tags are cleared too.
        this.priceLayout1.setTag(null);
        this.priceLayout2.setTag(null);
        this.priceLayout3.setTag(null);
        setRootTag(root);
        // Runs after every field is set: sets flag 0x1 and schedules the first pass.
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
        // No variables exist, so any id is ignored and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, making hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
