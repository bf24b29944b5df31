// Replacement for AndroidPdfViewer (its pdfium natives are Android-only): how a page fits the view.
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH, HEIGHT, BOTH
}
