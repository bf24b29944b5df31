/*
 * Wraps AlertDialog.Builder in one call that builds, shows and returns a message dialog that the
 * back key and outside taps cannot close.
 */
package com.wellelor.lib.util

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

object ZZDialogUtil {
    /**
     * A message dialog with a positive button and, when negativeText is given, a negative one. An
     * empty title shows none. Each button closes the dialog after its callback.
     */
    fun showMessageDialog(
        topActivity: Context,
        title: String?,
        message: String?,
        positiveText: String,
        positiveCallback: ((DialogInterface) -> Unit)? = null,
        negativeText: String? = null,
        negativeCallback: ((DialogInterface) -> Unit)? = null
    ): AlertDialog = AlertDialog.Builder(topActivity)
        .setTitle(title?.takeIf { it.isNotEmpty() })
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positiveText) { dialog, _ -> positiveCallback?.invoke(dialog) }
        .apply {
            // Without negativeText there is no negative button, so the positive button is then the
            // only way to close the dialog.
            if (negativeText != null) setNegativeButton(negativeText) { dialog, _ -> negativeCallback?.invoke(dialog) }
        }
        .show()
}
