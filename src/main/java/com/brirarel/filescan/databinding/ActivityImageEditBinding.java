/*
 * Holds final references to the views of one activity_image_edit tree: inflate creates a new tree,
 * and bind wraps a tree already inflated. All overloads end in a ViewDataBinding call for
 * R.layout.activity_image_edit; the short ones only supply DataBindingUtil's default component.
 * ActivityImageEditBindingImpl calls the constructor once with the views it located, and the
 * fields never change after.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brirarel.filescan.R;
import com.brirarel.filescan.widget.DocumentScanner;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * View references for activity_image_edit. The layout declares no variables. titleLayout is the
 * binding of included layouts, not views.
 */
public abstract class ActivityImageEditBinding extends ViewDataBinding {
    public final ImageView confirmImageView;

    public final DocumentScanner documentScanner;

    public final RecyclerView functionRecyclerView;

    public final TitleTopWhiteBinding titleLayout;

    /**
     * ActivityImageEditBindingImpl passes 1 for _localFieldCount: one observed slot, localFieldId
     * 0, held by titleLayout.
     */
    protected ActivityImageEditBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView confirmImageView, DocumentScanner documentScanner, RecyclerView functionRecyclerView, TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmImageView = confirmImageView;
        this.documentScanner = documentScanner;
        this.functionRecyclerView = functionRecyclerView;
        this.titleLayout = titleLayout;
    }

    public static ActivityImageEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on to the built binding; the three-argument inflate above routes
     * here with the default one.
     */
    @Deprecated
    public static ActivityImageEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityImageEditBinding>inflateInternal(inflater, R.layout.activity_image_edit, root, attachToRoot, component);
    }

    public static ActivityImageEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageEditBinding inflate(LayoutInflater inflater, Object component) {
        // root is null and attachToRoot false, so the tree comes back without a parent.
        return ViewDataBinding.<ActivityImageEditBinding>inflateInternal(inflater, R.layout.activity_image_edit, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_image_edit.
     */
    public static ActivityImageEditBinding bind(View view) {
        // Wraps views already in the tree; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityImageEditBinding bind(View view, Object component) {
        return (ActivityImageEditBinding)bind(component, view, R.layout.activity_image_edit);
    }
}
