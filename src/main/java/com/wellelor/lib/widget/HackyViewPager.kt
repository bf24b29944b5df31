/*
 * Wraps ViewPager's two touch entry points in the same way. An IllegalArgumentException from
 * either becomes "not handled", and while the locked flag is set both return false before
 * ViewPager sees the event, which leaves the gesture to the current page or to the pager's parent.
 */
package com.wellelor.lib.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that swallows the IllegalArgumentException ("pointerIndex out of range") that
 * ViewPager throws when a zoomable page hands it a multi-touch gesture. Once locked, swipes don't
 * turn its pages; setCurrentItem still does.
 */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var locked = false

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning before super is called also keeps ViewPager's own drag tracking from starting.
        if (locked) return false
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (locked) return false
        return try {
            super.onTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }
}
