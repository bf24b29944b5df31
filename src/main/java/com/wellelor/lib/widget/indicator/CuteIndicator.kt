/*
 * Draws one rounded dot per page in a row, with the current page's dot wider by selectedWidth
 * minus dotSize. setUp sets the count and requests a layout, because the measured width depends on
 * it. onPageScrolled, fed from a pager's scroll callback, moves that extra width from the current
 * dot to the next in proportion to the offset.
 */
package com.wellelor.lib.widget.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils

/**
 * Page dots for a pager: one small dot per page, the current page's dot stretched into a bar that
 * slides to the next dot as the pager scrolls.
 */
class CuteIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val dotSize = SizeUtils.dp2px(6f).toFloat()
    private val selectedWidth = SizeUtils.dp2px(16f).toFloat()
    private val gap = SizeUtils.dp2px(6f).toFloat()
    private val normalPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#66FFFFFF") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val rect = RectF()

    /** The number of pages. */
    var count = 0
        private set

    /** The page the bar sits on (or leaves, while scrolling). */
    var position = 0
        private set
    private var offset = 0f

    fun setUp(count: Int) {
        this.count = count
        position = 0
        offset = 0f
        requestLayout()
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The modulo keeps an endless pager's large positions within the dots: position 7 with 3
        // pages puts the bar on dot 1.
        this.position = if (count > 0) position % count else 0
        offset = positionOffset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The extra width exists only once, so 3 pages with 6dp dots, 6dp gaps and a 16dp bar
        // measure 2 * 12 + 16 = 40dp.
        val width = if (count == 0) 0f else (count - 1) * (dotSize + gap) + selectedWidth
        setMeasuredDimension(resolveSize(width.toInt(), widthMeasureSpec), resolveSize(dotSize.toInt(), heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        val extra = selectedWidth - dotSize
        val radius = dotSize / 2
        val top = (height - dotSize) / 2
        var left = (width - ((count - 1) * (dotSize + gap) + selectedWidth)) / 2
        for (i in 0 until count) {
            // The current dot gives its extra width to the next one as the pager scrolls.
            val grow = when (i) {
                // With a 10dp extra at offset 0.25, the current dot keeps 7.5dp and the next gets
                // 2.5dp, so the row's total width never changes. With one page both cases name the
                // same dot, and this first branch wins.
                position -> extra * (1 - offset)
                (position + 1) % count -> extra * offset
                else -> 0f
            }
            rect.set(left, top, left + dotSize + grow, top + dotSize)
            // Only a dot holding more than half the extra is painted white, so the colour hops at
            // mid-scroll; at exactly 0.5 both dots grow equally and both get the dim paint.
            canvas.drawRoundRect(rect, radius, radius, if (grow > extra / 2) selectedPaint else normalPaint)
            left = rect.right + gap
        }
    }
}
