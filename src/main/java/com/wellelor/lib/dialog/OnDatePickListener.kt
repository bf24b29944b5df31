/*
 * Callback receiving a picked date as year, month and day.
 */
package com.wellelor.lib.dialog

interface OnDatePickListener {
    fun onDate(year: Int, month: Int, day: Int)
}
