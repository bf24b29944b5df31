/*
 * Drives a spoken turn from the chat's function panel through AudioConversationActivity and back
 * to the chat. StandInSpeech.nextText sets what the recogniser hears next, and the backend streams
 * the answer. ChatTestSetup.await pumps the main looper until the expected state shows in the
 * views or in Realm. The voice screen is built through ChatTestSetup.screen, so closeScreens ends
 * it even if the test stops midway.
 */
package com.wellelor.ai.lawyer.home

import android.app.Activity
import android.media.AudioManager
import android.os.Looper
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.baidu.aip.asrwakeup3.core.StandInSpeech
import com.wellelor.ai.lawyer.home.ChatTestSetup.adapter
import com.wellelor.ai.lawyer.home.ChatTestSetup.openChat
import com.wellelor.ai.lawyer.home.ChatTestSetup.savedAnswers
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.ai.lawyer.message.realm.MessageRole
import io.realm.Realm
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioConversationActivityTest {

    @Before
    fun setUp() = ChatTestSetup.loginWithPhone()

    @After
    fun tearDown() = ChatTestSetup.closeScreens()

    @Test
    fun aSpokenQuestionIsThoughtOverThenAnsweredAloudThenItListensAgainAndTheChatShowsTheTurn() {
        val chat = openChat()
        val audio = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)
        // The music stream is given volume 8 before the voice screen starts; flags 0 means no
        // volume UI is shown.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 8, 0)
        StandInSpeech.nextText = "什么是违约金"
        chat.mDatabind.contentLayout.moreImageView.performClick()
        // idleFor advances the clock by 100 ms, so the panel's delayed work runs before its rows
        // are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        // Position 3 of the function panel is the entry that starts the voice screen for a result.
        chat.mDatabind.contentLayout.functionRecyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The launch intent is kept for two uses: building the voice screen, and handing back to
        // receiveResult later.
        val call = shadowOf(chat).nextStartedActivityForResult.intent
        val controller = ChatTestSetup.screen(AudioConversationActivity::class.java, call)
        val voice = controller.get()
        shadowOf(Looper.getMainLooper()).idle()

        val asked = Realm.getDefaultInstance().where(AIMessage::class.java).equalTo("conversationId", chat.conversationId)
            .equalTo("role", MessageRole.USER).findAll()
        assertEquals(listOf("什么是违约金"), asked.map { it.content })
        val content = voice.mDatabind.contentLayout
        // A LottieAnimationView among the content's children shows that the screen is waiting for
        // the answer.
        assertTrue((0 until content.childCount).any { content.getChildAt(it) is LottieAnimationView })

        ChatTestSetup.await { voice.mDatabind.playImageView.isSelected }
        // While the answer is read out, playImageView is selected and speechLayout is hidden.
        assertEquals(View.GONE, voice.mDatabind.speechLayout.visibility)
        ChatTestSetup.await { chat.savedAnswers().any { it.content.contains("什么是违约金") } }

        // Once the answer has been read out it listens again, and this time hears an exit word.
        StandInSpeech.nextText = "退出"
        ChatTestSetup.await { voice.isFinishing }
        // After finish, the controller is ended by hand so the chat can take its result;
        // closeScreens skips it later because it is already destroyed.
        controller.pause().stop().destroy()

        // Back in the chat, the spoken turns are there, newest first.
        shadowOf(chat).receiveResult(call, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The adapter lists messages newest first: the exit word, then the saved answer, then the
        // first question.
        assertEquals(listOf("退出", chat.savedAnswers().last().content, "什么是违约金"), chat.adapter.data.take(3).map { it.content })
    }
}
