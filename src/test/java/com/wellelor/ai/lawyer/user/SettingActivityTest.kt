/*
 * Checks the settings screen for a user logged in by phone against the local test backend: logging
 * out, showing the chosen voice, and closing the account. Each test logs in a different number, so
 * no account state carries over between tests. Logging out and closing the account both replace
 * the stored token rather than emptying it, so the tests compare the token before and after.
 */
package com.wellelor.ai.lawyer.user

import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import com.wellelor.ai.lawyer.guide.GuideFirstActivity
import com.wellelor.lib.R
import com.wellelor.lib.TestBackend
import com.wellelor.lib.dialog.LogoutDialog
import com.wellelor.lib.util.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {

    /**
     * Logs in before building the screen, so the screen starts with a user already in place.
     */
    private fun open(phone: String): SettingActivity {
        AccountTestSetup.loginWithPhone(phone)
        return Robolectric.buildActivity(SettingActivity::class.java).setup().get()
    }

    /** Logging out after the confirmation ends the login and keeps the visitor token the server gives. */
    @Test
    fun loggingOutClearsTheLoginState() {
        val activity = open("13630000001")
        val token = UserInfoManager.getToken()
        activity.mDatabind.logoutTextView.performClick()
        // The confirmation dialog's positive button carries out the logout.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AccountTestSetup.await { activity.isFinishing }

        assertFalse(UserInfoManager.isLogin)
        assertTrue(UserInfoManager.getToken().isNotEmpty())
        assertNotEquals(token, UserInfoManager.getToken())

        // The init config outlasts the logout, and the next login (IM included) goes through.
        assertTrue(UserInfoManager.isOpenPay)
        // This login is told not to fetch the config, so it relies on the config kept through the
        // logout.
        TestBackend.login("13630000001", fetchConfig = false)
        assertTrue(UserInfoManager.isLogin)
    }

    /** The voice chosen in 声音设置 is the one Settings shows. */
    @Test
    fun theChosenVoiceShowsInSettings() {
        AccountTestSetup.loginWithPhone("13630000003")
        val voices = Robolectric.buildActivity(VoiceSettingActivity::class.java).setup().get().mDatabind.listLayout.listRecyclerView
        // Position 2 in the voice list is standardMale. Choosing it updates the user info once the
        // server answers.
        voices.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AccountTestSetup.await { UserInfoManager.userInfo?.voice == "standardMale" }
        // A new settings screen is built after the choice, so its voice name comes from the
        // updated user info.
        assertEquals("标准男声", Robolectric.buildActivity(SettingActivity::class.java).setup().get().mDatabind.voiceNameTextView.text.toString())
    }

    /** Closing the account needs the agreement ticked; then the login and its token are gone and the guide opens. */
    @Test
    fun deletingTheAccountNeedsTheAgreementTicked() {
        val activity = open("13630000002")
        activity.mDatabind.unregisterTextView.performClick()
        val dialog = ShadowDialog.getLatestDialog() as LogoutDialog
        // Without the agreement ticked, confirm keeps the dialog open and leaves the login as it
        // was.
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(dialog.isShowing)
        assertTrue(UserInfoManager.isLogin)

        dialog.findViewById<CheckBox>(R.id.agreement_checkBox).isChecked = true
        val token = UserInfoManager.getToken()
        dialog.findViewById<View>(R.id.confirm_button).performClick()
        AccountTestSetup.await { activity.isFinishing }

        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertFalse(UserInfoManager.isLogin)
        // Closing the account sends the user to the guide's first screen.
        assertEquals(GuideFirstActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // The token has changed from the one held before closing.
        assertNotEquals(token, UserInfoManager.getToken())
    }
}
