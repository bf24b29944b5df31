/*
 * Shows a permission explanation as an open-ended, transparent snackbar at the top of target, with
 * the title and content in a custom layout, until dismiss hides it.
 */
package com.wellelor.lib.util

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SnackbarUtils
import com.wellelor.lib.databinding.LayoutPermissionTipsBinding

object PermissionTipsUtil {
    fun showWithSnack(target: View, inflater: LayoutInflater, title: String, content: String) {
        SnackbarUtils.with(target)
            .setBgColor(Color.TRANSPARENT)
            .setDuration(SnackbarUtils.LENGTH_INDEFINITE)
            .show(true)
        val bi = LayoutPermissionTipsBinding.inflate(inflater)
        bi.titleTextView.text = title
        bi.contentTextView.text = content
        // show(true) puts the snackbar at the top by flipping it, so the content is turned 180° to
        // read upright.
        bi.root.rotation = 180f
        // addView attaches to the snackbar just shown, so this call has to come after show.
        SnackbarUtils.addView(
            bi.root,
            ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT
            )
        )
    }

    fun dismiss() {
        SnackbarUtils.dismiss()
    }
}
