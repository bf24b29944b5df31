/*
 * Sizes itself to the width its parent offers and to the status bar's height, ignoring the height
 * spec, so a layout_height set in XML has no effect on it.
 */
package com.wellelor.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Takes the height of the status bar, so that content below it clears a transparent status bar.
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            BarUtils.getStatusBarHeight()
        )
    }
}
