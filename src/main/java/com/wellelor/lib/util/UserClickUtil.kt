/*
 * Gates paid features and throttles taps. checkLimit reads UserInfoManager flags and opens the
 * recharge screen, posts a LogoutEvent, or returns true; checkLimitAsync runs its callback only on
 * true.
 */
package com.wellelor.lib.util

import android.app.Activity
import com.blankj.utilcode.util.AppUtils
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.ui.CommonRechargeActivity
import org.greenrobot.eventbus.EventBus

object UserClickUtil {

    private var lastTime: Long = 0
    /**
     * Built from the running app's package; Class.forName in checkLimit throws if no such class
     * exists.
     */
    private val APP_RECHARGE_ACTIVITY_NAME =
        AppUtils.getAppPackageName() + ".recharge.AppRechargeActivity"


    fun checkLimit(source: String): Boolean {
        val activityClass = Class.forName(APP_RECHARGE_ACTIVITY_NAME) as Class<out Activity>
        // With guide pay on, the VIP check runs before the login check. A logged-out non-VIP with
        // pay open sees recharge here, but a LogoutEvent below.
        if (UserInfoManager.isOpenGuidePay) {
            if (UserInfoManager.isOpenPay && !UserInfoManager.isVip) {
                CommonRechargeActivity.openActivity(source, activityClass)
                return false
            }
            if (!UserInfoManager.isLogin) {
                EventBus.getDefault().post(LogoutEvent())
                return false
            }
            return true
        }
        if (!UserInfoManager.isLogin) {
            EventBus.getDefault().post(LogoutEvent())
            return false
        }
        if (UserInfoManager.isOpenPay && !UserInfoManager.isVip) {
            CommonRechargeActivity.openActivity(source, activityClass)
            return false
        }
        return true
    }

    fun checkLimitAsync(source: String, onPermission: () -> Unit) {
        if (checkLimit(source)) onPermission.invoke()
    }

    // Ignores calls made within 600 ms of the last accepted one
    fun fastInvoke(compose: () -> Unit) {
        val nowTime = System.currentTimeMillis()
        if (nowTime - lastTime > 600) {
            lastTime = nowTime
            compose.invoke()
        }
    }
}
