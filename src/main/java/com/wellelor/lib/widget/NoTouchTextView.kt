/*
 * Never claims a touch: onTouchEvent returns false without running TextView's own handling, so no
 * link span or movement method reacts, and the event falls through to the parent's onTouchEvent.
 */
package com.wellelor.lib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A TextView that takes no touches, so that they reach the views behind it (the scroll or drawer
 * it sits in) even when its text holds links.
 */
class NoTouchTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean = false
}
