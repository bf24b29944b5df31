/*
 * Connects a layout's view tree to the typed view fields declared by FragmentUserBinding. The
 * public constructor walks the inflated tree once with mapBindings and collects the ScrollView
 * root and 24 id-tagged views into a 25-slot array. The private constructor then passes those
 * views to the superclass in the superclass's parameter order. No variables or observable fields
 * are bound, so the only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, all under the instance lock.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;

public class FragmentUserBindingImpl extends FragmentUserBinding {

    /**
     * Null because the layout has no included layouts to expand during mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so ids use slots 1 through 24, and the size passed to mapBindings must be one
        // more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_layout, 1);
        sViewsWithIds.put(R.id.avatar_imageView, 2);
        sViewsWithIds.put(R.id.user_name_textView, 3);
        sViewsWithIds.put(R.id.user_id_textView, 4);
        sViewsWithIds.put(R.id.login_textView, 5);
        sViewsWithIds.put(R.id.vip_info_layout, 6);
        sViewsWithIds.put(R.id.vip_hint_textView, 7);
        sViewsWithIds.put(R.id.open_vip_textView, 8);
        sViewsWithIds.put(R.id.reservation_textView, 9);
        sViewsWithIds.put(R.id.appointment_count_textView, 10);
        sViewsWithIds.put(R.id.message_textView, 11);
        sViewsWithIds.put(R.id.check_record_textView, 12);
        sViewsWithIds.put(R.id.check_unread_textView, 13);
        sViewsWithIds.put(R.id.document_textView, 14);
        sViewsWithIds.put(R.id.contract_textView, 15);
        sViewsWithIds.put(R.id.exchange_textView, 16);
        sViewsWithIds.put(R.id.company_layout, 17);
        sViewsWithIds.put(R.id.company_textView, 18);
        sViewsWithIds.put(R.id.team_textView, 19);
        sViewsWithIds.put(R.id.draft_textView, 20);
        sViewsWithIds.put(R.id.share_textView, 21);
        sViewsWithIds.put(R.id.service_textView, 22);
        sViewsWithIds.put(R.id.agreement_textView, 23);
        sViewsWithIds.put(R.id.setting_textView, 24);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the root slot plus the 24 id entries. For example, the view with
        // R.id.open_vip_textView lands in bindings[8] and reaches the superclass cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The views follow the superclass's parameter
        // order, not slot order, so bindings[23] (agreement_textView) comes first. Each cast
        // throws ClassCastException if the layout's view type for that slot changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Slot 0 is always the root, which is a ScrollView here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag left on the root for mapping, now that the view has been captured.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since flag 0 is the only flag. The lock pairs with the
                // read in hasPendingBindings and the clear in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so a new instance
            // reports pending work until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields nothing is registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
