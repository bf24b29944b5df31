/*
 * Forwards app events to the GravityEngine SDK, and sends activation and registration to
 * JLAttributeUtil as well. init stores the SDK instance, and every other SDK call goes through a
 * safe call on it, so before init those calls are skipped without error. initUserInfo then
 * identifies the user with the channel and the audit flag.
 */
package com.wellelor.lib.util

import cn.gravity.android.GEConfig
import cn.gravity.android.GravityEngineSDK
import cn.gravity.android.InitializeCallback
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.net.NetworkApi
import org.json.JSONObject

object GravityEngineUtil {
    private var gravityEngineSDKInstance: GravityEngineSDK? = null
    private const val ACCESS_TOKEN = "YOUR_GRAVITY_ACCESS_TOKEN"

    fun init() {
        gravityEngineSDKInstance = GravityEngineSDK.setupAndStart(GEConfig.getInstance(Utils.getApp(), ACCESS_TOKEN))
    }

    fun initUserInfo() {
        // A missing user or realUserId becomes an empty id string. Both callbacks ignore the
        // result, and the last argument is the negated audit flag.
        gravityEngineSDKInstance?.initialize(
            ACCESS_TOKEN,
            UserInfoManager.userInfo?.realUserId?.toString() ?: "",
            "",
            NetworkApi.CHANNEL,
            object : InitializeCallback {
                override fun onFailed(errorMsg: String, initializeBody: JSONObject) {}

                override fun onSuccess(responseJson: JSONObject, initializeBody: JSONObject) {}
            },
            !UserInfoManager.isAppAudit
        )
    }

    /**
     * 激活
     */
    fun onActivation() {
        JLAttributeUtil.onActive()
    }

    /**
     * 注册
     */
    fun onRegister() {
        gravityEngineSDKInstance?.trackRegisterEvent()
        JLAttributeUtil.onRegister()
    }

    /**
     * 支付
     */
    fun onPayment(money: Int,orderId:String, goodsName: String, payWay: String = "支付宝") {
        // money is passed as given, with the currency fixed to CNY. payWay falls back to its
        // default when callers omit it.
        gravityEngineSDKInstance?.trackPayEvent(money, "CNY", orderId, goodsName, payWay)
    }

    /**
     * 广告
     */
    fun onAd(adId: String, codeId: String, ecpm:Float) {
        gravityEngineSDKInstance?.trackAdShowEvent("gromore", adId, codeId, "reward", "csj", ecpm)
    }
}
