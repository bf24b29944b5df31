/*
 * Every variant goes through show, so info, ok, error and plain toasts look the same. They use the
 * application context, so no activity is needed.
 */
package com.wellelor.lib.util

import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

/**
 * Short toasts, shown on the main thread from any thread. Empty text shows nothing.
 */
object ZZToast {
    fun showInfo(text: String?) = show(text)

    fun showOk(text: String?) = show(text)

    /**
     * Resolves the string resource through the application before showing it.
     */
    fun showOk(@StringRes textRes: Int) = show(Utils.getApp().getString(textRes))

    fun showError(text: String?) = show(text)

    fun showOnlyText(text: String?) = show(text)

    private fun show(text: String?) {
        if (text.isNullOrEmpty()) return
        ThreadUtils.runOnUiThread { Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show() }
    }
}
