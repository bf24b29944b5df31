/*
 * Exposes the picture view and the delete icon of item_image_preview. inflate builds the views
 * from that layout, and bind adopts an existing root. ViewDataBinding finds the binding for the
 * layout id, and the result is cast to this type. Forms without a component hand DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.filescan.R;

/**
 * View references for item_image_preview. The layout declares no variables.
 */
public abstract class ItemImagePreviewBinding extends ViewDataBinding {
    public final ImageView deleteImageView;

    public final ImageView imageView;

    /**
     * Receives the views already found; _localFieldCount goes to the base class's observed-field
     * table.
     */
    protected ItemImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteImageView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImageView = deleteImageView;
        this.imageView = imageView;
    }

    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the views are added to root, but the binding still holds this
        // layout's own root.
        return ViewDataBinding.<ItemImagePreviewBinding>inflateInternal(inflater, R.layout.item_image_preview, root, attachToRoot, component);
    }

    public static ItemImagePreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImagePreviewBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root is left unattached and its layout_ attributes are ignored.
        return ViewDataBinding.<ItemImagePreviewBinding>inflateInternal(inflater, R.layout.item_image_preview, null, false, component);
    }

    /**
     * view must be the root of an inflated item_image_preview.
     */
    public static ItemImagePreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImagePreviewBinding bind(View view, Object component) {
        // Resolution is by layout id, and the cast assumes it matches this layout.
        return (ItemImagePreviewBinding)bind(component, view, R.layout.item_image_preview);
    }
}
