/*
 * Concrete binding for activity_home. Its constructor lets mapBindings collect nine slots and
 * casts each into a base field. The drawer root at slot 0 already has a base field, so the
 * constructor clears that field's tag directly before scheduling the first rebind. With nothing
 * bound, a rebind only zeroes mDirtyFlags, and hasPendingBindings stays true until then.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

/**
 * No variables or includes. The root is the field homeDrawerLayout.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 8 in the order listed; slot 0 is the root, which needs no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normal_navigation_layout, 1);
        sViewsWithIds.put(R.id.conversation_imageView, 2);
        sViewsWithIds.put(R.id.home_tab, 3);
        sViewsWithIds.put(R.id.user_imageView, 4);
        sViewsWithIds.put(R.id.share_navigation_layout, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.confirm_button, 7);
        sViewsWithIds.put(R.id.home_viewPager, 8);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 9 is the root plus the eight views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order: for example
        // cancelButton comes first but reads slot 6, and the drawer root reads slot 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the root's plain tag once mapBindings has used it to locate the view.
        this.homeDrawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single flag 0x1, so
                // hasPendingBindings is true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
