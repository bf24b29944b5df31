/*
 * Checks UserClickUtil's gatekeeping and its click throttle, reading which activity each call
 * started from the shadow application. The user helper saves an init config with payment on and
 * the given login, member and guide-pay flags, so each case is set up the same way the app saves
 * its config. checkLimit must return true and start nothing for a logged-in member. Otherwise it
 * must return false and open either the login screen or the plans screen, depending on guide pay
 * and membership.
 */
package com.wellelor.lib.util

import com.blankj.utilcode.util.GsonUtils
import com.brirarel.verify.StartForceLoginActivity
import com.wellelor.ai.lawyer.recharge.AppRechargeActivity
import com.wellelor.lib.entity.InitConfigEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserClickUtilTest {

    /**
     * A getter, so each read takes the next started intent off the shadow's queue; two reads in a
     * row see different intents, or null once none is left.
     */
    private val started get() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The saved token, user and init config, with payment on. */
    private fun user(login: Boolean, vip: Boolean, guidePay: Boolean) = UserInfoManager.saveInitConfig(GsonUtils.fromJson(
        """{"token":"t7","userInfo":{"userId":"7","isLogin":$login,"isVip":$vip},
            "config":{"client.pay.enable":true,"client.guide.pay.enable":$guidePay}}""", InitConfigEntity::class.java))

    /** Without guide pay the login comes first: a visitor who is no member gets the login screen, not the plans. */
    @Test
    fun aVisitorIsSentToLogInAndALoggedInMemberPasses() {
        user(login = true, vip = true, guidePay = false)
        assertTrue(UserClickUtil.checkLimit("home"))
        assertNull(started)

        user(login = false, vip = false, guidePay = false)
        assertFalse(UserClickUtil.checkLimit("home"))
        assertEquals(StartForceLoginActivity::class.java.name, started.component!!.className)
    }

    /**
     * With guide pay the paywall comes first: a visitor who is no member gets the plans, with the source; a
     * visitor who is a member is asked to log in.
     */
    @Test
    fun withGuidePayThePaywallComesBeforeTheLogin() {
        user(login = false, vip = false, guidePay = true)
        assertFalse(UserClickUtil.checkLimit("guide"))
        val plans = started
        assertEquals(AppRechargeActivity::class.java.name, plans.component!!.className)
        assertEquals("guide", plans.getStringExtra("source"))

        user(login = false, vip = true, guidePay = true)
        assertFalse(UserClickUtil.checkLimit("guide"))
        assertEquals(StartForceLoginActivity::class.java.name, started.component!!.className)
    }

    /** fastInvoke runs a call only when the last one it ran is more than 600 ms old. */
    @Test
    fun fastInvokeDropsACallWithin600Ms() {
        var runs = 0
        // fastInvoke keeps its last-run time across tests in the same process, so this first sleep
        // puts more than 600 ms between the calls here and any earlier run.
        Thread.sleep(601)
        repeat(2) { UserClickUtil.fastInvoke { runs++ } }
        assertEquals(1, runs)
        Thread.sleep(601)
        UserClickUtil.fastInvoke { runs++ }
        assertEquals(2, runs)
    }
}
