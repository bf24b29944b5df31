/*
 * Tests the action icons under an AI answer: like, report and share. setUp opens a chat and waits
 * for one answer, which sits at adapter position 0 above its question at 1. answerIcon reads an
 * icon from that answer's row. chatLog reads the server's chatLogs row for an answer from
 * BackendServer.store, so that sent actions can be checked where they land.
 */
package com.wellelor.ai.lawyer.home

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.int
import backend.str
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.home.ChatTestSetup.adapter
import com.wellelor.ai.lawyer.home.ChatTestSetup.askAndAwait
import com.wellelor.ai.lawyer.home.ChatTestSetup.openChat
import com.wellelor.lib.dialog.ShareImageDialog
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MessageActionsTest {
    private lateinit var chat: QuestionConversationActivity

    @Before
    fun setUp() {
        ChatTestSetup.loginWithPhone()
        chat = openChat()
        chat.askAndAwait("房东不退押金怎么办？")
    }

    @After
    fun tearDown() = ChatTestSetup.closeScreens()

    private fun answerIcon(id: Int) =
        chat.mDatabind.contentLayout.messageRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(id)

    /**
     * The answer's baiduId, as an Int, is the id of its chatLogs row. The row is read while
     * holding the store's lock and returned as a map.
     */
    private fun chatLog(id: Long) = BackendServer.store!!.let { synchronized(it) { it.find("chatLogs", id.toInt())!!.toMap() } }

    @Test
    fun aLikeTurnsTheIconGreenAndIsSent() {
        val answer = chat.adapter.getItem(0)
        answerIcon(R.id.praise_imageView).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // praiseState 1 records the like on the message object itself.
        assertEquals(1, answer.praiseState)
        // A liked icon is tinted #099861 with SRC_ATOP.
        assertEquals(PorterDuffColorFilter(Color.parseColor("#099861"), PorterDuff.Mode.SRC_ATOP), answerIcon(R.id.praise_imageView).colorFilter)
        // The like reaches the server asynchronously, so the chatLogs row is polled until like is
        // 1.
        ChatTestSetup.await { chatLog(answer.baiduId!!)["like"] == 1 }
    }

    @Test
    fun aReportWithAReasonIsSentAndOneWithoutIsNot() {
        val answer = chat.adapter.getItem(0)
        answerIcon(R.id.report_imageView).performClick()
        val dialog = ShadowDialog.getLatestDialog() as MessageFeedbackDialog
        // Committing with no reason chosen closes the dialog with no toast, and nothing is
        // expected to reach the feedback table.
        dialog.findViewById<View>(R.id.commit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertNull(ShadowToast.getTextOfLatestToast())

        answerIcon(R.id.report_imageView).performClick()
        val second = ShadowDialog.getLatestDialog() as MessageFeedbackDialog
        // Child 2 of the reason flow layout is the third reason, whose text is later expected as
        // the feedback content.
        second.findViewById<TagFlowLayout>(R.id.option_flowLayout).getChildAt(2).performClick()
        second.findViewById<View>(R.id.commit_button).performClick()
        // The confirmation toast arrives only after the backend answers, so it is awaited.
        ChatTestSetup.await { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("已收到您的举报，我们会尽快处理", ShadowToast.getTextOfLatestToast())
        // feedback is a lambda, so each poll reads the current feedback rows whose chatLogId is
        // this answer's baiduId.
        val feedback = { BackendServer.store!!.let { synchronized(it) { it.table("feedback").filter { row -> row.int("chatLogId") == answer.baiduId!!.toInt() } } } }
        ChatTestSetup.await { feedback().isNotEmpty() }
        assertEquals(listOf("谩骂攻击"), feedback().map { it.str("content") })
    }

    @Test
    fun sharingAsksForAChoiceThenPutsTheChosenMessagesOnACardWithTheQrCode() {
        val list = chat.mDatabind.contentLayout.messageRecyclerView
        answerIcon(R.id.share_imageView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The share icon turns on selection mode and shows the share bar.
        assertEquals(View.VISIBLE, chat.mDatabind.shareNavigationLayout.visibility)
        chat.mDatabind.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming with nothing chosen is refused with a toast.
        assertEquals("请选择要分享的内容", ShadowToast.getTextOfLatestToast())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The answer is taller than this small screen, so the question is scrolled into sight
        list.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping rows in selection mode picks them; here the answer is picked first, then the
        // question.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        chat.mDatabind.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val shared = chat.supportFragmentManager.findFragmentByTag("shareMessage") as ShareImageDialog
        val messages = shared.requireView().findViewById<RecyclerView>(R.id.message_recyclerView)
        val card = messages.parent as View
        // The card is 260 by 417 dp.
        assertEquals(listOf(SizeUtils.dp2px(260f), SizeUtils.dp2px(417f)), listOf(card.layoutParams.width, card.layoutParams.height))
        val answer = chat.adapter.getItem(0)
        // The card lists the question before the answer, although the answer was picked first.
        assertEquals(listOf("房东不退押金怎么办？", answer.content), (messages.adapter as MessageShareUtil.ShareMessageAdapter).data.map { it.content })
        val qr = (card.findViewById<ImageView>(R.id.qrcode_imageView).drawable as BitmapDrawable).bitmap
        // The QR code is drawn as a 400 by 400 pixel bitmap.
        assertEquals(listOf(400, 400), listOf(qr.width, qr.height))
    }
}
