/*
 * Once the dialog's privacy cancel button is attached, lifts the other children of the privacy
 * alert so they sit above it.
 */
package com.brirarel.verify

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.children
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.view.BLTextView

class DialogPrivacyAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        val parent = v.parent
        // Only a RelativeLayout parent is adjusted. Each child that is not a BLTextView, which may
        // include v itself, gets an 80 dp bottom margin (for example, 240 px at density 3).
        // Assigning layoutParams again requests a new layout.
        if (parent is RelativeLayout) {
            (parent as ViewGroup).children.forEach { view ->
                if (view is BLTextView) {
                } else {
                    val layoutParams = view.layoutParams
                    if (layoutParams is RelativeLayout.LayoutParams) {
                        layoutParams.bottomMargin = SizeUtils.dp2px(80f)
                    }
                    view.layoutParams = layoutParams
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
