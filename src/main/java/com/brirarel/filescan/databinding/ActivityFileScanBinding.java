/*
 * Holds final references to the views of one activity_file_scan tree and offers two ways to get
 * them: inflate builds a new tree, and bind wraps one already inflated. Every overload ends in a
 * ViewDataBinding call with R.layout.activity_file_scan, and the shorter ones only add
 * DataBindingUtil's default component. The fields are set once, by the constructor, which
 * ActivityFileScanBindingImpl calls with the views it found.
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
import com.brirarel.filescan.widget.DocumentSquareView;
import com.brirarel.filescan.widget.DocumentSurfaceView;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * View references for activity_file_scan. The layout declares no variables. titleLayout is the
 * binding of included layouts, not views.
 */
public abstract class ActivityFileScanBinding extends ViewDataBinding {
    public final DocumentSurfaceView ocvCameraView;

    public final TextView openAlbumTextView;

    public final DocumentSquareView squareView;

    public final ImageView takeImageView;

    /**
     * Its views are reached through this binding, and the Impl forwards invalidation and the
     * lifecycle owner to it.
     */
    public final TitleTopWhiteBinding titleLayout;

    /**
     * _localFieldCount sizes the table of observed fields: ActivityFileScanBindingImpl passes 1,
     * the single slot it gives titleLayout as localFieldId 0.
     */
    protected ActivityFileScanBinding(Object _bindingComponent, View _root, int _localFieldCount, DocumentSurfaceView ocvCameraView, TextView openAlbumTextView, DocumentSquareView squareView, ImageView takeImageView, TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ocvCameraView = ocvCameraView;
        this.openAlbumTextView = openAlbumTextView;
        this.squareView = squareView;
        this.takeImageView = takeImageView;
        this.titleLayout = titleLayout;
    }

    /**
     * root lends its LayoutParams to the new tree's root; attachToRoot true also adds the tree to
     * root.
     */
    public static ActivityFileScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityFileScanBinding>inflateInternal(inflater, R.layout.activity_file_scan, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the tree comes back detached.
     */
    public static ActivityFileScanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileScanBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityFileScanBinding>inflateInternal(inflater, R.layout.activity_file_scan, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_file_scan.
     */
    public static ActivityFileScanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFileScanBinding bind(View view, Object component) {
        return (ActivityFileScanBinding)bind(component, view, R.layout.activity_file_scan);
    }
}
