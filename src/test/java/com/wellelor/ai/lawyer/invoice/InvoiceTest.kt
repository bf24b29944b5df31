/*
 * Robolectric tests of applying for an invoice on a paid order. Each test logs in a new phone
 * number, creates one paid order, opens the invoice list and taps that order's row status to start
 * the application form. The tap is caught as the next started activity, and its intent, which
 * carries the order id, is used to build the form, so the form works on the order the list showed.
 * Fields are filled through the form's data binding. Results are checked by toast text, the form
 * finishing, the list row's status and the server's invoice list.
 */
package com.wellelor.ai.lawyer.invoice

import android.widget.TextView
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.ai.lawyer.user.AccountTestSetup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InvoiceTest {


    /** The status of the paid order's row in the invoice list, once the list has loaded. */
    private fun InvoiceListActivity.rowStatus(): TextView {
        // The list loads and binds its rows asynchronously, so this waits until position 0 has a
        // view holder. Looking it up earlier would return null, and the !! would throw.
        val list = mDatabind.listLayout.listRecyclerView
        AccountTestSetup.await { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.status_textView)
    }

    /** Logs in a user with one paid order and opens the application form from its row. */
    private fun openForm(phone: String): Pair<InvoiceListActivity, ApplyInvoiceActivity> {
        // Each test passes its own phone number, so row 0 is expected to be the one order created
        // just below.
        AccountTestSetup.loginWithPhone(phone)
        val orderId = AccountTestSetup.paidOrder()
        val list = Robolectric.buildActivity(InvoiceListActivity::class.java).setup().get()
        val status = list.rowStatus()
        assertEquals("申请开票", status.text.toString())
        status.performClick()
        // Under Robolectric the click only records the intent it starts. That intent is taken here
        // and later handed to buildActivity.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The extra is read as a Long, with 0 as the default if it is absent, so a missing order
        // id fails this check.
        assertEquals(orderId.toLong(), started.getLongExtra("orderId", 0))
        // The list is returned as well because the first test checks its row again after the form
        // has closed.
        return list to Robolectric.buildActivity(ApplyInvoiceActivity::class.java, started).setup().get()
    }

    /** A company title with its tax number and an email is accepted, the form closes and the row shows 已申请. */
    @Test
    fun applyingForAnInvoiceMarksTheOrderApplied() {
        val (list, form) = openForm("13800004001")
        with(form.mDatabind) {
            // Choosing a company title makes a tax number required alongside the title and the
            // email.
            titleUnitRadioButton.isChecked = true
            titleEditText.setText("某某科技有限公司")
            numberEditText.setText("91310000MA1FL00000")
            emailEditText.setText("finance@example.com")
            applyTextView.performClick()
        }
        // Submitting is asynchronous. The toast is checked only after the form finishes, and then
        // the list is polled until its row rebinds to the applied status.
        AccountTestSetup.await { form.isFinishing }
        assertEquals("申请成功，请留意邮箱", ShadowToast.getTextOfLatestToast())
        AccountTestSetup.await { list.rowStatus().text.toString() == "已申请" }
    }

    /** Each missing field is named by its hint, in the form's order, and nothing is sent; a special invoice takes a company title only. */
    @Test
    fun aMissingFieldShowsItsHintAndSendsNothing() {
        val (_, form) = openForm("13800004002")
        with(form.mDatabind) {
            // With every field empty, the first field in form order, the title, is the one
            // reported.
            applyTextView.performClick()
            assertEquals("请输入发票抬头", ShadowToast.getTextOfLatestToast())

            titleEditText.setText("某某科技有限公司")
            // Choosing the special invoice type forces the title kind to company, which the next
            // assertion checks.
            typeSpecialRadioButton.isChecked = true
            assertTrue(titleUnitRadioButton.isChecked)
            applyTextView.performClick()
            assertEquals("请输入纳税人识别号", ShadowToast.getTextOfLatestToast())

            numberEditText.setText("91310000MA1FL00000")
            applyTextView.performClick()
            assertEquals("请输入接收邮箱", ShadowToast.getTextOfLatestToast())
        }
        // The server's invoice list still has a single entry with invoiceStatus 1, as before any
        // tap, so none of the three taps submitted anything.
        assertEquals(listOf(1), runBlocking { AppNetworkApi.service.getInvoiceList().data.map { it.invoiceStatus } })
    }
}
