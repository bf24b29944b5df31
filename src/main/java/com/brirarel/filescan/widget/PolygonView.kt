/*
 * Keeps four crop corners in view pixels, draws them as a closed outline with a handle on each,
 * and lets one finger move the corner nearest its touch. setPoints copies corners in and redraws.
 * onTouchEvent chooses a corner on down, moves it on each move while keeping it inside bounds, and
 * lets go of it on up or cancel.
 */
package com.brirarel.filescan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import kotlin.math.hypot

/**
 * The four corners of the crop (top-left, top-right, bottom-right, bottom-left, in view pixels),
 * drawn as a closed outline with a handle on each corner; a corner follows the finger that drags
 * it, kept inside [bounds].
 */
class PolygonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * Four fixed PointF objects that both setPoints and dragging change in place; the list itself
     * is never replaced.
     */
    val points = List(4) { PointF() }

    /** The area the corners stay in: left, top, right, bottom. */
    var bounds = floatArrayOf(0f, 0f, 0f, 0f)

    private val handleRadius = SizeUtils.dp2px(10f).toFloat()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#47E969")
        strokeWidth = SizeUtils.dp2px(2f).toFloat()
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    /**
     * Index of the corner being dragged, or -1 while no corner is.
     */
    private var dragged = -1

    fun setPoints(corners: List<PointF>) {
        // Copies by index, so a list shorter than four leaves the remaining corners as they were.
        corners.forEachIndexed { i, p -> points[i].set(p) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until 4) {
            val a = points[i]
            // The modulo closes the outline: i = 3 joins the last corner back to the first.
            val b = points[(i + 1) % 4]
            canvas.drawLine(a.x, a.y, b.x, b.y, linePaint)
        }
        // Handles are drawn after the lines so they cover the line ends.
        points.forEach { canvas.drawCircle(it.x, it.y, handleRadius, handlePaint) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragged = points.indices.minByOrNull { hypot(points[it].x - event.x, points[it].y - event.y) } ?: -1
                // A touch farther than three handle radii (30 dp with the 10 dp radius) from the
                // nearest corner grabs nothing.
                if (dragged >= 0 && hypot(points[dragged].x - event.x, points[dragged].y - event.y) > handleRadius * 3) {
                    dragged = -1
                }
                // Returning false on down means this view gets no further events of that gesture.
                return dragged >= 0
            }
            MotionEvent.ACTION_MOVE -> if (dragged >= 0) {
                // coerceIn throws if left exceeds right or top exceeds bottom, so bounds must be
                // set in that order before a drag.
                points[dragged].set(event.x.coerceIn(bounds[0], bounds[2]), event.y.coerceIn(bounds[1], bounds[3]))
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragged = -1
        }
        return true
    }
}
