/*
 * Exposes the title and content TextViews of layout_permission_tips as typed fields and creates
 * instances by inflating that layout or by binding an existing root. Overloads without a component
 * argument take DataBindingUtil's default component and defer to their deprecated siblings. Those
 * siblings call ViewDataBinding with R.layout.layout_permission_tips to obtain the concrete
 * subclass.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for layout_permission_tips. The layout declares no variables.
 */
public abstract class LayoutPermissionTipsBinding extends ViewDataBinding {
    /**
     * Taken from the view with id content_textView; it is the second view in the subclass's slot
     * order.
     */
    public final TextView contentTextView;

    /**
     * Taken from the view with id title_textView, which occupies the first slot after the root.
     */
    public final TextView titleTextView;

    /**
     * content comes before title here, the reverse of the slot order, so the subclass passes slot
     * 2 first.
     */
    protected LayoutPermissionTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * With attachToRoot false, root only shapes the layout parameters and the view is not added to
     * it.
     */
    public static LayoutPermissionTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPermissionTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutPermissionTipsBinding>inflateInternal(inflater, R.layout.layout_permission_tips, root, attachToRoot, component);
    }

    public static LayoutPermissionTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPermissionTipsBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the inflated root has no parent layout parameters applied.
        return ViewDataBinding.<LayoutPermissionTipsBinding>inflateInternal(inflater, R.layout.layout_permission_tips, null, false, component);
    }

    /**
     * view must be the root of an inflated layout_permission_tips.
     */
    public static LayoutPermissionTipsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPermissionTipsBinding bind(View view, Object component) {
        // The cast succeeds because the layout id resolves to this binding class; a view from
        // another layout breaks that.
        return (LayoutPermissionTipsBinding)bind(component, view, R.layout.layout_permission_tips);
    }
}
