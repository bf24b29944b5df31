/*
 * Holds references to the indicator text view and the HackyViewPager of the dialog_view_pager
 * layout, and supplies inflate and bind entry points for it. Inflate creates the tree from
 * R.layout.dialog_view_pager, and bind adopts a tree already created. The component-free overloads
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;
import com.wellelor.lib.widget.HackyViewPager;

/**
 * View references for dialog_view_pager. The layout declares no variables.
 */
public abstract class DialogViewPagerBinding extends ViewDataBinding {
    public final TextView indicatorTextView;

    /**
     * Typed as the library's own HackyViewPager widget.
     */
    public final HackyViewPager viewPager;

    protected DialogViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView indicatorTextView, HackyViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorTextView = indicatorTextView;
        this.viewPager = viewPager;
    }

    public static DialogViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewPagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding for R.layout.dialog_view_pager, typed by the generic
        // argument.
        return ViewDataBinding.<DialogViewPagerBinding>inflateInternal(inflater, R.layout.dialog_view_pager, root, attachToRoot, component);
    }

    public static DialogViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewPagerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and no attach, so the caller adds the returned root to a
        // container.
        return ViewDataBinding.<DialogViewPagerBinding>inflateInternal(inflater, R.layout.dialog_view_pager, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_view_pager.
     */
    public static DialogViewPagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogViewPagerBinding bind(View view, Object component) {
        // Narrows the ViewDataBinding returned for this layout id to DialogViewPagerBinding.
        return (DialogViewPagerBinding)bind(component, view, R.layout.dialog_view_pager);
    }
}
