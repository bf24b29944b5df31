/*
 * Checks the launcher's first and later starts against the local test backend. It covers privacy
 * consent, fetching the server config, showing the guide banner or going straight to home, and the
 * retry dialog shown when the config cannot be fetched. Set-up clears the default and splash
 * preferences, so each test begins as a first launch with no consent given and no guide seen.
 * Tests that need a later launch store those flags themselves before launching. Because launch
 * builds a fresh activity every time, one test can start the screen twice.
 */
package com.wellelor.ai.lawyer.start

import android.content.DialogInterface
import android.view.View
import android.app.AlertDialog
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.ai.lawyer.guide.GuideFirstActivity
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.lib.R
import com.wellelor.lib.TestBackend
import com.wellelor.lib.guide.SplashViewModel
import com.youth.banner.Banner
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The launcher's consent, config and routing. */
@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        TestBackend.start()
        SPUtils.getInstance().clear()
        SPUtils.getInstance("splash").clear()
    }

    private fun launch() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()

    @Test
    fun theFirstLaunchAsksForConsentRefusingClosesAndAgreeingShowsTheGuide() {
        val refused = launch()
        // Refusing consent finishes the screen and stores nothing, so the next launch asks again.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.negative_textView).performClick()
        assertTrue(refused.isFinishing)
        assertFalse(SplashViewModel.isAgreePrivacy())

        val activity = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.positive_textView).performClick()
        // Agreeing fetches the config off the main thread, and the guide content becomes visible
        // only once it has arrived.
        TestBackend.awaitMain { activity.mDatabind.contentLayout.visibility == View.VISIBLE }

        // Six pages, and the lawyer page, which the server's config enables.
        assertEquals(7, (activity.mDatabind.guideBannerLayout.getChildAt(0) as Banner<*, *>).realCount)
        // After agreeing, case folder 1 exists with this name.
        assertEquals("已审核文档", CaseManager.getCaseFolder(1)?.name)
        activity.mDatabind.confirmButton.performClick()
        // The guide's confirm button leads to the first guide screen rather than home.
        assertEquals(GuideFirstActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aSecondLaunchOpensHomeWithoutAskingAndTheSplashClosesASecondLater() {
        // Consent and guide-seen are stored first, so the launch skips the dialog and routes to
        // home.
        SplashViewModel().agreePrivacy()
        SplashViewModel.saveHasGuide()
        val activity = launch()
        assertNull(ShadowDialog.getLatestDialog())
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }

        assertEquals(HomeV2Activity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Home has started, but the splash stays open until one more second of looper time has
        // passed.
        assertFalse(activity.isFinishing)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aConfigFailureOffersARetryThatGoesOnOnceTheServerAnswers() {
        SplashViewModel().agreePrivacy()
        BackendServer.stop()
        // The server is restarted in finally, so a failed wait does not leave it down for the next
        // test, and the retry below finds it answering.
        val activity = try {
            launch().also { TestBackend.awaitMain { ShadowDialog.getLatestDialog() is AlertDialog } }
        } finally {
            TestBackend.start()
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("网络出错了，请检查网络", dialog.findViewById<android.widget.TextView>(android.R.id.message)?.text)
        assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)

        // The positive button retries the config fetch, which now succeeds and shows the content.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.awaitMain { activity.mDatabind.contentLayout.visibility == View.VISIBLE }
    }
}
