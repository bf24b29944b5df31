/*
 * Tests nickname editing on the profile screen. Before each test, setUp logs a fresh phone in and
 * builds the screen. enterNickname taps the name row, fills the latest dialog's field and
 * confirms. One test follows a new name to the screen, the stored user and the server; the other
 * checks that a blank name is refused with a toast.
 */
package com.wellelor.ai.lawyer.user

import android.app.Dialog
import android.widget.EditText
import com.wellelor.lib.R
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class UserInfoActivityTest {

    /**
     * Built anew in setUp before each test.
     */
    private lateinit var activity: UserInfoActivity

    @Before
    fun setUp() {
        AccountTestSetup.loginWithPhone("13800005001")
        activity = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
    }

    /** Opens the nickname dialog, types [name] and confirms; returns the dialog. */
    private fun enterNickname(name: String): Dialog {
        activity.mDatabind.usernameLayout.performClick()
        // The latest dialog is the one the row click just showed; its views use ids from the
        // library's R.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.content_editText).setText(name)
        dialog.findViewById<android.view.View>(R.id.confirm_button).performClick()
        return dialog
    }

    /** A new nickname shows at once and is kept by the server and in the stored user. */
    @Test
    fun theNicknameCanBeEdited() {
        assertEquals(UserInfoManager.userInfo!!.name, activity.mDatabind.usernameTextView.text.toString())
        enterNickname("小明")
        assertEquals("小明", activity.mDatabind.usernameTextView.text.toString())
        // The stored user changes only after the server answers, so the test polls before asking
        // the server itself.
        AccountTestSetup.await { UserInfoManager.userInfo?.name == "小明" }
        // The service is called directly to confirm that the server kept the name, not only the
        // local copy.
        assertEquals("小明", runBlocking { NetworkApi.service.getUserInfo().data.name })
    }

    /** The nickname is required: a blank one keeps the dialog open, names the field and changes nothing. */
    @Test
    fun aBlankNicknameIsRefused() {
        val before = activity.mDatabind.usernameTextView.text.toString()
        // Three spaces are refused the same way as an empty name, so whitespace-only input counts
        // as blank.
        val dialog = enterNickname("   ")
        assertTrue(dialog.isShowing)
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast())
        assertEquals(before, activity.mDatabind.usernameTextView.text.toString())
    }
}
