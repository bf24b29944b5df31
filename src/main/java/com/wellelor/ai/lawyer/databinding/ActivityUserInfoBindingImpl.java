/*
 * Binds the user info layout to typed view fields and keeps its included title bar in step with
 * the outer binding. Static tables tell mapBindings which of 11 slots each view lands in: 0 is the
 * root, 1 is the included title bar, and 2 to 10 are the id-tagged views. The constructor casts
 * those slots into the superclass fields, registers the title binding as a child and requests a
 * first rebind. executeBindings only forwards work to the title binding, since nothing else in
 * this layout is bound to data.
 */
package com.wellelor.ai.lawyer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (index 0) includes title_top_white once, bound into slot 1 of the same 11-slot
        // array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"title_top_white"},
            new int[] {1},
            new int[] {com.wellelor.lib.R.layout.title_top_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_layout, 2);
        sViewsWithIds.put(R.id.avatar_imageView, 3);
        sViewsWithIds.put(R.id.username_layout, 4);
        sViewsWithIds.put(R.id.username_textView, 5);
        sViewsWithIds.put(R.id.id_textView, 6);
        sViewsWithIds.put(R.id.gender_layout, 7);
        sViewsWithIds.put(R.id.gender_textView, 8);
        sViewsWithIds.put(R.id.age_layout, 9);
        sViewsWithIds.put(R.id.age_textView, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must agree with sViewsWithIds: slot 3 is read as the CircleImageView, so
        // renumbering one side alone puts the wrong view in a field or fails the cast. The 1
        // counts the title binding as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (CircleImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TitleTopWhiteBinding) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // From here on, title bar changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so a pending 0x1 from the title bar is dropped; the
                // title binding is invalidated directly on the next line instead.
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
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((TitleTopWhiteBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks this binding dirty, so flags of 0x2 become 0x3; any other id returns
     * false and requests nothing.
     */
    private boolean onChangeTitleLayout(TitleTopWhiteBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the child runs, so a change arriving during that pass
            // sets a fresh bit for the next one.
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
