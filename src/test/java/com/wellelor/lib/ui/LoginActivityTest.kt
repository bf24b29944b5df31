/*
 * Walks the SMS login screen end to end against TestBackend: enter a phone, tick the agreement,
 * ask for a code, read the code the backend recorded, type it and press login. The right code must
 * finish the screen and leave UserInfoManager logged in, with a token and the user's phone. A
 * wrong code must show the server's error text as a toast, leave nobody logged in and keep the
 * screen open. The preferences are cleared in setUp, so no earlier login carries over.
 */
package com.wellelor.lib.ui

import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.util.UserInfoManager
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
class LoginActivityTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance().clear()
    }

    /** Opens the screen, ticks the agreement and asks the server for a code; returns the screen and the code. */
    private fun requestCode(phone: String): Pair<LoginActivity, String> {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.mDatabind.phoneEditText.setText(phone)
        activity.mDatabind.agreementCheckBox.isChecked = true
        activity.mDatabind.codeTextView.performClick()
        // Waits both for the recorded code and for the disabled code button, so the test goes on
        // only after the screen has handled the code request.
        TestBackend.awaitMain { BackendServer.lastSmsCode(phone) != null && !activity.mDatabind.codeTextView.isEnabled }
        return activity to BackendServer.lastSmsCode(phone)!!
    }

    @Test
    fun theSmsCodeLogsInAndKeepsTheTokenAndTheUser() {
        val (activity, code) = requestCode("13800001001")
        activity.mDatabind.codeEditText.setText(code)
        activity.mDatabind.loginTextView.performClick()
        TestBackend.awaitMain { activity.isFinishing }

        assertTrue(UserInfoManager.isLogin)
        assertTrue(UserInfoManager.getToken().isNotEmpty())
        assertEquals("13800001001", UserInfoManager.userInfo?.phone)
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndLogsNobodyIn() {
        val (activity, code) = requestCode("13800001002")
        // Any code but the real one will do; choosing between two fixed values makes sure the
        // typed code differs from it.
        activity.mDatabind.codeEditText.setText(if (code == "000000") "111111" else "000000")
        activity.mDatabind.loginTextView.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(UserInfoManager.isLogin)
        assertFalse(activity.isFinishing)
    }
}
