/*
 * Checks the lawyer's customer list end to end. A user books and pays a slot of lawyer 103 for
 * tomorrow, then the session switches to the lawyer account, whose customer screen must show that
 * order. The remark dialog is driven through its buttons. The saved remark is checked both on the
 * row and on the server.
 */
package com.wellelor.ai.lawyer.consult

import android.view.View
import android.widget.EditText
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.await
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.date
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.texts
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.TestBackend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The lawyer's customers, with remarks. */
@RunWith(RobolectricTestRunner::class)
class LawyerCustomerTest {

    @Before
    fun setUp() = ConsultTestSupport.setUp()

    @Test
    fun aRemarkTheLawyerSavesShowsOnTheRowAndCancelKeepsTheOldOne() {
        TestBackend.login("13623000001")
        // The first bookable slot tomorrow; the order id returned identifies the row later.
        val slot = ConsultTestSupport.freeSlots(103, date(1)).first()
        val orderId = ConsultTestSupport.bookAndPay(103, date(1), listOf(slot))
        TestBackend.login("13900000103")

        val activity = Robolectric.buildActivity(LawyerCustomerListActivity::class.java).setup().get()
        // Only the fragment created with state 1 is searched for the new order.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<LawyerCustomerFragment>()
            .first { it.arguments?.getInt("state") == 1 }
        val list = fragment.mDatabind.listRecyclerView
        val adapter = list.adapter as CustomerAdapter
        await { adapter.data.any { it.orderId == orderId } }
        val position = adapter.data.indexOfFirst { it.orderId == orderId }
        await { list.findViewHolderForAdapterPosition(position) != null }
        // The row is looked up again on every use because the holder at that position can be
        // rebound when the list changes.
        fun row() = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("用户0001", texts(row())[0])

        fun remark(text: String, button: Int) {
            row().findViewById<View>(R.id.edit_remark_textView).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.remark_editText).setText(text)
            dialog.findViewById<View>(button).performClick()
            await { !dialog.isShowing }
        }
        // The negative button must throw the typed text away, so no remark line appears.
        remark("随便写写", R.id.message_negative)
        assertFalse(texts(row()).any { it.startsWith("备注：") })

        remark("已电话沟通", R.id.message_positive)
        await { "备注：已电话沟通" in texts(row()) }
        // The server is polled as well, since the save reaches it asynchronously.
        await {
            runBlocking { AppNetworkApi.service.getLawyerCustomer(1, 1, 100).data.items!! }
                .first { it.orderId == orderId }.remarks == "已电话沟通"
        }
    }
}
