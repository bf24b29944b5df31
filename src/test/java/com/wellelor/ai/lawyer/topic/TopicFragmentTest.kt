/*
 * Checks home's topic tab for a logged-in member. Tapping a topic opens its chat, which shows the
 * topic's intro with question chips, counts one view on the server and sends a chip's question as
 * a chat. Screens come from ChatTestSetup and are closed after each test. Rows and chat items are
 * bound asynchronously, so views are looked up only after waiting for them, and server rows are
 * read under the store's lock because server threads write to them.
 */
package com.wellelor.ai.lawyer.topic

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.home.ChatTestSetup
import com.wellelor.ai.lawyer.home.ChatTestSetup.adapter
import com.wellelor.ai.lawyer.home.ChatTestSetup.savedAnswers
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.ai.lawyer.home.QuestionConversationActivity
import com.wellelor.ai.lawyer.message.realm.Conversation
import io.realm.Realm
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class TopicFragmentTest {

    @Before
    fun setUp() = ChatTestSetup.loginWithPhone(vip = true)

    @After
    fun tearDown() = ChatTestSetup.closeScreens()

    /**
     * Waits until the list holds more than position items and the row at that position is laid
     * out, then returns its view. Position 0 therefore needs at least one item.
     */
    private fun topicRow(fragment: TopicFragment, position: Int) = fragment.mDatabind.refreshLayout.listRecyclerView.let { list ->
        ChatTestSetup.await { (list.adapter?.itemCount ?: 0) > position && list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Every view under [view], itself first. */
    private fun allViews(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { allViews(group.getChildAt(it)) } } ?: emptyList())

    /** Home's 专题 tab, then a tap on its first topic, which opens the topic's chat. */
    private fun openFirstTopic(): ActivityController<QuestionConversationActivity> {
        val home = ChatTestSetup.screen(HomeV2Activity::class.java).get()
        shadowOf(Looper.getMainLooper()).idle()
        // Index 4 is the fifth tab title in depth-first order.
        allViews(home.mDatabind.homeTab).filterIsInstance<CommonPagerTitleView>()[4].performClick() // 专题
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = home.supportFragmentManager.fragments.filterIsInstance<TopicFragment>().single()
        // Earlier started intents are cleared, so the next one read is the intent the topic tap
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        topicRow(fragment, 0).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return ChatTestSetup.screen(QuestionConversationActivity::class.java, intent)
    }

    /**
     * Copies a row of the topics table into a map while holding the store's lock, so the read
     * cannot overlap the server's writes.
     */
    private fun topic(id: Int) = BackendServer.store!!.let { synchronized(it) { it.find("topics", id)!!.toMap() } }

    @Test
    fun aTopicOpensItsChatWithTheIntroChipsAndAChipAsksItsQuestion() {
        // The view count is read before opening, so opening the topic must raise it by exactly
        // one.
        val views = topic(1)["viewNum"].toString().toInt()
        val chat = openFirstTopic().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("劳动合同", chat.mDatabind.titleLayout.titleTextView.text.toString())
        val intro = chat.mDatabind.contentLayout.messageRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        val chips = intro.findViewById<RecyclerView>(R.id.question_recyclerView)
        assertEquals(3, chips.adapter!!.itemCount)
        // The count rises on the server only after the screen's request is handled, hence the
        // wait.
        ChatTestSetup.await { topic(1)["viewNum"].toString().toInt() == views + 1 }

        // Chip 1 asks its question as a user message, which becomes item 1, right after the intro.
        chips.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ChatTestSetup.await { chat.savedAnswers().any { it.content.contains("试用期可以随时辞退吗？") } }
        assertEquals("试用期可以随时辞退吗？", chat.adapter.getItem(1).content)
        // The server's latest chat log records the question together with chatType 2.
        val log = BackendServer.store!!.let { synchronized(it) { it.table("chatLogs").last().toMap() } }
        assertEquals(listOf("试用期可以随时辞退吗？", "2"), listOf(log["question"], log["chatType"].toString()))
    }

    /** On a phone's screen (the intro and the list's top both show), as the user sees it before leaving. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    fun leavingATopicChatWithOnlyItsIntroDropsTheConversation() {
        // The conversation id is read right after opening, while the conversation is still stored.
        val controller = openFirstTopic()
        val id = controller.get().conversationId
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, Realm.getDefaultInstance().where(Conversation::class.java).equalTo("id", id).findAll().size)
        // Destroying a screen that holds only the intro deletes its conversation from Realm.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, Realm.getDefaultInstance().where(Conversation::class.java).equalTo("id", id).findAll().size)
    }
}
