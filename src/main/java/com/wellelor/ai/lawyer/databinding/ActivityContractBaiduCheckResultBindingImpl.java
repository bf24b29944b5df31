/*
 * Fills ActivityContractBaiduCheckResultBinding for activity_contract_baidu_check_result. Static
 * tables record the title bar include and seven id-marked views, mapBindings walks the root once
 * into a nine-slot array, and the private constructor casts the slots into fields. With no
 * variables, the only state is a two-bit dirty mask tied to the included title binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to titleLayout, and the mask is read and written under a lock on this.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;
import com.wellelor.lib.R;

public class ActivityContractBaiduCheckResultBindingImpl extends ActivityContractBaiduCheckResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, which holds the include, 1 is the title binding,
        // and 2 to 8 are id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The bare R here is com.wellelor.lib.R, which owns title_top_white, so the app's ids are
        // fully qualified.
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        // The DrawerLayout is slot 2 and the view with id drawer_layout is slot 5; the constructor
        // keeps that split when it fills resultDrawerLayout and drawerLayout.
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.result_drawerLayout, 2);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.result_pdfView, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.question_count_textView, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.drawer_layout, 5);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.high_number_textView, 6);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.normal_number_textView, 7);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.question_recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContractBaiduCheckResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 sizes the bindings array and must exceed slot 8, the highest index mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityContractBaiduCheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's parameter order, not slot order: drawerLayout
        // takes slot 5, resultPdfView slot 3 and titleLayout slot 1. A cast that does not match
        // the layout's view type throws a ClassCastException. The 1 reserves localFieldId 0 for
        // titleLayout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (com.wellelor.lib.widget.SafePdfView) bindings[3]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[1]
            );
        // Slot 0 is the root and also the include's parent, per setIncludes(0, ...).
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included binding to this one, so rebinds the title bar asks for go through
        // this binding.
        setContainedBinding(this.titleLayout);
        // Lets DataBindingUtil.getBinding(root) return this instance later.
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. The title bar's flags are separate and are reset by the call just
                // after.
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
        // The title binding may still have work pending when this mask is 0, so both are checked.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Holds no variables: the value is ignored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the title bar on the same lifecycle owner as this layout.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title binding, is observed; any other id leaves the mask alone
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only BR._all sets flag 0; for example, 0x2 becomes 0x3. Other field ids return false and
        // ask for no rebind.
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
            // Cleared first, so anything that dirties the mask during the nested pass stays set
            // for the next one.
            mDirtyFlags = 0;
        }
        // The pass only runs the title binding, since no view here has its own expression.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
