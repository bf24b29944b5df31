/*
 * Records when a recharge coupon was claimed, as a millisecond timestamp and as a yyyy-MM-dd date
 * in two separate preference files, and answers whether that claim still counts.
 */
package com.wellelor.ai.lawyer.consult.dialog

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils

object ConsultCouponUtil {
    fun saveReceive() {
        SPUtils.getInstance("LawyerRechargeCoupon").put("receiveTime", System.currentTimeMillis())
        SPUtils.getInstance("LawyerRechargeCouponDate").put("receiveDate", TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
    }

    fun getReceiveTime() = SPUtils.getInstance("LawyerRechargeCoupon").getLong("receiveTime")
    private fun getReceiveDate(): String = SPUtils.getInstance("LawyerRechargeCouponDate").getString("receiveDate")

    // Received within the last 24 hours, or already on today's date
    fun hasReceived() : Boolean {
        val date = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        // The window is 86,400,000 ms. A claim at 23:00 still counts at 10:00 the next day through
        // elapsed time, though the dates differ.
        return (System.currentTimeMillis() - getReceiveTime() < 24 * 60 * 60 * 1000) || getReceiveDate() == date
    }

    /**
     * Only the timestamp file is cleared, so a same-day date keeps hasReceived true.
     */
    fun clearReceive() {
        SPUtils.getInstance("LawyerRechargeCoupon").clear()
    }
}
