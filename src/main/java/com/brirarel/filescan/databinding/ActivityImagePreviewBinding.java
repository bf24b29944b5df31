/*
 * Holds final references to the nine views of one activity_image_preview tree; there is no
 * included layout, so every field is a plain view. inflate builds a new tree, bind wraps one
 * already inflated, and each overload ends in a ViewDataBinding call for
 * R.layout.activity_image_preview, the shorter ones adding DataBindingUtil's default component.
 * ActivityImagePreviewBindingImpl fills the fields once through the constructor.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brirarel.filescan.R;

/**
 * View references for activity_image_preview. The layout declares no variables.
 */
public abstract class ActivityImagePreviewBinding extends ViewDataBinding {
    public final LinearLayout addLayout;

    public final TextView backTextView;

    public final ImageView confirmImageView;

    public final RecyclerView functionRecyclerView;

    public final TextView nameTextView;

    public final ImageView nextImageView;

    /**
     * Typed ViewPager2 despite its name; go by the type when calling it.
     */
    public final ViewPager2 previewRecyclerView;

    public final ImageView previousImageView;

    public final TextView progressTextView;

    /**
     * ActivityImagePreviewBindingImpl passes 0 for _localFieldCount, since it observes no fields.
     */
    protected ActivityImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addLayout, TextView backTextView, ImageView confirmImageView, RecyclerView functionRecyclerView, TextView nameTextView, ImageView nextImageView, ViewPager2 previewRecyclerView, ImageView previousImageView, TextView progressTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addLayout = addLayout;
        this.backTextView = backTextView;
        this.confirmImageView = confirmImageView;
        this.functionRecyclerView = functionRecyclerView;
        this.nameTextView = nameTextView;
        this.nextImageView = nextImageView;
        this.previewRecyclerView = previewRecyclerView;
        this.previousImageView = previousImageView;
        this.progressTextView = progressTextView;
    }

    /**
     * root lends its LayoutParams to the new tree's root; with attachToRoot true the tree is also
     * added to root.
     */
    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, root, attachToRoot, component);
    }

    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null root and attachToRoot false, so the tree is returned detached.
        return ViewDataBinding.<ActivityImagePreviewBinding>inflateInternal(inflater, R.layout.activity_image_preview, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_image_preview.
     */
    public static ActivityImagePreviewBinding bind(View view) {
        // Wraps views already in the tree; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImagePreviewBinding bind(View view, Object component) {
        // component reaches the built binding; bind(View) above routes here with the default one.
        return (ActivityImagePreviewBinding)bind(component, view, R.layout.activity_image_preview);
    }
}
