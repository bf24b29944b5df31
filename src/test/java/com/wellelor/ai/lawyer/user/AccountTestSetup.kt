/*
 * Shared set-up for the account tests. It starts the local test backend, wipes the default and
 * coupon preferences, then fetches and stores the init config so that screens see the server's
 * settings. loginWithPhone runs this first and then logs in by SMS code on top of it.
 */
package com.wellelor.ai.lawyer.user

import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/** The account tests' start: the stand-in server, the init config and a user logged in by SMS code. */
object AccountTestSetup {
    /** A visitor: nobody logged in, the config of the server kept. */
    fun visitor() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance().clear()
        // The coupon preferences are cleared too, so a receive time left by one test cannot
        // restore a coupon in the next.
        SPUtils.getInstance("RechargeCoupon").clear()
        runBlocking { UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data) }
    }

    fun loginWithPhone(phone: String) {
        visitor()
        TestBackend.login(phone)
    }

    /** A VIP order of the user that the test itself pays; returns its id. */
    fun paidOrder(goodsId: Int = 2): Int = runBlocking {
        // The goods id defaults to 2, and price and payType are fixed request values.
        val order = NetworkApi.service.createOrder(mapOf("goodsId" to goodsId, "payType" to "weixin", "price" to "199", "source" to "test")).data
        // The order is marked paid directly on the server, with no payment flow involved.
        BackendServer.markPaid(order.orderId)
        order.orderId
    }

    /** Runs the main looper and its clock until [done] holds (network answers come from other threads). */
    fun await(done: () -> Boolean) = TestBackend.awaitMain(Duration.ofMillis(50), done)
}
