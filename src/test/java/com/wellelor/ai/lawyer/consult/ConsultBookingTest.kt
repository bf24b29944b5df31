/*
 * Walks through booking a consultation against the test backend. It goes from LawyerListActivity
 * to the lawyer's page and takes the coupon offered on leaving it. It then picks slots and pays in
 * ConsultRechargeActivity, and reaches ReservationSuccessActivity once the backend marks the order
 * paid. A second test pays with no slot chosen. Screens started by the app are built from their
 * intents with startedActivity, and free slot ids come from ConsultTestSupport.freeSlots for the
 * day date(1) gives.
 */
package com.wellelor.ai.lawyer.consult

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.await
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.date
import com.wellelor.ai.lawyer.consult.ConsultTestSupport.startedActivity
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** From the lawyer list to a booked, paid consultation. */
@RunWith(RobolectricTestRunner::class)
class ConsultBookingTest {

    @Before
    fun setUp() = ConsultTestSupport.setUp()

    /** Taps the row at [position] of [list] once the list holds it. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // Rows are created asynchronously, so this waits for the holder before clicking it.
        await { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun twoSlotsOfALawyerWithTheCouponShowTheirPriceAndTheOrderStaysUnpaidUntilPaid() {
        TestBackend.login("13620000001")
        val list = Robolectric.buildActivity(LawyerListActivity::class.java).setup().get()
        tapRow(list.mDatabind.categoryRecyclerView, 0)
        val info = startedActivity(LawyerInfoActivity::class.java).get()
        await { info.mDatabind.nameTextView.text.isNotEmpty() }
        assertEquals("王律师", info.mDatabind.nameTextView.text.toString())

        // The first back offers the 10-yuan coupon; taking it goes on to the booking.
        info.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.use_imageView).performClick()
        val controller = startedActivity(ConsultRechargeActivity::class.java)
        val recharge = controller.get()
        // Taking the coupon opens the booking with the coupon box already checked.
        assertTrue(recharge.mDatabind.useCouponCheckBox.isChecked)

        // Tomorrow's slots replace today's once both lists have come.
        await { recharge.mViewModel.appointmentListResult.value != null }
        val today = recharge.mViewModel.appointmentListResult.value
        recharge.mDatabind.tomorrowRadioButton.performClick()
        // Compared by identity, so this waits for a new list object even if it equals the old one.
        await { recharge.mViewModel.appointmentListResult.value !== today }
        val slots = ConsultTestSupport.freeSlots(101, date(1)).take(2)
        // A slot id n is tapped at row n - 1.
        slots.forEach { tapRow(recharge.mDatabind.timeRecyclerView, it - 1) }
        // The adapter keeps the chosen ids as a comma-joined string, in the order they were
        // tapped.
        assertEquals(slots.joinToString(","), recharge.mDatabind.timeRecyclerView.let {
            (it.adapter as AppointmentAdapter).selectedIds
        })
        // Two slots less the 10-yuan coupon come to 190.
        assertEquals("190", recharge.mDatabind.payPriceTextView.text.toString())

        recharge.mDatabind.reservationPayLayout.performClick()
        // orderId stays 0 until the server has created the order.
        await { recharge.orderId != 0 }
        val order = runBlocking { AppNetworkApi.service.getOrderInfo(recharge.orderId).data }
        // Status 1 is the unpaid state the test name speaks of, and the total matches the price
        // shown.
        assertEquals(1, order.status)
        assertEquals(190, order.totalFee)

        // Back from the pay page after the test paid: the booking's detail page opens. The looper runs
        // without its clock here, so that the status check's 3 s limit can't pass before the server answers.
        BackendServer.markPaid(recharge.orderId)
        // Pausing and resuming stands for coming back from the pay page, which starts the status
        // check.
        controller.pause().resume()
        TestBackend.awaitMain { recharge.isFinishing && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val success = startedActivity(ReservationSuccessActivity::class.java).get()
        await { success.mDatabind.timeTextView.text.isNotEmpty() }
        assertEquals("王律师", success.mDatabind.nameTextView.text.toString())
        assertTrue(success.mDatabind.dateTextView.text.startsWith(date(1)))
        assertEquals("60分钟", success.mDatabind.timeTextView.text.toString())
    }

    @Test
    fun payingWithoutASlotAsksForOneAndMakesNoOrder() {
        TestBackend.login("13620000002")
        // The static helper starts the screen itself, so the recorded intent is awaited and then
        // built.
        ConsultRechargeActivity.openActivity("lawyer", 102)
        await { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val recharge = startedActivity(ConsultRechargeActivity::class.java).get()
        await { (recharge.mDatabind.timeRecyclerView.adapter?.itemCount ?: 0) > 0 }

        recharge.mDatabind.reservationPayLayout.performClick()
        assertEquals("请选择预约时段", ShadowToast.getTextOfLatestToast())
        // No order was made, since orderId is still 0 and no payment is in progress.
        assertEquals(0, recharge.orderId)
        assertTrue(!recharge.isPaying)
    }
}
