/*
 * Both are called after the dialog has been dismissed.
 */
package com.wellelor.lib.dialog

/**
 * The answer to the privacy dialog.
 */
interface OnPrivacyListener {
    fun onAgree()

    fun onRefuse()
}
