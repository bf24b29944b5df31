/*
 * Abstract holder of the four text views in dialog_app_pricacy, each kept in a final field set
 * once by the subclass constructor. The static inflate and bind methods build instances. The plain
 * overloads add DataBindingUtil's default component and call the deprecated overloads, which pass
 * R.layout.dialog_app_pricacy to ViewDataBinding.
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
 * View references for dialog_app_pricacy. The layout declares no variables.
 */
public abstract class DialogAppPricacyBinding extends ViewDataBinding {
    /**
     * Found by the ID content_textView, slot 2 in the Impl.
     */
    public final TextView contentTextView;

    public final TextView negativeTextView;

    public final TextView positiveTextView;

    /**
     * Found by the ID title_textView, slot 1 in the Impl, although it is the last constructor
     * argument.
     */
    public final TextView titleTextView;

    /**
     * The subclass passes 0 for _localFieldCount; the views arrive in this parameter order, which
     * differs from their slot order.
     */
    protected DialogAppPricacyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTextView, TextView negativeTextView, TextView positiveTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.negativeTextView = negativeTextView;
        this.positiveTextView = positiveTextView;
        this.titleTextView = titleTextView;
    }

    public static DialogAppPricacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppPricacyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.dialog_app_pricacy under root and attaches it only when attachToRoot
        // is true.
        return ViewDataBinding.<DialogAppPricacyBinding>inflateInternal(inflater, R.layout.dialog_app_pricacy, root, attachToRoot, component);
    }

    public static DialogAppPricacyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppPricacyBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and left unattached, so the caller must place the root view.
        return ViewDataBinding.<DialogAppPricacyBinding>inflateInternal(inflater, R.layout.dialog_app_pricacy, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_app_pricacy.
     */
    public static DialogAppPricacyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppPricacyBinding bind(View view, Object component) {
        // Looks up the binding by this layout's id and casts the general result to this class.
        return (DialogAppPricacyBinding)bind(component, view, R.layout.dialog_app_pricacy);
    }
}
