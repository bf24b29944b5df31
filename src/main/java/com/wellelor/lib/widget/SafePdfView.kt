/*
 * Guards two PDFView callbacks, onDraw and onDetachedFromWindow, by catching any RuntimeException
 * they throw and logging it under the tag "SafePdfView". A skipped draw leaves that frame
 * unpainted until the next invalidate, and Errors still propagate.
 */
package com.wellelor.lib.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.blankj.utilcode.util.LogUtils
import com.github.barteksc.pdfviewer.PDFView

/**
 * A PDFView that logs a failure while drawing or while being taken off the screen (a page freed
 * by a cancelled load, for one) instead of crashing the app.
 */
class SafePdfView(context: Context, attrs: AttributeSet?) : PDFView(context, attrs) {

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: RuntimeException) {
            LogUtils.e("SafePdfView", e)
        }
    }

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
        } catch (e: RuntimeException) {
            LogUtils.e("SafePdfView", e)
        }
    }
}
