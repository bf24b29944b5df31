/*
 * Typed holder for the name text view of the item_file_type_choice layout. inflate creates the
 * views and bind wraps an inflated root, both through ViewDataBinding's lookup by layout id, and
 * the result is cast to this type. Overloads without a component use DataBindingUtil's default one
 * and forward to the deprecated forms.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.filescan.R;

/**
 * View references for item_file_type_choice. The layout declares no variables.
 */
public abstract class ItemFileTypeChoiceBinding extends ViewDataBinding {
    public final TextView nameTextView;

    /**
     * Called by subclasses with the view already located and cast.
     */
    protected ItemFileTypeChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameTextView = nameTextView;
    }

    public static ItemFileTypeChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileTypeChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters to the
        // item's root.
        return ViewDataBinding.<ItemFileTypeChoiceBinding>inflateInternal(inflater, R.layout.item_file_type_choice, root, attachToRoot, component);
    }

    public static ItemFileTypeChoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileTypeChoiceBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, LayoutInflater ignores the root's layout_ attributes.
        return ViewDataBinding.<ItemFileTypeChoiceBinding>inflateInternal(inflater, R.layout.item_file_type_choice, null, false, component);
    }

    /**
     * view must be the root of an inflated item_file_type_choice.
     */
    public static ItemFileTypeChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFileTypeChoiceBinding bind(View view, Object component) {
        // The cast relies on DataBindingUtil returning the binding for this layout id.
        return (ItemFileTypeChoiceBinding)bind(component, view, R.layout.item_file_type_choice);
    }
}
