/*
 * setView places the content, then pins the window to the bottom edge, full width and as tall as
 * its content.
 */
package com.wellelor.lib.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.wellelor.lib.R

/**
 * A dialog at the bottom of the screen, as wide as the screen. Subclasses inflate their layout in
 * onCreate and hand it to setView.
 */
open class ZZBottomDialog(context: Context, themeResId: Int = R.style.Translucent_HALF) : Dialog(context, themeResId) {

    fun setView(view: View) {
        setContentView(view)
        // A dialog without a window gets the content but no placement.
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
