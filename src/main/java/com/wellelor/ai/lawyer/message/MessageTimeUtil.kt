/*
 * Turns a message timestamp into a Chinese chat label made of a date prefix, a time-of-day word
 * and HH:mm. getChatTime formats the clock time, picks a TimeFrame from the hour and picks an
 * IntervalTime by comparing the message date with the device's current date, then joins them
 * according to that IntervalTime. All calendar fields come from a default Calendar, so they follow
 * the device time zone.
 */
package com.wellelor.ai.lawyer.message

import android.text.format.DateFormat
import java.util.Calendar

/**
 * 消息时间显示工具
 */
object MessageTimeUtil {
    private const val MINUTE = (60 //一分钟的秒数
        ).toLong()
    private const val HOUR = (60 * 60 //一小时的秒数
        ).toLong()
    private const val DAY = (60 * 60 * 24 //一天的秒数
        ).toLong()
    private const val HOUR_MINUTE = "HH:mm"
    private const val MONTH_DAY_CHINESE = "M月d日"
    private const val YEAR_TO_DAY_CHINESE = "yyyy年M月d日"

    /**
     * 显示时间
     *
     * @param timeMillis 毫秒
     * @return 时间
     */
    fun getChatTime(timeMillis: Long): String {
        val hhmm = getTimeWithFormat(HOUR_MINUTE, timeMillis)
        val timeFrame = getTimeFrame(timeMillis)
        val intervalTime = getIntervalTime(timeMillis)
        // Worked example: a message at 09:05 today gives "上午 09:05", and yesterday at the same
        // time gives "昨天 上午 09:05". An earlier day this year gives "3月4日 上午 09:05", and a day in a
        // previous year adds the year as well.
        return when (intervalTime) {
            IntervalTime.TODAY -> {
                "$timeFrame $hhmm"
            }
            IntervalTime.YESTERDAY -> {
                "昨天 $timeFrame $hhmm"
            }
            // SAME_MONTH and SAME_YEAR share one format, so every earlier day of the current year
            // other than yesterday shows a month-day prefix.
            IntervalTime.SAME_MONTH, IntervalTime.SAME_YEAR -> {
                getTimeWithFormat(MONTH_DAY_CHINESE, timeMillis) + " " + timeFrame + " " + hhmm
            }
            IntervalTime.BEFORE_YEAR -> {
                getTimeWithFormat(
                    YEAR_TO_DAY_CHINESE,
                    timeMillis
                ) + " " + timeFrame + " " + hhmm
            }
        }
    }

    /**
     * 获取时间差
     *
     * @param millisSec 毫秒
     * @return 时间差
     */
    private fun getIntervalTime(millisSec: Long): IntervalTime {
        // 消息时间
        val msgCalendar = Calendar.getInstance()
        msgCalendar.timeInMillis = millisSec
        // 系统时间
        val sysCalendar = Calendar.getInstance()
        sysCalendar.timeInMillis = System.currentTimeMillis()

        // Compares calendar fields rather than elapsed milliseconds. It checks the year, then the
        // month, then the day-of-month difference: a difference of 1 gives YESTERDAY, 2 or more
        // gives SAME_MONTH, and anything else gives TODAY.
        return if (sysCalendar[Calendar.YEAR] != msgCalendar[Calendar.YEAR]) {
            //不在同一年
            IntervalTime.BEFORE_YEAR
        } else {
            //在同一年

            if (sysCalendar[Calendar.MONTH] != msgCalendar[Calendar.MONTH]) {
                //不在同一个月
                IntervalTime.SAME_YEAR
            } else if (sysCalendar[Calendar.DAY_OF_MONTH] - msgCalendar[Calendar.DAY_OF_MONTH] > 1) {
                //如果日期差在2天以上
                IntervalTime.SAME_MONTH
            } else if (sysCalendar[Calendar.DAY_OF_MONTH] - msgCalendar[Calendar.DAY_OF_MONTH] == 1) {
                //日期相差1天
                IntervalTime.YESTERDAY
            } else {
                //日期相差0天，即在同一天
                IntervalTime.TODAY
            }
        }
    }

    /**
     * 根据不同间隔时间定义的时间显示格式
     */
    enum class IntervalTime {
        TODAY, YESTERDAY, SAME_MONTH, SAME_YEAR, BEFORE_YEAR
    }

    /**
     * 根据一天的时间区间，定义的对应的显示文字
     */
    enum class TimeFrame(val range: IntRange) {

        /**
         * The hour ranges cover 0 to 23 with no gaps or overlaps, so each hour maps to exactly one
         * entry.
         */
        凌晨(0..5),
        早晨(6..7),
        上午(8..11),
        中午(12..13),
        下午(14..17),
        晚上(18..20),
        深夜(21..23);

        /**
         * String templates in getChatTime insert this name directly, so the entry name is the
         * displayed word.
         */
        override fun toString(): String {
            return name
        }

    }

    /**
     * 获取时间所属的时间段
     *
     * @return 时间段
     */
    private fun getTimeFrame(millisSec: Long): TimeFrame {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millisSec

        // HOUR_OF_DAY runs from 0 to 23 in the device time zone. For example, 14:30 gives 14,
        // which maps to 下午.
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY) // 24小时制

        // Ranges are tested in declaration order. The else branch applies only to an hour outside
        // 0..23, which HOUR_OF_DAY does not produce.
        return when (hour) {
            in TimeFrame.凌晨.range -> {
                TimeFrame.凌晨
            }
            in TimeFrame.早晨.range -> {
                TimeFrame.早晨
            }
            in TimeFrame.上午.range -> {
                TimeFrame.上午
            }
            in TimeFrame.中午.range -> {
                TimeFrame.中午
            }
            in TimeFrame.下午.range -> {
                TimeFrame.下午
            }
            in TimeFrame.晚上.range -> {
                TimeFrame.晚上
            }
            in TimeFrame.深夜.range -> {
                TimeFrame.深夜
            }
            else -> {
                TimeFrame.凌晨
            }
        }
    }

    /**
     * 获取格式化时间
     *
     * @return 格式化后的时间
     */
    private fun getTimeWithFormat(timeFormat: String, time: Long): String {
        // Android's DateFormat fills the pattern from the local time. For example, "M月d日" on March
        // 4 gives "3月4日".
        return DateFormat.format(timeFormat, time).toString()
    }
}
