/*
 * Scroll container that doubles as a horizontally resizable drawer. A mainly horizontal drag sets
 * its layout width, clamped between 60% of the screen width and the full width. On release it
 * animates to full width if wider than 80%, otherwise to 60%, and reports that state through
 * onExpand. moveH and moveV lock each gesture to one direction, and vertical gestures keep normal
 * scrolling.
 */
package com.wellelor.ai.lawyer.helper

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ScreenUtils
import kotlin.math.abs

class ContractDrawerScrollView : NestedScrollView {
    /**
     * The touch origin and the width at ACTION_DOWN are the base that drag offsets are measured
     * from.
     */
    private var downX = 0f
    private var downY = 0f
    private var currentWidth = 0
    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Direction locks, reset on every ACTION_DOWN; at most one becomes true per gesture.
     */
    var moveH = false
    var moveV = false
    /**
     * Called on every up or cancel, even without a horizontal drag.
     */
    var onExpand: ((isExpand: Boolean) -> Unit)? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Horizontal drags resize the view; releasing snaps it to full or 60% of the screen width
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                moveH = false
                moveV = false
                currentWidth = width
            }

            MotionEvent.ACTION_MOVE -> {
                // Movement must pass 10 px on either axis, and the gesture must not be locked
                // vertical; smaller moves go to normal scrolling.
                if (((abs(ev.x - downX) > 10) || (abs(ev.y - downY) > 10)) && !moveV) {
                    // Once horizontal, the gesture stays horizontal. Returning true skips super,
                    // so no scrolling happens while resizing.
                    if (moveH || (abs(ev.x - downX) > abs(ev.y - downY))) {
                        scale2Target((ev.x - downX).toInt())
                        moveH = true
                        return true
                    }
                    // Locks vertical; this move and later ones fall through to super and scroll.
                    moveV = true
                } else {
                    return super.onTouchEvent(ev)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (moveH) {
                    // On a 1080 px screen the threshold is 864: 900 animates to 1080, 700 animates
                    // to 648.
                    autoScale2Target(width > screenWidth * .8)
                }
                onExpand?.invoke(width > screenWidth * .8)
            }

            else -> return super.onTouchEvent(ev)
        }
        return super.onTouchEvent(ev)
    }

    private fun scale2Target(update: Int) {
        // On a 1080 px screen starting at 648, a +100 drag gives 748 and a -200 drag gives 448,
        // which is clamped to 648.
        val target = if ((currentWidth + update) < screenWidth * .6) {
            (screenWidth * .6).toInt()
        } else if ((currentWidth + update) > screenWidth) {
            screenWidth
        } else currentWidth + update
        layoutParams.width = target
        requestLayout()
    }

    private fun autoScale2Target(isExpand: Boolean) {
        // Runs 150 ms from the current width with deceleration; each frame reassigns layoutParams
        // so the new width is laid out.
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(width, (screenWidth * if (isExpand) 1f else .6f).toInt())
        valueAnimator.duration = 150
        valueAnimator.interpolator = DecelerateInterpolator()
        valueAnimator.addUpdateListener {
            val tempParams = layoutParams
            tempParams.width = it.animatedValue as Int
            layoutParams = tempParams
        }
        valueAnimator.start()
    }
}
