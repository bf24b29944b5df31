/*
 * Holds the single content text view of dialog_ocr_recognition_result. inflate creates the view
 * tree from that layout, and bind takes a root that already exists. Both go through
 * ViewDataBinding, which returns the binding registered for the layout id, cast here to this type.
 * The overloads without a component use the default one from DataBindingUtil and call the
 * deprecated variants.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.filescan.R;

/**
 * View references for dialog_ocr_recognition_result. The layout declares no variables.
 */
public abstract class DialogOcrRecognitionResultBinding extends ViewDataBinding {
    public final TextView contentTextView;

    /**
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected DialogOcrRecognitionResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
    }

    public static DialogOcrRecognitionResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOcrRecognitionResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the views join root, but the binding still points at this
        // layout's own root.
        return ViewDataBinding.<DialogOcrRecognitionResultBinding>inflateInternal(inflater, R.layout.dialog_ocr_recognition_result, root, attachToRoot, component);
    }

    public static DialogOcrRecognitionResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOcrRecognitionResultBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<DialogOcrRecognitionResultBinding>inflateInternal(inflater, R.layout.dialog_ocr_recognition_result, null, false, component);
    }

    /**
     * view must be the root of an inflated dialog_ocr_recognition_result.
     */
    public static DialogOcrRecognitionResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOcrRecognitionResultBinding bind(View view, Object component) {
        // DataBindingUtil resolves the binding by the layout id; the cast assumes it belongs to
        // this layout.
        return (DialogOcrRecognitionResultBinding)bind(component, view, R.layout.dialog_ocr_recognition_result);
    }
}
