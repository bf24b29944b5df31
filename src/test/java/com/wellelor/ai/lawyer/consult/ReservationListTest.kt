package com.wellelor.ai.lawyer.consult

import androidx.recyclerview.widget.RecyclerView
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.await
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.date
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.texts
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMStandIn
import com.wellelor.ai.lawyer.consult.util.ImRegisterUtil
import com.wellelor.lib.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The user's reservations by state. */
@RunWith(RobolectricTestRunner::class)
class ReservationListTest {

    @Before
    fun setUp() = ConsultTestSupport.setUp()

    /** Opens 我的预约 on tab [tab] and returns that tab's list once it has loaded. */
    private fun openTab(tab: Int): RecyclerView {
        val activity = Robolectric.buildActivity(UserReservationListActivity::class.java).setup().get()
        activity.mDatabind.recordViewPager.currentItem = tab
        // The tab index picks the status argument: tab 0 is status 2, tab 1 is status 1 and tab 2
        // is status 3.
        val status = listOf(2, 1, 3)[tab]
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<UserReservationFragment>()
            .first { it.arguments?.getInt("status") == status }
        // A non-null result, even an empty one, marks the load as done.
        await { fragment.mViewModel.dataListResult.value != null }
        return fragment.mDatabind.listRecyclerView
    }

    @Test
    fun aPaidBookingAppearsUnderBookedWithItsTimeAndLength() {
        TestBackend.login("13622000001")
        val slot = ConsultTestSupport.freeSlots(102, date(1)).first()
        ConsultTestSupport.bookAndPay(102, date(1), listOf(slot))

        val list = openTab(1)
        await { list.findViewHolderForAdapterPosition(0) != null }
        // The adapter counts one item beyond the single booking.
        assertEquals(1, list.adapter!!.itemCount - 1)
        val row = texts(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("李律师", row[0])
        // Only the date part of the booked time is checked.
        assertTrue(row.any { it.startsWith("预约时间：" + date(1)) })
        // One slot gives a length of 30 minutes.
        assertTrue("咨询时长：30分钟" in row)
    }

    @Test
    fun anEmptyListShowsItsEmptyViewWhoseButtonOpensTheLawyerList() {
        TestBackend.login("13622000002")
        val list = openTab(0)
        val adapter = list.adapter as ReservationAdapter
        // With no data, the only laid-out child is the empty layout.
        await { adapter.hasEmptyView() && list.childCount == 1 }
        assertEquals(0, adapter.data.size)

        adapter.emptyLayout!!.findViewById<android.view.View>(com.wellelor.ai.lawyer.R.id.go_textView).performClick()
        // The button's start request is read from the application; the lawyer list itself is never
        // built.
        assertEquals(LawyerListActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
    }

    @Test
    fun theMessageListShowsTheLawyersChatWithItsLastMessageAndLeavesOutTheAdministrator() {
        TestBackend.login("13622000003")
        ConsultTestSupport.connectIm()
        val me = ImRegisterUtil.loginImUserId
        // putUser gives lawyer_101 the display name the row must show.
        V2TIMStandIn.putUser("lawyer_101", "王律师", null)
        // Both senders write to this user, yet only one row may appear.
        V2TIMStandIn.sendAs("administrator", me, V2TIMManager.getMessageManager().createTextMessage("系统通知"))
        V2TIMStandIn.sendAs("lawyer_101", me, V2TIMManager.getMessageManager().createTextMessage("您好，我是王律师"))

        val activity = Robolectric.buildActivity(ConversationMessageListActivity::class.java).setup().get()
        val list = activity.mDatabind.listLayout.listRecyclerView
        await { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        val row = texts(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The row must hold the display name, the last message and the figure 1, matching the
        // single message the lawyer sent.
        assertTrue(row.containsAll(listOf("王律师", "您好，我是王律师", "1")))
    }
}
