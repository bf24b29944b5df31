/*
 * Called after the dialog has closed, with the text already trimmed.
 */
package com.wellelor.lib.dialog

/**
 * Gets the text confirmed in ZZInputDialog.
 */
interface OnInputConfirmListener {
    fun onInputContent(content: String)
}
