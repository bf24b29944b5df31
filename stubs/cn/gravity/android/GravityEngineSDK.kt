// Stand-in for the Gravity Engine analytics SDK (vendor repository, not served): it sends nothing
// anywhere, and initialize reports a failure, as no analytics service is reachable here.
package cn.gravity.android

import android.content.Context
import org.json.JSONObject

class GEConfig private constructor(val context: Context, val accessToken: String) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context, accessToken: String) = GEConfig(context, accessToken)
    }
}

interface InitializeCallback {
    fun onFailed(errorMsg: String, initializeBody: JSONObject)

    fun onSuccess(responseJson: JSONObject, initializeBody: JSONObject)
}

class GravityEngineSDK private constructor(val config: GEConfig) {
    companion object {
        @JvmStatic
        fun setupAndStart(config: GEConfig) = GravityEngineSDK(config)
    }

    fun initialize(accessToken: String, clientId: String, name: String, channel: String?, callback: InitializeCallback, asyncInit: Boolean) {
        callback.onFailed("no analytics service", JSONObject())
    }

    fun trackRegisterEvent() {}

    fun trackPayEvent(amount: Int, currency: String, orderId: String, goodsName: String, payWay: String) {}

    fun trackAdShowEvent(platform: String, adId: String, codeId: String, adType: String, network: String, ecpm: Float) {}
}
