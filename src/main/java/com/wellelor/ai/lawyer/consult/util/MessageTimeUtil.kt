/*
 * Formats a message timestamp as chat display text. getChatTime combines an HH:mm time, an
 * hour-of-day period from TimeFrame and a date prefix chosen by IntervalTime, which compares the
 * message date with the current date. All parts use the device's default time zone.
 */
package com.wellelor.ai.lawyer.consult.util

import android.text.format.DateFormat
import java.util.Calendar

object MessageTimeUtil {
    private const val DAY = 86400L
    private const val HOUR = 3600L
    private const val MINUTE = 60L
    private const val HOUR_MINUTE = "HH:mm"
    private const val MONTH_DAY_CHINESE = "M月d日"
    private const val YEAR_TO_DAY_CHINESE = "yyyy年M月d日"

    /**
     * The seven hour ranges cover 0 to 23 without gaps or overlap. toString returns the enum name,
     * which is the text placed in the chat time.
     */
    enum class TimeFrame(val range: IntRange) {
        凌晨(0..5), 早晨(6..7), 上午(8..11), 中午(12..13), 下午(14..17), 晚上(18..20), 深夜(21..23);

        override fun toString(): String {
            return name
        }
    }

    enum class IntervalTime {
        TODAY,
        YESTERDAY,
        SAME_MONTH,
        SAME_YEAR,
        BEFORE_YEAR
    }

    /**
     * 获取聊天消息时间
     */
    fun getChatTime(timeMillis: Long): String {
        val time = getTimeWithFormat(HOUR_MINUTE, timeMillis)
        val timeFrame = getTimeFrame(timeMillis)
        val intervalTime = getIntervalTime(timeMillis)
        // Example: a message at 14:30 today gives the name of the 14-17 period followed by 14:30.
        // The same time on an earlier day of this month also adds the month-day prefix.
        return when (intervalTime) {
            IntervalTime.TODAY -> {
                //今天，时段+具体时间
                "$timeFrame $time"
            }
            IntervalTime.YESTERDAY -> {
                //昨天+具体时间
                "昨天 $timeFrame $time"
            }
            IntervalTime.SAME_MONTH,
            IntervalTime.SAME_YEAR -> {
                //前几天，同年+时间
                val day_time = getTimeWithFormat(MONTH_DAY_CHINESE, timeMillis)
                "$day_time $timeFrame $time"
            }
            IntervalTime.BEFORE_YEAR -> {
                //前几年，年+时间
                val day_time = getTimeWithFormat(YEAR_TO_DAY_CHINESE, timeMillis)
                "$day_time $timeFrame $time"
            }
        }
    }

    /**
     * 判断时间间隔类型
     */
    private fun getIntervalTime(millisSec: Long): IntervalTime {
        val date = Calendar.getInstance()
        date.timeInMillis = millisSec
        val now = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()
        // Only year, month and day-of-month are compared, never elapsed time. A message from March
        // 31 seen on April 1 is SAME_YEAR, not YESTERDAY, and a negative day difference from a
        // later timestamp falls to TODAY.
        return if (now[Calendar.YEAR] != date[Calendar.YEAR]) {
            //不同年
            IntervalTime.BEFORE_YEAR
        } else if (now[Calendar.MONTH] != date[Calendar.MONTH]) {
            //同年不同月
            IntervalTime.SAME_YEAR
        } else if (now[Calendar.DAY_OF_MONTH] - date[Calendar.DAY_OF_MONTH] > 1) {
            //同年同月不同天，两天前
            IntervalTime.SAME_MONTH
        } else if (now[Calendar.DAY_OF_MONTH] - date[Calendar.DAY_OF_MONTH] == 1) {
            //同年同月，昨天
            IntervalTime.YESTERDAY
        } else {
            //同年同月同天，今天
            IntervalTime.TODAY
        }
    }

    private fun getTimeFrame(millisSec: Long): TimeFrame {
        val date = Calendar.getInstance()
        date.timeInMillis = millisSec
        val hour = date[Calendar.HOUR_OF_DAY]
        // HOUR_OF_DAY is 0 to 23, so one of the ranges always matches; the else branch is there
        // only because a when over an Int must be exhaustive.
        return when (hour) {
            in TimeFrame.凌晨.range -> TimeFrame.凌晨
            in TimeFrame.早晨.range -> TimeFrame.早晨
            in TimeFrame.上午.range -> TimeFrame.上午
            in TimeFrame.中午.range -> TimeFrame.中午
            in TimeFrame.下午.range -> TimeFrame.下午
            in TimeFrame.晚上.range -> TimeFrame.晚上
            in TimeFrame.深夜.range -> TimeFrame.深夜
            else -> TimeFrame.凌晨
        }
    }

    private fun getTimeWithFormat(timeFormat: String, time: Long): String {
        return DateFormat.format(timeFormat, time).toString()
    }

}
