/*
 * Tests the survey dialog that home shows on start and the letterPromptsReady flag that it holds
 * back. setUp starts TestBackend and clears the default and QuestionCollect preferences. signIn
 * logs in and saves an edited occupation, and home builds HomeV2Activity and idles the looper so
 * the start prompts appear. An office worker must answer a job page and a goals page whose choices
 * reach the server, and is not asked again, while a lawyer is not asked at all.
 */
package com.wellelor.ai.lawyer.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.case_.QuestionCompleteCollectDialog
import com.wellelor.ai.lawyer.case_.QuestionCraftFragment
import com.wellelor.ai.lawyer.case_.QuestionGainFragment
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import java.net.URL
import java.time.Duration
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The prompts that home shows when it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeStartPromptsTest {

    /** A logged-in user of the given occupation, with the config the splash fetched. */
    private fun signIn(phone: String, occupation: String) = runBlocking {
        TestBackend.login(phone)
        // userEdit returns the updated user, and saving it locally lets home read the occupation
        // without another fetch.
        UserInfoManager.saveUserInfo(NetworkApi.service.userEdit(mapOf("occupation" to occupation)).data)
    }

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance().clear()
        // The QuestionCollect preferences are cleared too, so nothing the survey stored in an
        // earlier test is left over.
        SPUtils.getInstance("QuestionCollect").clear()
    }

    private fun home() = Robolectric.buildActivity(HomeV2Activity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun HomeV2Activity.survey() =
        supportFragmentManager.findFragmentByTag("QuestionCompleteCollectDialog") as QuestionCompleteCollectDialog?

    /** Taps an option and lets the list lay out again (a tap rebinds every row). */
    private fun RecyclerView.tap(text: String) {
        (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(R.id.option_textView).text == text }.performClick()
        // idleFor moves the clock 50 ms, so the rebinding and layout finish before the next tap
        // looks up rows by their text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /**
     * Reads the user straight from the backend over HTTP, with the saved token in x-token, and
     * returns the raw JSON text.
     */
    private fun serverUser() = URL("${BackendServer.baseUrl}/api/user/info").openConnection()
        .apply { setRequestProperty("x-token", UserInfoManager.getToken()) }.getInputStream().reader().readText()

    @Test
    fun aNewOfficeWorkerIsAskedOnceForTheJobAndTheGoalsThenTheLetterPromptsMayShow() {
        signIn("13617006001", "职场人")
        val home = home()
        val survey = home.survey()!!
        // Back leaves it open: only its pages or its close button end it
        survey.requireDialog().onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(survey.requireDialog().isShowing)
        val confirm = survey.requireView().findViewById<View>(R.id.confirm_textView)
        val pages = survey.childFragmentManager.fragments
        val craft = pages.filterIsInstance<QuestionCraftFragment>().single()

        confirm.performClick()
        // Confirming with no job chosen shows a toast and stays on the job page.
        assertEquals("请选择工作类型", ShadowToast.getTextOfLatestToast())
        craft.mDatabind.optionRecyclerView.tap("项目经理")
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val gain = survey.childFragmentManager.fragments.filterIsInstance<QuestionGainFragment>().single()
        gain.mDatabind.optionRecyclerView.apply { tap("实用的合同模版"); tap("高效的合同审查") }
        // letterPromptsReady stays false until the survey is finished.
        assertFalse(home.letterPromptsReady)
        confirm.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(home.survey())
        assertTrue(home.letterPromptsReady)
        // The answers reach the server asynchronously after the dialog closes, so the server copy
        // is polled until harvest appears.
        TestBackend.awaitMain { serverUser().contains("\"harvest\"") }
        val user = serverUser()
        // Several goals are joined by a comma, here in the order they were tapped.
        assertTrue(user, user.contains("\"workType\":\"项目经理\"") && user.contains("\"harvest\":\"实用的合同模版,高效的合同审查\""))

        // A second home built in the same session finds the survey done and shows no dialog.
        val again = home()
        assertNull(again.survey())
        assertTrue(again.letterPromptsReady)
    }

    @Test
    fun aLawyerIsNotAsked() {
        signIn("13617006002", "律师")
        val home = home()
        assertNull(home.survey())
        assertTrue(home.letterPromptsReady)
    }
}
