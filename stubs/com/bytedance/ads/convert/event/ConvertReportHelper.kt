// Stand-in for BDConvert's event reporting (not served): events go nowhere, as no ad service is
// reachable here.
package com.bytedance.ads.convert.event

import org.json.JSONObject

object ConvertReportHelper {
    @JvmStatic
    fun onEventPurchase(type: String, name: String, id: String, num: Int, channel: String, currency: String, success: Boolean, amount: Int) {}

    @JvmStatic
    fun onEventRegister(method: String, success: Boolean) {}

    @JvmStatic
    fun onEventV3(event: String, params: JSONObject) {}
}
