/*
 * Wraps one PopupWindow for subclasses, which hand their content view to addToPopup to set its
 * size and touch behaviour, then call show to drop it below an anchor view, so addToPopup must run
 * before show.
 */
package com.wellelor.ai.lawyer.manager

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils

/**
 * @description: 快捷弹出框基类
 */
open class BaseSelectPopup(context: Context) {

    protected val popup = PopupWindow(context)

    /**
     * Negative sizes such as WRAP_CONTENT pass through unchanged; a height of 1200 with a visible
     * 126-pixel navigation bar becomes 1074.
     */
    protected fun addToPopup(view: View, width: Int = ViewGroup.LayoutParams.WRAP_CONTENT, height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        popup.contentView = view
        popup.width = width
        // A fixed height leaves room for a visible navigation bar
        popup.height = if (height > 0) height -
                (if (BarUtils.isNavBarVisible(ActivityUtils.getTopActivity())) BarUtils.getNavBarHeight() else 0)
        else height
        // A background drawable lets an outside touch dismiss the popup.
        popup.setBackgroundDrawable(ColorDrawable())
        popup.isTouchable = true
        popup.isOutsideTouchable = true
        // With clipping off, the popup may extend past the screen edges.
        popup.isClippingEnabled = false
        popup.isFocusable = true
    }

    /**
     * Anchors the popup just below the given view.
     */
    open fun show(view: View) = popup.showAsDropDown(view)

}
