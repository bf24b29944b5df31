/*
 * Drives the membership purchase screen for a logged-in non-member against the local test backend.
 * The paywall check opens the screen, the plans load, a coupon dialog may appear, and the confirm
 * button's price follows the chosen plan, payment type and coupon. Payment is checked when the
 * screen resumes, so pausing and resuming with an unpaid order shows the unpaid toast and clears
 * the order id. A received coupon's time is kept in the RechargeCoupon preferences, which lets a
 * later launch restore it.
 */
package com.wellelor.ai.lawyer.recharge

import android.view.View
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.user.AccountTestSetup
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.UserInfoManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppRechargeActivityTest {

    @Before
    fun setUp() = AccountTestSetup.loginWithPhone("13624000001")

    /** A test that stopped the server starts it again for the next one. */
    @After
    fun tearDown() {
        TestBackend.start()
    }

    /** A paywalled action of a user who is not a member opens the plan screen. */
    private fun openFromPaywall(): ActivityController<AppRechargeActivity> {
        // checkLimit returns false for a non-member and starts the plan screen as it does so. That
        // started intent is used to build the activity, so the screen gets the same extras it
        // would in the app.
        assertFalse(UserClickUtil.checkLimit("home"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(AppRechargeActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(AppRechargeActivity::class.java, started).setup()
    }

    /** The year plan with the Alipay discount and the received coupon costs 116; its order stays unpaid, and so does the paywall. */
    @Test
    fun thePriceTakesTheDiscountAndTheCouponAndTheOrderStaysUnpaid() {
        val controller = openFromPaywall()
        val activity = controller.get()
        AccountTestSetup.await { activity.mViewModel.priceListResult.value != null }
        // The coupon dialog appears only after a delay on the main looper, so the clock is
        // advanced 1200 ms before looking for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        val coupon = ShadowDialog.getLatestDialog()
        assertTrue(coupon is RechargeCouponDialog && coupon.isShowing)
        coupon.findViewById<View>(R.id.receive_view).performClick()
        AccountTestSetup.await { !coupon.isShowing }
        // Receiving the coupon closes the dialog and ticks the use-coupon box.
        assertTrue(activity.mDatabind.useCouponCheckBox.isChecked)

        activity.mDatabind.priceLayout2.performClick()
        assertEquals("¥116 立即获取专属法律助手", activity.mDatabind.confirmTextView.text.toString())

        activity.mDatabind.confirmTextView.performClick()
        // The order is created by a network call, so the test waits until the screen holds a
        // non-zero order id.
        AccountTestSetup.await { activity.orderId != 0 }
        val orderId = activity.orderId
        // Pausing and resuming makes the screen ask for the order's status. The server still
        // reports 1, so the screen drops the order id and ends paying.
        controller.pause().resume()
        AccountTestSetup.await { !activity.isPaying && activity.orderId == 0 }
        assertEquals("订单未支付", ShadowToast.getTextOfLatestToast())
        assertEquals(1, runBlocking { NetworkApi.service.getOrderStatus(orderId).data })
        assertFalse(UserInfoManager.isVip)
        // The paywall still blocks, because the user did not become a member.
        assertFalse(UserClickUtil.checkLimit("home"))
    }

    /** With no plans loaded, nothing is chosen: the button asks for a plan and orders nothing. */
    @Test
    fun noPlanChosenAsksForOne() {
        BackendServer.stop()
        val activity = openFromPaywall().get()
        // With the server down the plan request fails. A value in the dismiss event shows that
        // loading has finished.
        AccountTestSetup.await { activity.mViewModel.loadingChange.dismissDialog.value != null }
        activity.mDatabind.confirmTextView.performClick()
        assertEquals("请选择会员类型", ShadowToast.getTextOfLatestToast())
        assertEquals(0, activity.orderId)
    }

    /**
     * A coupon received 1000 s ago is restored at once, with 23:43:xx left of its 24 hours; WeChat
     * drops the Alipay discount, and the company plans are not among the coupon's goods.
     */
    @Test
    fun aCouponReceivedWithinADayIsRestoredAndAppliesToItsGoodsOnly() {
        // 1,000,000 ms is 1000 s, or 16 min 40 s, so 24 h minus that leaves 23:43:20 at launch.
        // The pattern accepts 23:43:00 to 23:43:29 while the test runs.
        SPUtils.getInstance("RechargeCoupon").put("receiveTime", System.currentTimeMillis() - 1_000_000L)
        val activity = openFromPaywall().get()
        AccountTestSetup.await { activity.mViewModel.priceListResult.value != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200))
        // A restored coupon is not offered again, so no coupon dialog opens.
        assertFalse(ShadowDialog.getLatestDialog() is RechargeCouponDialog)
        with(activity.mDatabind) {
            assertTrue(useCouponCheckBox.isChecked)
            // The countdown text is rebuilt every 300 ms on a worker thread.
            AccountTestSetup.await { Regex("优惠提醒：你有80元优惠券，即将失效.*23:43:[0-2]\\d").matches(useCouponCheckBox.text) }

            priceLayout2.performClick()
            typeWechatRadioButton.performClick()
            // The same plan costs 119 by WeChat against 116 by Alipay, so the 3 between them is
            // the Alipay discount.
            assertEquals("¥119 立即获取专属法律助手", confirmTextView.text.toString())

            typeAlipayRadioButton.performClick()
            rechargeCompanyTextView.performClick()
            // The company plan hides the coupon box, and its price of 296 takes no coupon.
            assertEquals(View.GONE, useCouponCheckBox.visibility)
            assertEquals("¥296 立即获取专属法律助手", confirmTextView.text.toString())
        }
    }
}
