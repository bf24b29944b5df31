/*
 * Tests of the home reminder for finished letters, and of the session check inside the order
 * reads. The first test makes the backend finish its work at once and pays a new order. It then
 * hosts a bare Fragment in an AppCompatActivity and drives LetterCompletionReminder through check
 * and dismiss, as the home fragment does. The second test calls LetterOrderReads directly with a
 * user id that does not match the logged-in token. BackendServer.workMillis is global and the
 * first test changes it, so its value is saved per instance and restored after each test.
 */
package com.wellelor.ai.lawyer.letter

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.wellelor.lib.TestBackend
import com.wellelor.lib.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LetterCompletionReminderTest {
    private val workMillis = BackendServer.workMillis

    @Before
    fun setUp() = LetterTestUser.login("13631100001")

    @After
    fun tearDown() {
        BackendServer.workMillis = workMillis
    }

    /**
     * A letter paid and finished on the server, not yet read, gives one reminder on home, as
     * HomeV2Fragment calls it (on resume and on refresh, dismissed on pause); 查看 opens the letter page.
     */
    @Test
    fun aFinishedUnreadLetterGivesTheReminderOnHome() {
        // With zero work time, the paid order is already finished on the server when the reminder
        // reads it.
        BackendServer.workMillis = 0
        BackendServer.markPaid(LetterTestUser.createOrder().first.toInt())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = Fragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val reminder = LetterCompletionReminder(fragment)

        // check is called twice in a row, and the single shown dialog proves the second call does
        // not add a duplicate.
        reminder.check()
        reminder.check()
        TestBackend.awaitMain { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("您有1份律师函已完成制作，请查看。", shadowOf(shown).message.toString())
        assertEquals(1, ShadowDialog.getShownDialogs().size)

        // dismiss closes the dialog without using up the reminder. The next check shows a new
        // dialog, which is told apart from the old one by identity.
        reminder.dismiss()
        assertFalse(shown.isShowing)
        reminder.check()
        TestBackend.awaitMain { ShadowAlertDialog.getLatestAlertDialog() !== shown }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The positive button's click is handled on the main looper, so the looper is idled before
        // the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(LawyerLetterActivity::class.java.name, page.component?.className)
        assertTrue(page.getBooleanExtra(LawyerLetterActivity.EXTRA_RETURN_HOME, false))
    }

    /** The orders are read only for the session that asked: another user id is refused. */
    @Test
    fun ordersForAnotherLoginAreRefused() {
        val changed = assertThrows(IllegalStateException::class.java) {
            // A user id of 0 does not belong to the logged-in token, so the read throws
            // IllegalStateException instead of returning ids.
            runBlocking { LetterOrderReads.unreadCompletedIds("0", UserInfoManager.getToken()) }
        }
        assertEquals("登录用户已变化", changed.message)
    }
}
