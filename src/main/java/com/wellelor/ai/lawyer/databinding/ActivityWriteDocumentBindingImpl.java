/*
 * Implements the binding for activity_write_document. It maps the inflated tree into an 18-slot
 * array, casts each slot into the matching parent field, and tracks pending work in the long
 * bitmask mDirtyFlags. The layout declares no variables or expressions, so a rebind only clears
 * the flags and runs the included titleLayout binding. Invalidation, pending-binding checks and
 * lifecycle owner changes are passed down to titleLayout so the nested binding stays in step with
 * this one.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public class ActivityWriteDocumentBindingImpl extends ActivityWriteDocumentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The count 18 must equal the slot count given to mapBindings. setIncludes says the root
        // view at slot 0 holds one include of title_top_white, whose binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        // This table maps view ids to slots 2 to 17. mapBindings puts each found view at its
        // index, and the private constructor reads the same indexes back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.role_recyclerView, 3);
        sViewsWithIds.put(R.id.add_role_imageView, 4);
        sViewsWithIds.put(R.id.info_title_layout, 5);
        sViewsWithIds.put(R.id.title_textView, 6);
        sViewsWithIds.put(R.id.title_editText, 7);
        sViewsWithIds.put(R.id.name_title_textView, 8);
        sViewsWithIds.put(R.id.name_editText, 9);
        sViewsWithIds.put(R.id.id_card_title_textView, 10);
        sViewsWithIds.put(R.id.id_card_editText, 11);
        sViewsWithIds.put(R.id.phone_title_textView, 12);
        sViewsWithIds.put(R.id.phone_editText, 13);
        sViewsWithIds.put(R.id.content_title_textView, 14);
        sViewsWithIds.put(R.id.content_editText, 15);
        sViewsWithIds.put(R.id.count_textView, 16);
        sViewsWithIds.put(R.id.write_textView, 17);
    }
    /**
     * This is the root LinearLayout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the Object[18] that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWriteDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means one observed field: titleLayout, with local id 0. The casts
        // follow the parent's parameter order, not slot order; for example, addRoleImageView comes
        // from slot 4 and writeTextView from slot 17.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.noober.background.view.BLEditText) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.noober.background.view.BLEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.noober.background.view.BLEditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLEditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.noober.background.view.BLEditText) bindings[7]
            , (TitleTopWhiteBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root after mapping has read it.
        this.mboundView0.setTag(null);
        // Registers titleLayout as a contained binding so its rebind requests are routed through
        // this parent.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the view state is
        // settled before it is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2L stands for a full invalidation. The plain assignment drops a pending
                // 0x1L, since a full rebind already covers the title change.
                mDirtyFlags = 0x2L;
        }
        // The child gets its own invalidation as well, because executeBindingsOn only runs it if
        // it has pending work.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock. The child is asked afterwards, outside the lock,
            // so the two monitors are never held at once.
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
        // Passes the same owner to titleLayout so any LiveData it observes follows this screen's
        // lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is titleLayout. Any other id returns false, which means no rebind is
            // needed.
            case 0 :
                return onChangeTitleLayout((TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(TitleTopWhiteBinding TitleLayout, int fieldId) {
        // A fieldId of 0 means the whole object changed. That sets bit 0x1L, and the return value
        // true makes the library schedule a rebind.
        if (fieldId == 0) {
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
            // Flags are reset under the lock before the work runs, so a change that arrives during
            // executeBindingsOn marks the binding dirty again rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, which is the only binding work this layout
        // has.
        executeBindingsOn(titleLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id is accepted and ignored.
        return true;
    }
    // 0x1L: titleLayout changed, 0x2L: whole layout invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
