/*
 * Tests the conversation history drawer of the chat screen. setUp logs in, opens the chat and
 * waits for one answered question, so the drawer holds one conversation whose messages are in
 * Realm. openHistory opens the drawer from the title icon and returns its list, and row reads the
 * list's first row. swipeDelete presses that row's swipe menu button and answers the confirm
 * dialog with the given button.
 */
package com.wellelor.ai.lawyer.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.home.ChatTestSetup.adapter
import com.wellelor.ai.lawyer.home.ChatTestSetup.askAndAwait
import com.wellelor.ai.lawyer.home.ChatTestSetup.openChat
import com.wellelor.ai.lawyer.home.ChatTestSetup.savedAnswers
import com.wellelor.ai.lawyer.message.realm.AIMessage
import com.wellelor.ai.lawyer.message.realm.Conversation
import com.yanzhenjie.recyclerview.SwipeMenuView
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ConversationFragmentTest {
    private lateinit var chat: QuestionConversationActivity
    /**
     * A getter, so each use takes the default Realm again and sees the latest writes.
     */
    private val realm get() = Realm.getDefaultInstance()

    @Before
    fun setUp() {
        ChatTestSetup.loginWithPhone()
        chat = openChat()
        chat.askAndAwait("借条丢了还能要回钱吗？")
    }

    @After
    fun tearDown() = ChatTestSetup.closeScreens()

    /** Opens the history drawer from the title's icon and returns its list. */
    private fun openHistory(): SwipeRecyclerView {
        chat.mDatabind.titleLayout.functionTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the drawer fragment is missing or was added twice.
        val fragment = chat.supportFragmentManager.fragments.filterIsInstance<ConversationFragment>().single()
        return fragment.mDatabind.conversationRecyclerView
    }

    private fun row(list: SwipeRecyclerView) = list.findViewHolderForAdapterPosition(0)!!.itemView

    private fun swipeDelete(list: SwipeRecyclerView, button: Int) {
        // A row holds SwipeMenuView children for its sides; the first one with children holds the
        // delete button, and its first child is pressed.
        val menu = (row(list) as ViewGroup).let { item -> (0 until item.childCount).map { item.getChildAt(it) } }
            .filterIsInstance<SwipeMenuView>().first { it.childCount > 0 }
        menu.getChildAt(0).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("确定要删除该对话吗？", shadowOf(dialog).message.toString())
        dialog.getButton(button).performClick()
        // Idling lets the removal posted by the dialog reach the list and Realm before the counts
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTapReopensTheConversationWithoutTheInput() {
        val list = openHistory()
        assertEquals("借条丢了还能要回钱吗？", row(list).findViewById<TextView>(R.id.content_textView).text.toString())
        (row(list).findViewById<TextView>(R.id.content_textView).parent as View).performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The reopened chat learns its conversation from the conversationId extra; 0 is returned
        // if the extra is missing.
        assertEquals(chat.conversationId, intent.getLongExtra("conversationId", 0))
        val old = ChatTestSetup.screen(QuestionConversationActivity::class.java, intent).get()
        shadowOf(Looper.getMainLooper()).idle()

        // A reopened conversation hides the input bar.
        assertEquals(View.GONE, old.mDatabind.contentLayout.bottomLayout.visibility)
        // Newest first: the saved answer, then the question.
        assertEquals(listOf(chat.savedAnswers().last().content, "借条丢了还能要回钱吗？"), old.adapter.data.take(2).map { it.content })
    }

    @Test
    fun deletingAfterTheConfirmTakesTheRowAndItsMessagesAndCancelKeepsThem() {
        val list = openHistory()
        // Cancel keeps both the row and the three messages saved for the conversation.
        swipeDelete(list, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(3, realm.where(AIMessage::class.java).equalTo("conversationId", chat.conversationId).findAll().size)

        // Confirming removes the row, the Conversation record and every AIMessage that carries its
        // id.
        swipeDelete(list, DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(0, realm.where(Conversation::class.java).equalTo("id", chat.conversationId).findAll().size)
        assertEquals(0, realm.where(AIMessage::class.java).equalTo("conversationId", chat.conversationId).findAll().size)
    }
}
