/*
 * Concrete binding for the login-choose layout that only locates views. It has no variables or
 * observed fields, so its dirty flag only records whether a rebind is still due. The public
 * constructor maps the view tree into an eight-slot array, and the private one casts each slot
 * into the parent's fields. invalidateAll then marks the binding dirty and schedules
 * executeBindings, which clears the flag.
 */
package com.brirarel.verify.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirarel.verify.R;

public class ActivityStartLoginChooseBindingImpl extends ActivityStartLoginChooseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots 1 through 7. Slot 0 is the root ConstraintLayout, which is why
     * mapBindings is given size 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.wait_pagView, 1);
        sViewsWithIds.put(R.id.status_barLayout, 2);
        sViewsWithIds.put(R.id.one_login_textView, 3);
        sViewsWithIds.put(R.id.code_login_textView, 4);
        sViewsWithIds.put(R.id.wechat_login_agreement_checkBox, 5);
        sViewsWithIds.put(R.id.wechat_login_agreement, 6);
        sViewsWithIds.put(R.id.phone_imageView, 7);
    }

    public ActivityStartLoginChooseBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityStartLoginChooseBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots follow the id map above. For example, R.id.code_login_textView maps to 4, so
        // bindings[4] becomes codeLoginTextView.
        super(bindingComponent, root, 0, (com.noober.background.view.BLTextView) bindings[4],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (com.noober.background.view.BLTextView) bindings[3],
            (de.hdodenhof.circleimageview.CircleImageView) bindings[7], (com.wellelor.lib.widget.StatusBarView) bindings[2],
            (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[6],
            (android.widget.CheckBox) bindings[5]);
        this.contentLayout.setTag(null);
        // Ties the root view back to this binding after the root's own tag was cleared above.
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and value, stores nothing, and reports the id as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
