package com.wellelor.ai.lawyer.consult

import android.view.View
import android.widget.RatingBar
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.GsonUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMStandIn
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.await
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.startedActivity
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.texts
import com.wellelor.ai.lawyer.consult.dialog.ServiceCompleteScoreDialog
import com.wellelor.ai.lawyer.consult.entity.CustomSystemEntity
import com.wellelor.ai.lawyer.consult.util.ImRegisterUtil
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The IM chat with the lawyer, open only while the booked service runs. */
@RunWith(RobolectricTestRunner::class)
class ConsultChatTest {

    @Before
    fun setUp() = ConsultTestSupport.setUp()

    /** Logs [phone] in, on the server and on IM. */
    private fun loginWithIm(phone: String) {
        TestBackend.login(phone)
        ConsultTestSupport.connectIm()
    }

    /** The user's service with [lawyerId] is running: the present slot (and the next) booked and paid. */
    private fun bookNow(lawyerId: Int) {
        // A newest consult with status 2 is taken as a service already running, and booking is
        // then skipped, so calling bookNow twice for one lawyer does not book twice.
        val running = runBlocking { AppNetworkApi.service.getNewestConsult(lawyerId).data?.status == 2 }
        if (running) return
        val slot = ConsultTestSupport.currentSlot()
        // Below slot 48 the current slot and the one after it are booked, and from 48 up only the
        // current one; for example slot 10 gives [10, 11] and slot 48 gives [48].
        ConsultTestSupport.bookAndPay(lawyerId, ConsultTestSupport.date(0), if (slot < 48) listOf(slot, slot + 1) else listOf(slot))
    }

    /** Opens the chat with [lawyerId] as the app does, and waits for its service state. */
    private fun openChat(lawyerId: Int): ActivityController<ChatActivity> {
        ChatActivity.openActivity(lawyerId.toString())
        val controller = startedActivity(ChatActivity::class.java)
        // The service text starts empty, so once it has text the service state has been loaded and
        // shown, and later checks on it do not race that load.
        await { controller.get().mDatabind.serviceTextView.text.isNotEmpty() }
        return controller
    }

    private fun rows(chat: ChatActivity): List<List<String>> {
        val list = chat.mDatabind.messageRecyclerView
        // Only row views currently attached to the RecyclerView are read, each as the list of its
        // texts; rows scrolled out of view are not included.
        return (0 until list.childCount).map { texts(list.getChildAt(it)) }
    }

    @Test
    fun duringTheServiceTheTextGoesOutAsABubbleAndTheLawyersAnswerComesIn() {
        loginWithIm("13621000001")
        bookNow(101)
        val chat = openChat(101).get()
        // The pattern accepts any two-digit minutes and seconds, because the time left depends on
        // when in the slot the test runs.
        assertTrue(chat.mDatabind.serviceTextView.text.matches(Regex("服务中 剩余\\d{2}分\\d{2}秒")))

        chat.mDatabind.contentEditText.setText("你好")
        chat.mDatabind.functionImageView.performClick()
        await { chat.mViewModel.messageSendResult.value != null }
        // A result of 0 is treated as a successful send, and the input field must be emptied after
        // it.
        assertEquals(0, chat.mViewModel.messageSendResult.value!!.result)
        assertEquals("", chat.mDatabind.contentEditText.text.toString())
        await { rows(chat).any { "你好" in it } }

        // The lawyer's reply is sent as an IM text from lawyer_101 to the signed-in IM id, and it
        // must show up as a row in the open chat.
        V2TIMStandIn.sendAs("lawyer_101", ImRegisterUtil.loginImUserId,
            V2TIMManager.getMessageManager().createTextMessage("您好，请讲"))
        await { rows(chat).any { "您好，请讲" in it } }
    }

