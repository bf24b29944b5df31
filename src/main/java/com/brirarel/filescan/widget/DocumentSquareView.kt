/*
 * Overlay view that draws a green outline of a four-corner document shape given as OpenCV points.
 * Setting squarePoint turns the points into a Path and invalidates the view, and onDraw strokes
 * the last built path with a paint two dp wide.
 */
package com.brirarel.filescan.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point

class DocumentSquareView : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    var cameraWidth = 0
        set(value) {
            field = value
        }

    private var path: Path? = null

    /**
     * The stroke width in pixels, computed once from 2dp; it also offsets the closing segment.
     */
    private val lineWidth = SizeUtils.dp2px(2F).toFloat()

    private val framePaint by lazy {
        Paint().apply {
            style = Paint.Style.STROKE
            color = Color.GREEN
            strokeWidth = lineWidth
        }
    }

    /**
     * A null value or an empty point list keeps the previously built path, so the old outline
     * stays on screen; points are used as given, with no scaling.
     */
    var squarePoint: MatOfPoint2f? = null
        set(value) {
            field = value
            if (value == null) return
            val list: List<Point> = value.toList()
            if (list.isNotEmpty()) {
                val path = Path()
                // Index 0 starts the path and index 3 draws to the fourth corner and then back to
                // the first. Other indices just extend the line, so fewer than four points leave
                // an open path.
                list.forEachIndexed { index, point ->
                    when (index) {
                        0 -> {
                            path.moveTo(point.x.toFloat(), point.y.toFloat())
                        }
                        3 -> {
                            path.lineTo(point.x.toFloat(), point.y.toFloat())
                            // Close the frame back to the first corner, offset so the stroke joins cleanly
                            path.lineTo(
                                list[0].x.toFloat() + (lineWidth / 2),
                                list[0].y.toFloat()
                            )
                        }
                        else -> {
                            path.lineTo(point.x.toFloat(), point.y.toFloat())
                        }
                    }
                }
                this.path = path
                invalidate()
            }
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Nothing is drawn until a non-empty point list has been set.
        path?.let {
            canvas.drawPath(it, framePaint)
        }
    }
}
