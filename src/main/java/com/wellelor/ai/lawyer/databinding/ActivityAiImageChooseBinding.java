/*
 * Holds typed references for the AI image-choose layout: a background ImageView and the bindings
 * of two included layouts, a fragment_ai_image_choose body and a title bar. The factories inflate
 * or bind R.layout.activity_ai_image_choose through ViewDataBinding. They use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.wellelor.ai.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.ai.lawyer.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

public abstract class ActivityAiImageChooseBinding extends ViewDataBinding {
    public final ImageView bgImageImageView;

    /**
     * This is the binding of an included layout from this package, not a view. The inner views
     * live in its own fields.
     */
    public final FragmentAiImageChooseBinding chooseLayout;

    public final TitleTopWhiteBinding titleLayout;

    protected ActivityAiImageChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgImageImageView, FragmentAiImageChooseBinding chooseLayout,
            TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImageImageView = bgImageImageView;
        this.chooseLayout = chooseLayout;
        this.titleLayout = titleLayout;
    }

    public static ActivityAiImageChooseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true, the inflated tree is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiImageChooseBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAiImageChooseBinding>inflateInternal(inflater, R.layout.activity_ai_image_choose, root, attachToRoot, component);
    }

    public static ActivityAiImageChooseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiImageChooseBinding inflate(LayoutInflater inflater, Object component) {
        // Without a parent, the tree is returned unattached.
        return ViewDataBinding.<ActivityAiImageChooseBinding>inflateInternal(inflater, R.layout.activity_ai_image_choose, null, false, component);
    }

    public static ActivityAiImageChooseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAiImageChooseBinding bind(View view, Object component) {
        // Both bind overloads meet here, and the lookup is keyed by this layout's resource id.
        return (ActivityAiImageChooseBinding)bind(component, view, R.layout.activity_ai_image_choose);
    }
}
