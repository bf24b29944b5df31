/*
 * getItemOffsets reserves height px under every row but the last, and onDraw paints the line into
 * that gap. The line is inset by the list's padding plus the DecorationView values for the row's
 * adapter position. Both use isLast, so the gap and the line always agree.
 */
package com.wellelor.lib.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line of [height] px in [color] between the rows of a vertical list; none after the
 * last row. [decorationView], when given, sets each row's insets of the line.
 */
class CommonItemDecoration private constructor(
    color: Int,
    private val height: Int,
    private val decorationView: DecorationView?
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    companion object {
        /**
         * Only vertical lists are supported; height defaults to 1 px.
         */
        fun createVertical(color: Int, height: Int = 1, decorationView: DecorationView? = null) =
            CommonItemDecoration(color, height, decorationView)
    }

    /**
     * The insets of the line below a row, from the list's left and right edges.
     */
    abstract class DecorationView {
        open fun getPaddingLeft(itemPosition: Int): Int = 0

        open fun getPaddingRight(itemPosition: Int): Int = 0
    }

    private fun isLast(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position counts as last, so it gets neither a gap nor a line.
        return position == RecyclerView.NO_POSITION || position == (parent.adapter?.itemCount ?: 0) - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else height)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val position = parent.getChildAdapterPosition(child)
            // The line starts at the row's bottom edge, inside the reserved gap.
            val top = child.bottom.toFloat()
            // For example, with width 1080, no list padding and a left inset of 48, the rectangle
            // runs from x 48 to 1080 and is height px tall.
            c.drawRect(
                (parent.paddingLeft + (decorationView?.getPaddingLeft(position) ?: 0)).toFloat(), top,
                (parent.width - parent.paddingRight - (decorationView?.getPaddingRight(position) ?: 0)).toFloat(),
                top + height, paint
            )
        }
    }
}
