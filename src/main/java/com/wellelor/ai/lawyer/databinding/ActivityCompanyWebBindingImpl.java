/*
 * Fills ActivityCompanyWebBinding for activity_company_web. The static tables describe where the
 * views and the included title bar sit, mapBindings walks the root once into a six-slot array, and
 * the private constructor casts each slot into a field. The binding keeps no variables of its own.
 * Its dirty bits only follow the included title binding, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to titleLayout so the title bar is rebound
 * along with this layout. Reads and writes of mDirtyFlags synchronize on this.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.BR;

public class ActivityCompanyWebBindingImpl extends ActivityCompanyWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root ConstraintLayout, 1 the LinearLayout holding the include, 2 the
        // title binding, and 3 to 5 the id-mapped views. setIncludes(1, ...) puts the include
        // under slot 1 and its binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"title_top_white"},
            new int[] {2},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        // Lets views with only an id be collected into their slots during mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.tvWebUrl, 3);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.btnCopy, 4);
        sViewsWithIds.put(com.wellelor.ai.lawyer.R.id.tvTips, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCompanyWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array, so it must reach past the highest slot used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the abstract class's field order, not slot order: btnCopy comes from
        // slot 4 and tvWebUrl from slot 3. The 1 reserves one observed field, localFieldId 0, for
        // titleLayout.
        super(bindingComponent, root, 1
            , (com.noober.background.view.BLTextView) bindings[4]
            , (com.wellelor.lib.databinding.TitleTopWhiteBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding to this one, so rebind requests raised by the title bar go
        // through this binding.
        setContainedBinding(this.titleLayout);
        // Stores this binding on root, so later lookups such as DataBindingUtil.getBinding(root)
        // return this instance.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping at the end of the class. The title binding has
                // separate flags, so it is invalidated on its own.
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
        // The included binding keeps its own flags, so an empty local mask alone does not mean
        // nothing is pending.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. Every variableId, known or not, reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the title binding, is observed. Any other id marks nothing and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.wellelor.lib.databinding.TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.wellelor.lib.databinding.TitleTopWhiteBinding TitleLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; for example, 0x2 left by
        // invalidateAll becomes 0x3. Any other fieldId returns false.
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
            // Cleared before the pass, so a change that lands during the pass sets a bit again and
            // is left for the next one.
            mDirtyFlags = 0;
        }
        // No view in this layout is bound directly; the pass only runs the title binding's pending
        // work.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
