/*
 * Typed view holder for activity_app_web. It holds the include's binding and the WebView, both set
 * once by the constructor a subclass calls. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand
 * R.layout.activity_app_web to ViewDataBinding to inflate or bind, and return the concrete binding
 * for that layout.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;

/**
 * View references for activity_app_web. The layout declares no variables. titleLayout is the
 * binding of included layouts, not views.
 */
public abstract class ActivityAppWebBinding extends ViewDataBinding {
    public final TitleTopWhiteBinding titleLayout;

    /**
     * The platform WebView with id web_view. This binding only holds the reference.
     */
    public final WebView webView;

    /**
     * _localFieldCount counts observed fields. The subclass passes 1, for titleLayout.
     */
    protected ActivityAppWebBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleTopWhiteBinding titleLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.webView = webView;
    }

    public static ActivityAppWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot works as in LayoutInflater: true adds the views to root, false uses root
        // only for layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityAppWebBinding>inflateInternal(inflater, R.layout.activity_app_web, root, attachToRoot, component);
    }

    public static ActivityAppWebBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppWebBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent, the root view is returned unattached and without parent layout
        // params.
        return ViewDataBinding.<ActivityAppWebBinding>inflateInternal(inflater, R.layout.activity_app_web, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_app_web.
     */
    public static ActivityAppWebBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAppWebBinding bind(View view, Object component) {
        // bind(Object, View, int) does the lookup by layout id, and the cast narrows its result.
        return (ActivityAppWebBinding)bind(component, view, R.layout.activity_app_web);
    }
}
