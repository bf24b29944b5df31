/*
 * Robolectric tests of the lawyer-letter screen, a WebView page that talks to the app through a
 * JavaScript interface named LawyerLetterApp. Each test logs in a new user in setUp and opens the
 * screen through LawyerLetterActivity.open, as a caller would. It then calls the Bridge methods
 * directly, in place of the page's script. Drafts are built as JSON carrying updatedAt and
 * baseVersion, then saved and read back through the bridge. The payment tests create an order on
 * the test backend, open the payment dialog and make its WebView navigate away. They then check
 * the JavaScript sent to the page, the order's pay status and the stored draft.
 */
package com.wellelor.ai.lawyer.letter

import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import backend.BackendServer
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.TestBackend
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LawyerLetterActivityTest {
    /**
     * These three are set by open(), so every test must call open before it touches activity, page
     * or app.
     */
    private lateinit var activity: LawyerLetterActivity
    private lateinit var page: WebView
    private lateinit var app: LawyerLetterActivity.Bridge

    @Before
    fun setUp() = LetterTestUser.login("13631000001")

    /** Opens the screen as the home banner does and takes the calls that its page would make. */
    private fun open(returnHome: Boolean) {
        LawyerLetterActivity.open(returnHome)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        activity = Robolectric.buildActivity(LawyerLetterActivity::class.java, intent).setup().get()
        // The activity's content view is expected to be the WebView itself, as child 0 of
        // android.R.id.content.
        page = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as WebView
        // The bridge is taken from the interfaces registered on the WebView, so the tests call the
        // same object the page's script would.
        app = shadowOf(page).getJavascriptInterface("LawyerLetterApp") as LawyerLetterActivity.Bridge
    }

    /**
     * Builds a draft with schema 1, draftId d1 and revision 1. baseVersion is the updatedAt the
     * caller last read, and 0 means it starts from nothing. With an orderId, the draft also
     * records the order under orders, plus a pending notification that ties the order to the same
     * draftId and revision.
     */
    private fun draft(updatedAt: Long, baseVersion: Long, orderId: String? = null) = JSONObject().put("schema", 1)
        .put("draftId", "d1").put("revision", 1).put("updatedAt", updatedAt).put("baseVersion", baseVersion)
        .put("fields", JSONObject().put("clientName", "张三").put("recipientName", "李四").put("description", "拖欠货款"))
        .apply {
            if (orderId != null) put("orders", JSONObject().put(orderId, JSONObject().put("draftId", "d1").put("revision", 1)))
                .put("notifications", JSONArray().put(JSONObject().put("orderId", orderId).put("draftId", "d1").put("revision", 1)))
        }

    /**
     * readDraft answers with a JSON wrapper. The stored draft is under data, and no draft at all
     * comes back as a null data field.
     */
    private fun storedDraft() = JSONObject(app.readDraft()).getJSONObject("data")

    /** Pays [orderId] in the payment window, which then goes to [next]; returns what the page heard. */
    private fun payAndLeaveFor(orderId: String, payUrl: String, next: String): String {
        // The draft that names the order is saved first, so a notification exists for the
        // payment's return to act on.
        assertEquals("{\"data\":null}", app.saveDraft(draft(1000, 0, orderId).toString()))
        app.pay(payUrl)
        val dialog = ShadowDialog.getLatestDialog() as LetterPaymentDialog
        // The dialog's root layout holds the payment WebView as its second child.
        val root = dialog.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as LinearLayout
        val payView = root.getChildAt(1) as WebView
        assertEquals(payUrl, shadowOf(payView).lastLoadedUrl)
        // The deprecated String overload is the one called. A true result means the dialog took
        // the navigation itself, and it must then be closed.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(payView).webViewClient.shouldOverrideUrlLoading(payView, next))
        assertFalse(dialog.isShowing)
        // The result reaches the page on the main looper after the dialog closes, so the test
        // waits until the last evaluated script mentions onLetterPayment.
        TestBackend.awaitMain { shadowOf(page).lastEvaluatedJavascript?.contains("onLetterPayment") == true }
        return shadowOf(page).lastEvaluatedJavascript
    }

    /**
     * Reads page 1 of the server's letter orders and picks this order; first throws if the order
     * is not listed.
     */
    private fun serverOrder(orderId: String) = runBlocking { AppNetworkApi.service.getLetterOrders(1) }.data.items!!.first { it.id == orderId }

    /** The page's draft is kept for the user and read back; a save from a stale version is refused. */
    @Test
    fun aDraftIsSavedAndReadBackAndAStaleSaveIsRefused() {
        open(false)
        // TestBackend.start returns the backend's base URL, and the page is loaded from its letter
        // path.
        assertEquals(TestBackend.start() + "/letter/", shadowOf(page).lastLoadedUrl)
        assertEquals("{\"data\":null}", app.readDraft())

        assertEquals("{\"data\":null}", app.saveDraft(draft(1000, 0).toString()))
        assertEquals("张三", storedDraft().getJSONObject("fields").getString("clientName"))
        // Worked case: the first save stored updatedAt 1000. A new draft still claiming
        // baseVersion 0 is behind that, so it gets DRAFT_CONFLICT and the stored updatedAt stays
        // 1000.
        assertEquals("{\"error\":\"DRAFT_CONFLICT\"}", app.saveDraft(draft(2000, 0).toString()))
        assertEquals(1000, storedDraft().getLong("updatedAt"))
    }

    /** Nobody pays, the payment window leaves for an untrusted page: "unknown", the order unpaid, the draft kept. */
    @Test
    fun aLetterNobodyPaysStaysUnpaidAndItsDraftIsKept() {
        open(false)
        val (orderId, payUrl) = LetterTestUser.createOrder()

        // The window leaves for a page outside the app's backend and the order was never marked
        // paid, so the page hears unknown.
        val heard = payAndLeaveFor(orderId, payUrl, "https://pay.example.com/cashier")

        assertTrue(heard, heard.contains("onLetterPayment(\"unknown\")"))
        // payStatus stays 1, not the 2 that LetterRulesTest treats as paid.
        assertEquals(1, serverOrder(orderId).payStatus)
        assertEquals("张三", storedDraft().getJSONObject("fields").getString("clientName"))
        // The pending notification for the order is kept along with the fields.
        assertEquals(orderId, storedDraft().getJSONArray("notifications").getJSONObject(0).getString("orderId"))
    }

    /** An order that the test pays clears the draft it was made from when the payment returns to the page. */
    @Test
    fun anOrderTheTestPaysClearsItsDraftOnReturn() {
        open(false)
        val (orderId, payUrl) = LetterTestUser.createOrder()
        // The order is marked paid on the server before the window returns to the letter page with
        // the paid query.
        BackendServer.markPaid(orderId.toInt())

        val heard = payAndLeaveFor(orderId, payUrl, TestBackend.start() + "/letter/?paid")

        assertTrue(heard, heard.contains("onLetterPayment(\"paid\")"))
        val draft = storedDraft()
        // Clearing empties the fields rather than deleting the draft. clientName becomes an empty
        // string and the notification is used up, while the order's record under orders remains.
        assertEquals("", draft.getJSONObject("fields").getString("clientName"))
        assertEquals(0, draft.getJSONArray("notifications").length())
        assertTrue(draft.getJSONObject("orders").has(orderId))
    }

    /** Leaving goes to the home tab only when the opener asked for it. */
    @Test
    fun onlyAPageOpenedToReturnHomeGoesHomeWhenLeft() {
        open(false)
        // Opened with returnHome false, back finishes the screen and starts nothing.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

        // Calling open again replaces activity, page and app with a screen that asks to return
        // home.
        open(true)
        // A close from the page ends the screen and starts HomeV2Activity with EXTRA_RETURN_HOME
        // set to true.
        app.close()
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.wellelor.ai.lawyer.home.HomeV2Activity", home.component?.className)
        assertTrue(home.getBooleanExtra(LawyerLetterActivity.EXTRA_RETURN_HOME, false))
        assertTrue(activity.isFinishing)
    }
}
