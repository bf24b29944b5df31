/*
 * Sends install, launch, register, activation and purchase events to the BDConvert conversion SDK,
 * and also passes payments to GravityEngineUtil. initAppLog must run first: it builds the SDK
 * config on the main thread and supplies the device ID and the caller's OAID through callbacks.
 * onPay drops repeat calls that come within a short interval, using the shared field lastPayTime.
 */
package com.wellelor.lib.util

import android.app.Application
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bytedance.ads.convert.BDConvert
import com.bytedance.ads.convert.config.BDConvertConfig
import com.bytedance.ads.convert.depend.CustomAndroidIDCallback
import com.bytedance.ads.convert.depend.CustomOaidCallback
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.wellelor.lib.net.NetworkApi
import org.json.JSONException
import org.json.JSONObject

object JLAttributeUtil {
    fun initAppLog(context: Application, oaid: String) {
        // ThreadUtils runs the block straight away when already on the main thread and posts it
        // otherwise, so initAppLog may be called from any thread.
        ThreadUtils.runOnUiThread {
            initBDConvert(context, oaid)
        }
    }

    private fun initBDConvert(context: Application, oaid: String) {
        // 创建 BDConvertConfig 实例

        try {
            val config = BDConvertConfig();
            config.autoSendLaunchEvent = true;
            config.enableLog = AppUtils.isAppDebug()
            config.playSessionEnable = true
            config.enableOAID = true

            config.customAndroidIDCallback = object : CustomAndroidIDCallback {
                override fun get(): String {
                    // A null NetworkApi.DEVICE_ID is reported as an empty string.
                    return NetworkApi.DEVICE_ID.orEmpty()
                }
            }
            config.customOaidCallback = object : CustomOaidCallback {
                override fun get(): String {
                    return oaid
                }
            }
            BDConvert.init(context, config, ActivityUtils.getTopActivity())
            BDConvert.sendLaunchEvent(context)
        } catch (_: Exception) {

        }
    }

    /**
     * Starts at 0, so the first onPay always passes the interval check.
     */
    private var lastPayTime: Long = 0

    fun onPay(contentName: String, orderId: String, goodsId: String, payType: String, payPrice: Int) {
        val now = System.currentTimeMillis()
        // A call within 5000 ms of the last accepted one is dropped, even if its order differs; a
        // call at 3000 ms is skipped, and one at 6000 ms is sent.
        if (now - lastPayTime < 5000) {
            //间隔5秒去重
            return
        }
        lastPayTime = now
        // payPrice arrives in hundredths and is reported in whole units by integer division, so
        // 1999 becomes 19.
        ConvertReportHelper.onEventPurchase(
            "recharge",
            contentName,
            goodsId,
            1,
            payType,
            "\u00a5",
            true,
            payPrice / 100,
        )
        // GravityEngineUtil gets the undivided payPrice.
        GravityEngineUtil.onPayment(payPrice, orderId, contentName, payType)
    }

    @Throws(JSONException::class)
    fun onRegister() {
        ConvertReportHelper.onEventRegister("phone", true)
    }

    fun onActive() {
        ConvertReportHelper.onEventV3("active", JSONObject())
    }
}
