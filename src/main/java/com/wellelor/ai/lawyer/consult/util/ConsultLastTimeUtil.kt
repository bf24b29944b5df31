/*
 * Shows the remaining time of a consultation in a TextView and the notices for when an appointment
 * starts or ends. start launches a main-thread coroutine that recomputes the seconds left from
 * elapsed wall-clock time every 300 ms and writes formatted text. Once, when 180 seconds or fewer
 * remain, it shows a low-time dialog. The scope is not tied to the activity, so the loop runs
 * until time runs out or release cancels it. The companion functions choose between a toast and a
 * dialog from the current user's role and the top activity.
 */
package com.wellelor.ai.lawyer.consult.util

import android.graphics.Color
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.wellelor.ai.lawyer.consult.ChatActivity
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.ZZToast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConsultLastTimeUtil(private val timeTextView: TextView, private val activity: ChatActivity) {

    private val timeColor = Color.parseColor("#FFB800")

    private val remindTime =
        180 //提醒时间阈值
    private var hasRemind = false

    private var startTime = 0L
    private var timeJob: Job? = null
    fun start(lessSecond: Int) {

        // Cancelling the previous job first means calling start again restarts the countdown
        // instead of running two loops on the same view.
        timeJob?.cancel()

        if (lessSecond<=0){
            timeTextView.text="当前服务已结束"
            return
        }

        startTime = System.currentTimeMillis()

        // A service that starts with under 180 seconds left never shows the reminder; at exactly
        // 180 it still shows, because the loop test uses <=.
        hasRemind = lessSecond < remindTime

        // Exceptions from the loop are swallowed by this empty handler.
        val errorHandler = CoroutineExceptionHandler { _, ex ->
        }
        timeJob = CoroutineScope(errorHandler).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) { delay(300) }
            do {
                val currentTime = System.currentTimeMillis()
                // The count comes from elapsed time, not ticks, so delays do not drift it. With
                // lessSecond 600 and 2500 ms elapsed, -2500/1000 truncates to -2, giving 598.
                val lessTime = lessSecond + (startTime - currentTime) / 1000

                if (lessTime <= remindTime && !hasRemind) {
                    hasRemind = true
                    showRemindDialog()
                }

                timeTextView.text = getLessTime(lessTime)


                // The end text is written once before the loop exits at zero or below.
                if (lessTime <= 0L) {
                    break
                }

                withContext(Dispatchers.IO) { delay(300) }

            } while (true)

        }


    }

    private fun showRemindDialog() {
        TimeTipsDialogUtil.showNotEnough(activity,false){

        }
    }

    private fun getLessTime(lessTime: Long): CharSequence {
        return if (lessTime > 0) {
            // With 125 seconds this gives minute 2 and second 5, shown as 02分05秒.
            val minute = lessTime / 60
            val second = lessTime % 60
            SpanUtils()
                .append("服务中 剩余")
                .append(String.format("%02d", minute)).setForegroundColor(timeColor).append("分")
                .append(String.format("%02d", second)).setForegroundColor(timeColor).append("秒")
                .create()
        } else {
            "当前服务已结束"
        }
    }

    fun release() {
        timeJob?.cancel()


    }

    companion object {
        /**
         * Both branches open the chat with the other party: the lawyer opens it with userId,
         * anyone else with lawyerId. If that service's chat is already on top, only a toast is
         * shown.
         */
        fun showConsultStart(serviceId: Int, lawyerId: Int, userId: Int) {

            val topActivity = ActivityUtils.getTopActivity()


            if (UserInfoManager.getUserId() == lawyerId.toString()) {

                if (topActivity is ChatActivity && topActivity.serviceId == serviceId) {
                    ZZToast.showOk("服务时间到，请开始服务")
                    return
                }

                ZZDialogUtil.showMessageDialog(
                    topActivity,
                    "提示",
                    "当前预约已经开始，是否立即前往服务",
                    "去服务",
                    {
                        ChatActivity.openActivity(userId.toString())
                    },
                    "取消"
                )
                return
            } else {
                if (topActivity is ChatActivity && topActivity.serviceId == serviceId) {
                    ZZToast.showOk("服务时间到，请开始咨询")
                    return
                }

                ZZDialogUtil.showMessageDialog(
                    topActivity,
                    "提示",
                    "当前预约已经开始，是否立即开始咨询",
                    "去咨询",
                    {
                        ChatActivity.openActivity(lawyerId.toString())
                    },
                    "取消"
                )
            }

        }

        /**
         * Lawyers get no end notice. The dialog callback closes the top chat only when it belongs
         * to this service.
         */
        fun showConsultEnd(serviceId: Int,lawyerId: Int) {
            if (UserInfoManager.getUserId() == lawyerId.toString()) {
                return
            }
            val topActivity = ActivityUtils.getTopActivity()

            TimeTipsDialogUtil.showEnd(topActivity,serviceId){
                if ((topActivity is ChatActivity)&&topActivity.serviceId==serviceId){
                    topActivity.finish()
                }
            }

        }
    }


}
