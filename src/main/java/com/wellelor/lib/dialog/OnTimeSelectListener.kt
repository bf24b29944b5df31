/*
 * Callback receiving a selected time as hour and minute.
 */
package com.wellelor.lib.dialog

/**
 * 时间选择监听
 */
interface OnTimeSelectListener {
    fun onTime(hour: Int, minute: Int)
}
