/*
 * Shared setup for the letter tests. It logs a phone number in on the test backend after clearing
 * saved preferences. It also creates a letter order by posting straight to the backend's order
 * endpoint with the session token.
 */
package com.wellelor.ai.lawyer.letter

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.util.UserInfoManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/** The letter tests' user, logged in by SMS code on the stand-in server. */
object LetterTestUser {
    fun login(phone: String) {
        // Utils is initialised before SPUtils is used. Clearing preferences first drops any login
        // left by an earlier test.
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().clear()
        TestBackend.login(phone)
    }

    /** Creates a letter order as the letter page does; returns its order id and pay URL. */
    fun createOrder(): Pair<String, String> {
        val body = JSONObject().put("clientName", "张三").put("recipientName", "李四").put("disputeType", "合同纠纷")
            .put("description", "拖欠货款").toString().toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(TestBackend.start() + "/api/letter/order")
            .header("x-token", UserInfoManager.getToken()).post(body).build()
        // This is a blocking call on the test thread, and body!! throws if the response has no
        // body. The numeric order id is returned as a string, the form the bridge and drafts use.
        val data = JSONObject(OkHttpClient().newCall(request).execute().body!!.string()).getJSONObject("data")
        return data.getLong("orderId").toString() to data.getString("payUrl")
    }
}
