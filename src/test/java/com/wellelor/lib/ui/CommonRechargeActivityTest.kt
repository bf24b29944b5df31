/*
 * Runs a minimal concrete recharge screen against TestBackend with a logged-in user, and checks
 * what happens when the user comes back from an order's pay page. Each test orders the first goods
 * and waits for the order id. It can mark the order paid directly on BackendServer, and then
 * pauses and resumes the activity. An unpaid order must show a toast, clear the pending order and
 * leave the user without membership. A paid one must finish the screen and make the user a member,
 * on the server and in UserInfoManager.
 */
package com.wellelor.lib.ui

import android.app.Activity
import android.content.Intent
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.databinding.ActivityNormalRecyclerBinding
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.RechargeViewModel
import com.wellelor.lib.util.UserInfoManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** A pay screen as the app's recharge screens make one. */
class TestRechargeActivity : CommonRechargeActivity<RechargeViewModel, ActivityNormalRecyclerBinding>() {
    /**
     * No home screen is given; the paid test checks only that this screen finishes.
     */
    override fun getHomeActivityClass(): Class<out Activity>? = null
}

@RunWith(RobolectricTestRunner::class)
class CommonRechargeActivityTest {

    private lateinit var controller: ActivityController<TestRechargeActivity>
    private lateinit var activity: TestRechargeActivity

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        // Clearing the preferences before the login means no token or user from an earlier test is
        // read.
        SPUtils.getInstance().clear()
        TestBackend.login("13800002001")
        val intent = Intent(RuntimeEnvironment.getApplication(), TestRechargeActivity::class.java).putExtra("source", "test")
        controller = Robolectric.buildActivity(TestRechargeActivity::class.java, intent).setup()
        activity = controller.get()
    }

    /** Runs the main looper, its clock too (the status is asked a second apart), until [done] holds. */
    private fun await(done: () -> Boolean) = TestBackend.awaitMain(Duration.ofMillis(200), done)

    /** Orders the first goods and returns from its pay page, paid by the test's own call if [pay]; returns the order id. */
    private fun orderAndComeBack(pay: Boolean): Int {
        activity.createOrder(1, "alipay", "199", activity.source)
        await { activity.orderId != 0 }
        val orderId = activity.orderId
        if (pay) BackendServer.markPaid(orderId)
        // A pause followed by a resume is how the test returns from the pay page; the screen's
        // check of the order status starts from here, which is why await advances the clock.
        controller.pause().resume()
        return orderId
    }

    @Test
    fun anOrderNobodyPaidStaysUnpaidAndTheMembershipStaysClosed() {
        val orderId = orderAndComeBack(pay = false)
        // Waits for the screen to stop paying and to drop the order id; only then are the toast
        // and the server's state compared.
        await { !activity.isPaying && activity.orderId == 0 }

        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        assertEquals(1, runBlocking { NetworkApi.service.getOrderStatus(orderId).data })
        assertFalse(runBlocking { NetworkApi.service.getUserInfo().data.isVip })
        assertTrue(UserInfoManager.isOpenPay && !UserInfoManager.isVip)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anOrderTheTestPaysOpensTheMembership() {
        val orderId = orderAndComeBack(pay = true)
        await { activity.isFinishing }

        assertEquals(2, runBlocking { NetworkApi.service.getOrderStatus(orderId).data })
        assertTrue(UserInfoManager.isVip)
    }
}
