/*
 * Once the full-page privacy cancel button is attached, lifts the other children of the privacy
 * alert so they sit above it.
 */
package com.brirarel.verify

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.children
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.view.BLTextView

class PrivacyCancelAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val parent = v.parent
        // Only a RelativeLayout parent is adjusted. Each child that is not a BLTextView, which may
        // include v itself, gets a 76 dp bottom margin, the same value as
        // setPrivacyAlertBtnOffsetY(76) in initLoginPage.
        if (parent is RelativeLayout) {
            (parent as ViewGroup).children.forEach { view ->
                if (view is BLTextView) {
                } else {
                    val layoutParams = view.layoutParams
                    if (layoutParams is RelativeLayout.LayoutParams) {
                        layoutParams.bottomMargin = SizeUtils.dp2px(76f)
                    }
                    view.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
