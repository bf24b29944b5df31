/*
 * login only starts the request. The result arrives later through the auth callback and then over
 * EventBus.
 */
package com.wellelor.lib.util

import android.app.Activity
import com.wellelor.lib.event.EventWxLogin
import wechat.WechatStandIn

/**
 * Sign-in with WeChat and its customer-service chat. The code WeChat hands back after sign-in is
 * posted as EventWxLogin, for the login screen to log in with.
 */
object WechatUtil {
    fun login(activity: Activity) {
        // auth's return says whether the request went out; the callback separately handles an
        // empty code.
        val asked = WechatStandIn.auth { code ->
            if (code.isNullOrEmpty()) ZZToast.showInfo("微信授权失败") else postEvent(EventWxLogin(code))
        }
        if (!asked) ZZToast.showInfo("请先安装微信")
    }

    fun openService(activity: Activity, corpId: String, url: String) {
        if (!WechatStandIn.openCustomerService(corpId, url)) ZZToast.showInfo("请先安装微信")
    }
}
