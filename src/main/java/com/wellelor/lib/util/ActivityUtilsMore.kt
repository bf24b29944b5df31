/*
 * Compares each tracked activity's class name with the app package plus a fixed suffix, and skips
 * screens already finishing so one on its way out does not count.
 */
package com.wellelor.lib.util

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Looks for the app's screens in the activity stack by their class names under the app package.
 */
object ActivityUtilsMore {
    fun isHomeExistsInStack(): Boolean = existsInStack(".home.HomeV2Activity")

    fun isRechargeExistsInStack(): Boolean = existsInStack(".recharge.AppRechargeActivity")

    private fun existsInStack(name: String): Boolean {
        val className = AppUtils.getAppPackageName() + name
        return ActivityUtils.getActivityList().any { it.javaClass.name == className && !it.isFinishing }
    }
}
