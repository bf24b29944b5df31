/*
 * Drives the privacy dialog on a Robolectric activity by clicking its real buttons, with a
 * listener wired as the start screen wires it, and checks the outcome of each choice. Agreeing
 * must close the dialog and leave SplashViewModel reporting consent, with the activity still
 * running. Refusing must close it, record no consent and finish the activity. After each click the
 * main looper is idled, so anything the click posted to the main thread has run before the
 * asserts.
 */
package com.wellelor.lib.dialog

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.guide.SplashViewModel
import com.wellelor.lib.ui.AboutUsActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppPrivacyDialogTest {

    /**
     * Lazy, so the activity is built at its first use inside a test, which comes after setUp has
     * run Utils.init; a plain initialiser would run first, when the test class is constructed.
     */
    private val activity by lazy { Robolectric.buildActivity(AboutUsActivity::class.java).setup().get() }

    /** The dialog as the start screen shows it: agreeing keeps the consent, refusing closes the screen. */
    private fun showDialog() = AppPrivacyDialog(activity).apply {
        setPrivacyListener(object : OnPrivacyListener {
            override fun onAgree() = SplashViewModel().agreePrivacy()

            override fun onRefuse() = activity.finish()
        })
        show()
    }

    @Before
    fun setUp() = Utils.init(RuntimeEnvironment.getApplication())

    @Test
    fun agreeingKeepsTheConsent() {
        assertFalse(SplashViewModel.isAgreePrivacy())
        val dialog = showDialog()
        dialog.findViewById<android.view.View>(com.wellelor.lib.R.id.positive_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertTrue(SplashViewModel.isAgreePrivacy())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun refusingClosesTheScreenWithoutConsent() {
        val dialog = showDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(com.wellelor.lib.R.id.negative_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(dialog.isShowing)
        assertFalse(SplashViewModel.isAgreePrivacy())
        assertTrue(activity.isFinishing)
    }
}
