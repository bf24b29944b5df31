/*
 * Abstract holder of the activity_splash views, each stored once in a final field by the subclass
 * constructor. The static inflate and bind factories build instances; the plain forms add
 * DataBindingUtil's default component and delegate to the deprecated forms, which give
 * R.layout.activity_splash to ViewDataBinding.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;
import com.wellelor.lib.widget.indicator.CuteIndicator;

/**
 * View references for activity_splash. The layout declares no variables.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    /**
     * Found by the ID confirm_button, which is slot 4 in the Impl.
     */
    public final TextView confirmButton;

    public final FrameLayout contentLayout;

    public final FrameLayout guideBannerLayout;

    /**
     * Found by the ID guide_indicator, which is slot 3 in the Impl.
     */
    public final CuteIndicator guideIndicator;

    /**
     * The subclass passes 0 for _localFieldCount because it observes nothing, and the views arrive
     * in this parameter order rather than slot order.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmButton, FrameLayout contentLayout, FrameLayout guideBannerLayout, CuteIndicator guideIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.guideBannerLayout = guideBannerLayout;
        this.guideIndicator = guideIndicator;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.activity_splash under root, attaching only when attachToRoot is true,
        // and returns the new binding.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching, so the returned root view must be added by the caller.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_splash.
     */
    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(View view, Object component) {
        // The layout id selects the binding type, and the general result is cast back to this
        // class.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
