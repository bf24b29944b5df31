/*
 * Resolves dimensions through the application's resources, so no activity is needed.
 */
package com.wellelor.lib.util

import androidx.annotation.DimenRes
import com.blankj.utilcode.util.Utils

object DimensionUtils {
    /** A dimension resource in pixels. */
    fun getSize(@DimenRes id: Int): Int = Utils.getApp().resources.getDimensionPixelSize(id)
}
