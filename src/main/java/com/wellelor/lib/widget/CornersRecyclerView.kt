/*
 * Clips a RecyclerView's children and background to a rounded rectangle. The outline provider
 * reads the current cornerRadius each time the outline is asked for, and the setter's
 * invalidateOutline makes the view ask again, so a radius changed at run time reshapes the clip.
 */
package com.wellelor.lib.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * A RecyclerView whose content is clipped to rounded corners of [cornerRadius] (10dp by default).
 */
class CornersRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    var cornerRadius = SizeUtils.dp2px(10f).toFloat()
        set(value) {
            field = value
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
        clipToOutline = true
    }
}
