/*
 * Drives the text onboarding question list. The user picks the role 律师, picks purposes and
 * confirms, which leads to PlanCreatingActivity and from there to AppRechargeActivity with source
 * bootpage. The first test checks the occupation saved locally, the purposes stored on the server
 * as one comma-joined question, and that the guide counts as done. The second confirms with no
 * purpose and expects a hint toast, no saved question and no navigation. setUp clears the default
 * and splash preferences and the guide data, so isGuide starts false.
 */
package com.wellelor.ai.lawyer.guide

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.recharge.AppRechargeActivity
import com.wellelor.lib.TestBackend
import com.wellelor.lib.guide.SplashViewModel
import com.wellelor.lib.util.GuideDataUtil
import com.wellelor.lib.util.UserInfoManager
import java.net.URL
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
import org.robolectric.shadows.ShadowToast

/** The text onboarding, then the plan screen. */
@RunWith(RobolectricTestRunner::class)
class TextOnboardingTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        TestBackend.start()
        SPUtils.getInstance().clear()
        SPUtils.getInstance("splash").clear()
        GuideDataUtil.clear()
    }

    /** Runs the main looper and its clock on until [done] holds (the typing effect runs in real time). */
    private fun await(done: () -> Boolean) = TestBackend.awaitMain(Duration.ofMillis(100), done)

    /** The newest item, which the list holds on top: scrolled to, as a user would, and laid out. */
    private fun AIUserInfoTextCollectActivity.newest(): android.view.View {
        // The newest item sits at position 0. It is scrolled to so a view holder exists, then
        // awaited until laid out.
        mDatabind.questionRecyclerView.scrollToPosition(0)
        await { mDatabind.questionRecyclerView.findViewHolderForAdapterPosition(0) != null }
        return mDatabind.questionRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
    }

    private fun AIUserInfoTextCollectActivity.choices(): RecyclerView = newest().findViewById(R.id.choice_recyclerView)

    /**
     * Only laid-out children are searched, and first throws if no choice carries that text.
     */
    private fun RecyclerView.tap(text: String) = (0 until childCount).map { getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.name_textView).text == text }.performClick()

    /**
     * The list starts with 2 items. Choosing 律师 adds a third, the purpose question, which then
     * becomes the newest item.
     */
    private fun questions() = Robolectric.buildActivity(AIUserInfoTextCollectActivity::class.java).setup().get().also { screen ->
        await { screen.mDatabind.questionRecyclerView.adapter!!.itemCount == 2 }
        screen.choices().tap("律师")
        await { screen.mDatabind.questionRecyclerView.adapter!!.itemCount == 3 }
    }

    @Test
    fun aRoleAndPurposesGoToTheServerAndThePlanEndsOnThePaywall() {
        TestBackend.login("13617005001")
        val screen = questions()
        // Both purposes are tapped on the same choice list; their tap order sets the order in the
        // joined question.
        screen.choices().apply { tap("合同审查"); tap("下载合同") }
        screen.newest().findViewById<TextView>(R.id.confirm_textView).performClick()
        // Confirming goes through the server, so the next activity is awaited rather than read at
        // once.
        await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(PlanCreatingActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(screen.isFinishing)

        // PlanCreatingActivity is built directly and, after its own wait, starts recharge and
        // finishes.
        val plan = Robolectric.buildActivity(PlanCreatingActivity::class.java).setup().get()
        await { shadowOf(app).peekNextStartedActivity() != null }
        val next = shadowOf(app).nextStartedActivity
        assertEquals(AppRechargeActivity::class.java.name, next.component?.className)
        assertEquals("bootpage", next.getStringExtra("source"))
        assertTrue(plan.isFinishing)
        assertEquals("律师", UserInfoManager.userInfo?.occupation)
        // Reads /api/user/info over plain HTTP with the x-token header, so the assertion sees what
        // the server stored.
        val user = URL("${BackendServer.baseUrl}/api/user/info").openConnection()
            .apply { setRequestProperty("x-token", UserInfoManager.getToken()) }.getInputStream().reader().readText()
        // The two purposes are joined with a comma in the order they were tapped.
        assertTrue(user, user.contains("\"question\":\"合同审查,下载合同\""))
        assertTrue(SplashViewModel.isGuide())
    }

    @Test
    fun anEmptyPurposeIsRefusedWithItsHint() {
        TestBackend.login("13617005002")
        val screen = questions()
        screen.newest().findViewById<TextView>(R.id.confirm_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("请选择使用目的", ShadowToast.getTextOfLatestToast())
        // The item count stays 3, so no further question was added, and nothing is recorded or
        // closed.
        assertEquals(3, screen.mDatabind.questionRecyclerView.adapter!!.itemCount)
        assertNull(GuideDataUtil.get("question"))
        assertFalse(screen.isFinishing)
    }
}
