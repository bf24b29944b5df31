/*
 * Opens StartForceLoginActivity with OneClickStandIn.phoneNumber either set or null. With a number
 * set, opening the screen logs in and sends a new user to the guide; with null, the no-SIM toast
 * shows and the screen stays open. Each test starts the test backend with the default and splash
 * preferences cleared and the init config stored.
 */
package com.brirarel.verify

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.mobile.auth.gatewayauth.OneClickStandIn
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartForceLoginActivityTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance().clear()
        SPUtils.getInstance("splash").clear()
        // The splash has fetched the config before anyone can log in.
        runBlocking { UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data) }
    }

    @After
    fun tearDown() {
        // Reset so a number set in one test cannot log in the next.
        OneClickStandIn.phoneNumber = null
    }

    @Test
    fun theOneClickTokenLogsInOnOpeningAndANewUserGoesToTheGuide() {
        OneClickStandIn.phoneNumber = "13617003001"
        val activity = Robolectric.buildActivity(StartForceLoginActivity::class.java).setup().get()
        // The login finishes off the main thread, so this waits for it. The main looper is then
        // idled so that queued main-thread work has run before the checks.
        TestBackend.awaitMain { UserInfoManager.isLogin }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("13617003001", UserInfoManager.userInfo?.phone)
        // Robolectric only records the started intent, so the guide screen is checked by its class
        // name.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.wellelor.ai.lawyer.guide.GuideFirstActivity", next.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutASimTheSdksMessageShowsAndTheScreenStaysForTheOtherWays() {
        val activity = Robolectric.buildActivity(StartForceLoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // With phoneNumber left null, the latest toast must be this no-SIM text, and no login
        // happens.
        assertEquals("未检测到SIM卡", ShadowToast.getTextOfLatestToast())
        assertFalse(UserInfoManager.isLogin)
        assertFalse(activity.isFinishing)
    }
}
