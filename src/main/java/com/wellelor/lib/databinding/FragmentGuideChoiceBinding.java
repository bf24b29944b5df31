/*
 * Carries the title text view and the choice RecyclerView of the fragment_guide_choice layout and
 * provides static factories for it. The inflate overloads build a new tree from
 * R.layout.fragment_guide_choice, and the bind overloads wrap an existing one. The overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent().
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellelor.lib.R;

/**
 * View references for fragment_guide_choice. The layout declares no variables.
 */
public abstract class FragmentGuideChoiceBinding extends ViewDataBinding {
    /**
     * Holds the list view only; this class sets no adapter or layout manager on it.
     */
    public final RecyclerView choiceRecyclerView;

    public final TextView titleTextView;

    protected FragmentGuideChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView choiceRecyclerView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceRecyclerView = choiceRecyclerView;
        this.titleTextView = titleTextView;
    }

    /**
     * attachToRoot false keeps the tree out of root while still using root's layout parameters.
     */
    public static FragmentGuideChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideChoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentGuideChoiceBinding>inflateInternal(inflater, R.layout.fragment_guide_choice, root, attachToRoot, component);
    }

    public static FragmentGuideChoiceBinding inflate(LayoutInflater inflater) {
        // Detached inflate with no parent, so the root gets no parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideChoiceBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentGuideChoiceBinding>inflateInternal(inflater, R.layout.fragment_guide_choice, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_guide_choice.
     */
    public static FragmentGuideChoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGuideChoiceBinding bind(View view, Object component) {
        // Returns the binding for this layout id, narrowed to FragmentGuideChoiceBinding.
        return (FragmentGuideChoiceBinding)bind(component, view, R.layout.fragment_guide_choice);
    }
}
