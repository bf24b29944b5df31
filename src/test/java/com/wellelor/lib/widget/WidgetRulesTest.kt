/*
 * Checks three widget rules on views built in code under the app theme. findAllTextView must
 * collect TextViews depth first, in child order, and skip other views. EditTextWithDel must show
 * its delete icon only while it has focus and text, and a touch at its right end must clear the
 * text. CommonItemDecoration's vertical divider must add its height under every row but the last.
 */
package com.wellelor.lib.widget

import android.graphics.Rect
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.wellelor.ai.lawyer.R.style.AppTheme
    )

    private fun text(s: String) = TextView(context).apply { text = s }

    @Test
    fun priceTextsAreFoundDepthFirstInLayoutOrder() {
        // The recharge cards fill their texts by index: name, currency sign, price, original price.
        val card = FrameLayout(context).apply {
            addView(text("年卡"))
            addView(LinearLayout(context).apply {
                addView(text("¥"))
                addView(text("199"))
            })
            addView(View(context))
            addView(text("¥299/年"))
        }

        assertEquals(listOf("年卡", "¥", "199", "¥299/年"), card.findAllTextView().map { it.text.toString() })
    }

    @Test
    fun theDeleteIconShowsOnlyForFocusedTextAndClearsIt() {
        val edit = EditTextWithDel(context)
        val parent = FrameLayout(context).apply { addView(edit, ViewGroup.LayoutParams(600, 120)) }
        // Measured and laid out by hand, so the edit has a real 600 px width; the touch below only
        // lands on the icon at the right end once that width is known.
        parent.measure(600, 120)
        parent.layout(0, 0, 600, 120)

        edit.setText("合同")
        assertFalse(edit.isDeleteShown)
        edit.requestFocus()
        assertTrue(edit.isDeleteShown)

        val time = SystemClock.uptimeMillis()
        // An ACTION_UP at x 595, 5 px inside the right edge and at mid height, must count as a tap
        // on the delete icon.
        edit.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 595f, 60f, 0))
        assertEquals("", edit.text.toString())
        assertFalse(edit.isDeleteShown)
    }

    @Test
    fun theDividerLeavesNoGapUnderTheLastRow() {
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context)) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 3
            }
        }
        val decoration = CommonItemDecoration.createVertical(0xFF2F2F3B.toInt(), 2)
        list.addItemDecoration(decoration)
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 600)

        // The offsets are read for each laid-out child; three text rows fit in 600 px, so all
        // three are attached and the gaps come out as 2, 2 and 0.
        val gaps = (0 until list.childCount).map {
            Rect().also { r -> decoration.getItemOffsets(r, list.getChildAt(it), list, RecyclerView.State()) }.bottom
        }
        assertEquals(listOf(2, 2, 0), gaps)
    }
}
