/*
 * Gives typed access to the image view and name text view of item_image_operation_function.
 * inflate creates those views from the layout, and bind wraps a root that was inflated already.
 * Both rely on ViewDataBinding to find the binding class registered for the layout id and cast the
 * result here. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.filescan.R;

/**
 * View references for item_image_operation_function. The layout declares no variables.
 */
public abstract class ItemImageOperationFunctionBinding extends ViewDataBinding {
    public final ImageView funImageView;

    public final TextView nameTextView;

    /**
     * Both views come in already found; the base constructor receives the root and
     * _localFieldCount.
     */
    protected ItemImageOperationFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView funImageView, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.funImageView = funImageView;
        this.nameTextView = nameTextView;
    }

    public static ItemImageOperationFunctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageOperationFunctionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // A parent with attachToRoot false gives the root its layout parameters without adding it
        // to the parent.
        return ViewDataBinding.<ItemImageOperationFunctionBinding>inflateInternal(inflater, R.layout.item_image_operation_function, root, attachToRoot, component);
    }

    public static ItemImageOperationFunctionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageOperationFunctionBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, LayoutInflater drops the item root's layout_ attributes.
        return ViewDataBinding.<ItemImageOperationFunctionBinding>inflateInternal(inflater, R.layout.item_image_operation_function, null, false, component);
    }

    /**
     * view must be the root of an inflated item_image_operation_function.
     */
    public static ItemImageOperationFunctionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImageOperationFunctionBinding bind(View view, Object component) {
        // The lookup is by layout id; the cast expects this layout's binding.
        return (ItemImageOperationFunctionBinding)bind(component, view, R.layout.item_image_operation_function);
    }
}
