/*
 * Holds final references to the views of one activity_ocr_recognition_result tree: a text view and
 * the title binding. inflate builds a new tree, bind wraps an inflated one, and each overload ends
 * in a ViewDataBinding call for R.layout.activity_ocr_recognition_result, the shorter ones adding
 * DataBindingUtil's default component. ActivityOcrRecognitionResultBindingImpl fills the fields
 * once via the constructor.
 */
package com.brirarel.filescan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brirarel.filescan.R;
import com.wellelor.lib.databinding.TitleTopWhiteBinding;

/**
 * View references for activity_ocr_recognition_result. The layout declares no variables.
 * titleLayout is the binding of included layouts, not views.
 */
public abstract class ActivityOcrRecognitionResultBinding extends ViewDataBinding {
    public final TextView contentTextView;

    public final TitleTopWhiteBinding titleLayout;

    /**
     * The Impl passes 1 for _localFieldCount: the slot titleLayout holds as localFieldId 0.
     */
    protected ActivityOcrRecognitionResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTextView, TitleTopWhiteBinding titleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.titleLayout = titleLayout;
    }

    /**
     * root lends its LayoutParams to the new tree's root; with attachToRoot true the tree is also
     * added to root.
     */
    public static ActivityOcrRecognitionResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOcrRecognitionResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityOcrRecognitionResultBinding>inflateInternal(inflater, R.layout.activity_ocr_recognition_result, root, attachToRoot, component);
    }

    public static ActivityOcrRecognitionResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOcrRecognitionResultBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and attachToRoot false return the tree detached.
        return ViewDataBinding.<ActivityOcrRecognitionResultBinding>inflateInternal(inflater, R.layout.activity_ocr_recognition_result, null, false, component);
    }

    /**
     * view must be the root of an inflated activity_ocr_recognition_result.
     */
    public static ActivityOcrRecognitionResultBinding bind(View view) {
        // Wraps views already in the tree; nothing is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOcrRecognitionResultBinding bind(View view, Object component) {
        return (ActivityOcrRecognitionResultBinding)bind(component, view, R.layout.activity_ocr_recognition_result);
    }
}
