/*
 * Lets a caller swallow touch events before any child sees them. When onBeforeTouch returns true,
 * the event counts as handled and is not dispatched further.
 */
package com.wellelor.ai.lawyer.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class CustomTouchFrameLayout : FrameLayout {
    var onBeforeTouch: (() -> Boolean)? = null
    /**
     * JvmName keeps this function from clashing with the property's generated setter, which has
     * the same JVM signature.
     */
    @JvmName("setOnBeforeTouchFun") fun setOnBeforeTouch(l: () -> Boolean) { onBeforeTouch = l }
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if (onBeforeTouch?.invoke() == true) true else super.dispatchTouchEvent(ev)
    }
}
