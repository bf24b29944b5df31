/*
 * Checks binding a phone to an account that logged in by WeChat. The user requests an SMS code,
 * the local test backend records it, and entering it binds the phone and closes the screen. Bad
 * input is refused either by the screen itself (a bad number or a blank code) or by the server (a
 * wrong code), and in every refused case no phone is stored. Tests read the issued code straight
 * from the server.
 */
package com.wellelor.ai.lawyer.user

import androidx.lifecycle.viewModelScope
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.UserInfoManager
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BindPhoneActivityTest {

    private lateinit var activity: BindPhoneActivity

    /** A user logged in by WeChat, who has no phone yet, on the bind screen (the splash has fetched the config). */
    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance().clear()
        runBlocking {
            UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data)
            // The nanoTime suffix gives a new identity on every run, so each test logs in as a
            // fresh user with no phone bound.
            val code = BackendServer.issueWechatCode("wx-bind-${System.nanoTime()}")
            // loginSuccess stores the session before the bind screen is built, so the screen
            // starts with a user logged in.
            LoginViewModel.loginSuccess(NetworkApi.service.login(mapOf("loginType" to "weixin", "weixin" to mapOf("code" to code))).data)
        }
        activity = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
    }

    private fun requestCode(phone: String): String {
        activity.mDatabind.phoneEditText.setText(phone)
        activity.mDatabind.codeTextView.performClick()
        // The code is requested off the main thread, so the helper waits until the server has
        // recorded one for that phone.
        TestBackend.awaitMain { BackendServer.lastSmsCode(phone) != null }
        return BackendServer.lastSmsCode(phone)!!
    }

    @Test
    fun theCodeFromTheServerBindsThePhoneAndTheScreenCloses() {
        assertTrue(UserInfoManager.userInfo?.phone.isNullOrEmpty())
        activity.mDatabind.codeEditText.setText(requestCode("13617004001"))
        activity.mDatabind.loginTextView.performClick()
        TestBackend.awaitMain { activity.isFinishing }

        assertEquals("13617004001", UserInfoManager.userInfo?.phone)
    }

    @Test
    fun aBadPhoneOrAnEmptyCodeIsRefusedHereAndAWrongCodeBindsNothing() {
        // A seven-digit number fails the screen's own check, so no code is ever requested from the
        // server.
        activity.mDatabind.phoneEditText.setText("1380000")
        activity.mDatabind.codeTextView.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertNull(BackendServer.lastSmsCode("1380000"))

        val code = requestCode("13617004002")
        // A code of only spaces counts as empty.
        activity.mDatabind.codeEditText.setText("  ")
        activity.mDatabind.loginTextView.performClick()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        // Picks a six-digit code that cannot equal the one issued: 111111 if the issued code was
        // 000000, otherwise 000000.
        activity.mDatabind.codeEditText.setText(if (code == "000000") "111111" else "000000")
        activity.mDatabind.loginTextView.performClick()
        // The server has answered once the view model runs no call
        TestBackend.awaitMain { activity.mViewModel.viewModelScope.coroutineContext.job.children.none() }

        // The wrong code binds nothing, and the screen stays open.
        assertTrue(UserInfoManager.userInfo?.phone.isNullOrEmpty())
        assertFalse(activity.isFinishing)
    }
}
