/*
 * Tests the chat screen end to end against TestBackend. The scenarios cover a typed question that
 * streams into the newest bubble and is saved, a whitespace-only question that is refused, and
 * three free questions before a membership prompt. They also cover a scene that opens its own
 * conversation, the login and phone binding that the chat requires, and a held voice button whose
 * answer is read aloud. onSpeech collects message ids from START speech events only while this
 * object is registered on EventBus.
 */
package com.wellelor.ai.lawyer.home

import android.Manifest
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.baidu.aip.asrwakeup3.core.StandInSpeech
import com.blankj.utilcode.util.SPUtils
import com.brirarel.verify.StartForceLoginActivity
import com.wellelor.ai.lawyer.AudioSpeechEvent
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.home.ChatTestSetup.adapter
import com.wellelor.ai.lawyer.home.ChatTestSetup.ask
import com.wellelor.ai.lawyer.home.ChatTestSetup.askAndAwait
import com.wellelor.ai.lawyer.home.ChatTestSetup.openChat
import com.wellelor.ai.lawyer.home.ChatTestSetup.savedAnswers
import com.wellelor.ai.lawyer.recharge.AppRechargeActivity
import com.wellelor.ai.lawyer.user.BindPhoneActivity
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.LoginViewModel
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class QuestionConversationActivityTest {
    /**
     * Filled by onSpeech while the test object is registered on EventBus.
     */
    private val readAloud = mutableListOf<Long>()

    @Before
    fun setUp() = ChatTestSetup.loginWithPhone()

    @After
    fun tearDown() = ChatTestSetup.closeScreens()

    @Test
    fun aQuestionShowsTheUserBubbleThenTheAnswerGrowsFromTheStreamAndIsSaved() {
        val chat = openChat()
        val question = "劳动合同到期不续签有补偿吗？"
        chat.ask(question)
        val bubble = mutableListOf<String>()
        ChatTestSetup.await {
            // Records each distinct text of the newest bubble as the looper runs, giving the
            // sequence of states the stream went through.
            chat.adapter.getItem(0).content.let { if (bubble.lastOrNull() != it) bubble += it }
            chat.savedAnswers().any { it.content.contains(question) }
        }

        // Position 1 is the user's bubble, because the answer at 0 sits above it in newest-first
        // order.
        val user = chat.mDatabind.contentLayout.messageRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals(question, user.findViewById<TextView>(R.id.message_content_textView).text.toString())
        // The bubble takes the stream chunk by chunk; the whole answer is saved as an AI message.
        val answer = chat.savedAnswers().last().content
        // The backend's answer quotes the question at its start and ends with a fixed sentence, so
        // both ends are checked.
        assertTrue(answer.startsWith("您的问题是：「$question」") && answer.endsWith("可以预约律师咨询。"))
        // More than three states must be seen, and each must extend the one before it, which shows
        // the text grew in steps rather than appearing whole.
        assertTrue(bubble.size > 3 && bubble.zipWithNext().all { (a, b) -> b.length > a.length && b.startsWith(a) })
        // chunked(6) cuts the answer into six-character pieces; a 20-character answer gives 6, 6,
        // 6 and 2, so the bubble must end with the answer's last 2 characters.
        assertTrue(bubble.last().endsWith(answer.chunked(6).last()))
    }

    @Test
    fun aQuestionOfOnlyWhitespaceIsRefused() {
        val chat = openChat()
        val before = chat.adapter.itemCount
        chat.mDatabind.contentLayout.contentEditText.setText("   ")
        // Uses the send button rather than the keyboard action. The refused question must leave
        // the item count unchanged.
        chat.mDatabind.contentLayout.sendTextView.performClick()
        ChatTestSetup.await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("请输入有效的问题", ShadowToast.getTextOfLatestToast())
        assertEquals(before, chat.adapter.itemCount)
    }

    @Test
    fun theFreeQuestionsComeFirstThenTheMembershipIsAskedFor() {
        val chat = openChat()
        // After three answered questions, the fourth opens AppRechargeActivity instead of being
        // sent, and no bubble is added.
        listOf("工资拖欠怎么办？", "离职要提前多久？", "社保断缴有影响吗？").forEach { chat.askAndAwait(it) }
        val shown = chat.adapter.itemCount
        chat.ask("年假怎么算？")

        assertEquals(AppRechargeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        assertEquals(shown, chat.adapter.itemCount)
    }

    @Test
    fun aSceneOpensANewConversationWhoseQuestionsCarryTheScene() {
        val today = openChat().conversationId
        val scenes = ChatTestSetup.screen(AiSceneActivity::class.java).get()
        val list = scenes.mDatabind.listLayout.listRecyclerView
        // The scenes load from the backend, so the first row is awaited before it is tapped.
        ChatTestSetup.await { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val chat = ChatTestSetup.screen(QuestionConversationActivity::class.java, intent).get()
        chat.askAndAwait("加班没有加班费怎么办？")

        // The scene's chat has a conversationId different from the one opened at the start.
        assertNotEquals(today, chat.conversationId)
        // The answer starts with the scene's tag, which shows that the question was sent with the
        // scene.
        assertTrue(chat.savedAnswers().last().content.startsWith("【劳动纠纷】"))
    }

    @Test
    fun theChatNeedsALoginAndAPhone() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        runBlocking {
            // After a WeChat login with no phone bound, opening the chat goes to
            // BindPhoneActivity.
            LoginViewModel.loginSuccess(NetworkApi.service.login(mapOf("loginType" to "weixin", "weixin" to mapOf("code" to BackendServer.issueWechatCode()))).data)
        }
        QuestionConversationActivity.openActivity()
        assertEquals(BindPhoneActivity::class.java.name, app.nextStartedActivity.component!!.className)

        // Clearing the default preferences removes the saved login, so opening the chat now goes
        // to StartForceLoginActivity.
        SPUtils.getInstance().clear()
        QuestionConversationActivity.openActivity()
        assertEquals(StartForceLoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    /**
     * EventBus calls this only while the test is registered; only START events are recorded.
     */
    @Subscribe
    fun onSpeech(event: AudioSpeechEvent) {
        if (event.state == AudioSpeechEvent.START) readAloud += event.messageId
    }

    @Test
    fun aSpokenQuestionIsSentAndItsAnswerReadAloud() {
        // A second loginWithPhone replaces setUp's user with a member.
        ChatTestSetup.loginWithPhone(vip = true)
        // RECORD_AUDIO is granted beforehand, so the voice button does not ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = openChat()
        chat.mDatabind.contentLayout.audioImageView.performClick()
        val button = chat.mDatabind.contentLayout.audioInputButton
        assertEquals(View.VISIBLE, button.visibility)

        StandInSpeech.nextText = "婚前买的房子离婚时怎么分？"
        EventBus.getDefault().register(this)
        // A down and an up 300 ms apart press and release the button; the recognised text is the
        // nextText set above.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, 10f, 10f, 0))
        ChatTestSetup.await { chat.savedAnswers().any { it.content.contains("婚前买的房子离婚时怎么分？") } }
        ChatTestSetup.await { readAloud.isNotEmpty() }
        // Unregistering before the asserts stops further events from reaching this object.
        EventBus.getDefault().unregister(this)

        assertEquals("婚前买的房子离婚时怎么分？", chat.adapter.getItem(1).content)
        // The answer at position 0 is the first message read aloud.
        assertEquals(chat.adapter.getItem(0).id, readAloud.first())
    }
}
