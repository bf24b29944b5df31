/*
 * Exposes the SafePdfView of layout_file_preview_pdf as a typed field and supplies factory methods
 * that inflate that layout or wrap an already inflated root. The plain overloads fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * R.layout.layout_file_preview_pdf to ViewDataBinding, which constructs the concrete subclass.
 */
package com.wellelor.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellelor.lib.R;
import com.wellelor.lib.widget.SafePdfView;

/**
 * View references for layout_file_preview_pdf. The layout declares no variables.
 */
public abstract class LayoutFilePreviewPdfBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view with id pdf_view.
     */
    public final SafePdfView pdfView;

    protected LayoutFilePreviewPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, SafePdfView pdfView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pdfView = pdfView;
    }

    /**
     * With attachToRoot false, root only provides layout parameters, so the caller adds the
     * returned root itself.
     */
    public static LayoutFilePreviewPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFilePreviewPdfBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<LayoutFilePreviewPdfBinding>inflateInternal(inflater, R.layout.layout_file_preview_pdf, root, attachToRoot, component);
    }

    public static LayoutFilePreviewPdfBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFilePreviewPdfBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so layout parameters that depend on a parent are not applied to the
        // root.
        return ViewDataBinding.<LayoutFilePreviewPdfBinding>inflateInternal(inflater, R.layout.layout_file_preview_pdf, null, false, component);
    }

    /**
     * view must be the root of an inflated layout_file_preview_pdf.
     */
    public static LayoutFilePreviewPdfBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFilePreviewPdfBinding bind(View view, Object component) {
        // Because the layout id picks the binding class, the cast succeeds only for a view from
        // this layout.
        return (LayoutFilePreviewPdfBinding)bind(component, view, R.layout.layout_file_preview_pdf);
    }
}