    @Test
    fun outsideTheServiceTheSendIsRefusedAndTheTextStays() {
        loginWithIm("13621000002")
        // This user has no booking with lawyer 102, so the chat opens in the ended state.
        val chat = openChat(102).get()
        assertEquals("当前服务已结束", chat.mDatabind.serviceTextView.text.toString())

        chat.mDatabind.contentEditText.setText("你好")
        chat.mDatabind.functionImageView.performClick()
        // The send is refused with a toast: the text stays in the field and nothing is added to
        // the message list.
        assertEquals("不在服务时间内，请先预约后咨询", ShadowToast.getTextOfLatestToast())
        assertEquals("你好", chat.mDatabind.contentEditText.text.toString())
        assertEquals(0, chat.mDatabind.messageRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun aServiceThatStartsWhileTheChatIsOpenOpensTheInputOnTheStateMessage() {
        loginWithIm("13621000003")
        val chat = openChat(103).get()
        assertEquals("当前服务已结束", chat.mDatabind.serviceTextView.text.toString())

        bookNow(103)
        // The update carries an empty JSON body, yet the screen must reach the running state, so
        // that state comes from the booking made just above and not from the message body.
        val update = CustomSystemEntity(CustomSystemEntity.ACTION_CONSULT_STATE_UPDATE, 0, "{}")
        V2TIMStandIn.sendAs("administrator", ImRegisterUtil.loginImUserId, V2TIMManager.getMessageManager()
            .createCustomMessage(com.blankj.utilcode.util.GsonUtils.toJson(update).toByteArray()))
        await { chat.mDatabind.serviceTextView.text.startsWith("服务中 剩余") }
        // The state message itself does not appear as a chat row.
        assertEquals(0, chat.mDatabind.messageRecyclerView.adapter!!.itemCount)
    }

    @Test
    fun theServerTellsTheStartAndTheEndMessageBringsTheRatingWhoseScoreReachesTheServer() {
        loginWithIm("13621000005")
        // A plain activity is set up so that a visible activity exists to show the alert that
        // appears when the booked service starts.
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        bookNow(102)
        await { ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message } == "当前预约已经开始，是否立即开始咨询" }

        // The server's newest consult is copied with status 3 and sent as the update's body; with
        // this the rating dialog is expected to appear.
        val ended = runBlocking { AppNetworkApi.service.getNewestConsult(102).data!! }.copy(status = 3)
        val update = CustomSystemEntity(CustomSystemEntity.ACTION_CONSULT_STATE_UPDATE, 0, GsonUtils.toJson(ended))
        V2TIMStandIn.sendAs("administrator", ImRegisterUtil.loginImUserId,
            V2TIMManager.getMessageManager().createCustomMessage(GsonUtils.toJson(update).toByteArray()))
        await { ShadowDialog.getLatestDialog() is ServiceCompleteScoreDialog }
        val rating = ShadowDialog.getLatestDialog()
        rating.findViewById<RatingBar>(R.id.score_ratingBar).rating = 4f
        rating.findViewById<View>(R.id.confirm_textView).performClick()
        // The score is read from the lawyer detail only after the dialog has closed, and 4 stars
        // must come back as a score of 4.
        await { !rating.isShowing }
        assertEquals(4f, runBlocking { AppNetworkApi.service.getLawyerDetail(102).data.score })
    }

    @Test
    fun unsentTextIsKeptAsADraftForTheNextVisitUntilTheFieldIsEmptied() {
        loginWithIm("13621000004")
        val controller = openChat(102)
        controller.get().mDatabind.contentEditText.setText("明天再问")
        // Taking the activity through pause, stop and destroy is where the draft gets stored, and
        // the next openChat must put it back into the field.
        controller.pause().stop().destroy()

        val again = openChat(102)
        await { again.get().mDatabind.contentEditText.text.toString() == "明天再问" }
        // Emptying the field and then closing the screen again must clear the stored draft rather
        // than keep the old text.
        again.get().mDatabind.contentEditText.setText("")
        again.pause().stop().destroy()

        val third = openChat(102).get()
        // Idling the main looper lets any pending draft restore run first, so an empty field here
        // is not just a restore that has yet to happen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("", third.mDatabind.contentEditText.text.toString())
    }
}
