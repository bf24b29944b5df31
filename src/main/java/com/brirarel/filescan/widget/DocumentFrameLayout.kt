/*
 * Frame layout that hands each touch event straight to its first child and returns that child's
 * result, skipping FrameLayout's normal dispatch.
 */
package com.brirarel.filescan.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class DocumentFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) :
            super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Requires a child at index 0; other children never receive touches through this layout.
        return getChildAt(0).dispatchTouchEvent(ev)
    }
}
