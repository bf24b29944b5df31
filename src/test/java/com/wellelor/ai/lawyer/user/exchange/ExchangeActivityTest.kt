/*
 * Tests redeeming a code on the exchange screen. setUp logs in, clears ExchangeUtil's flag,
 * registers this test on the default EventBus so that refresh events land in refreshes, and builds
 * the screen. tearDown unregisters it, so events from later tests don't reach it. The valid-code
 * test makes a code on the test server, submits it, waits for the success dialog, and then checks
 * the event, the flag, the cleared field, the server's member status and the first row of the
 * history.
 */
package com.wellelor.ai.lawyer.user.exchange

import android.widget.TextView
import backend.BackendServer
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.user.AccountTestSetup
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.net.NetworkApi
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ExchangeActivityTest {

    /**
     * Collects every refresh event posted while this test is registered; single() later requires
     * exactly one.
     */
    private val refreshes = mutableListOf<UserInfoRefreshEvent>()
    private lateinit var activity: ExchangeActivity

    /**
     * EventBus finds this handler through its annotation and parameter type once register(this)
     * has run.
     */
    @Subscribe
    fun onRefresh(event: UserInfoRefreshEvent) {
        refreshes += event
    }

    @Before
    fun setUp() {
        AccountTestSetup.loginWithPhone("13625000001")
        // Clearing the flag first makes isExchanged start false, so the later asserts show only
        // what this test changed.
        ExchangeUtil.clear()
        EventBus.getDefault().register(this)
        activity = Robolectric.buildActivity(ExchangeActivity::class.java).setup().get()
    }

    @After
    fun tearDown() = EventBus.getDefault().unregister(this)

    /** A code the server holds opens the success dialog, asks for the user again and makes the user a member; the history lists it. */
    @Test
    fun aValidCodeMakesTheUserAMemberAndIsListedInTheHistory() {
        // The code is made on the test server, so the exchange request finds it there.
        val code = BackendServer.issueRedemptionCode(30)
        activity.mDatabind.exchangeEditText.setText(code)
        activity.mDatabind.exchangeTextView.performClick()
        // The answer comes back later, so the test waits until the newest dialog is the success
        // dialog.
        AccountTestSetup.await { ShadowDialog.getLatestDialog() is ExchangeSuccessDialog }

        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(refreshes.single().needRefresh)
        assertTrue(ExchangeUtil.isExchanged())
        // After a successful exchange the input field is emptied.
        assertEquals("", activity.mDatabind.exchangeEditText.text.toString())
        assertTrue(runBlocking { NetworkApi.service.getUserInfo().data.isVip })

        assertTrue(activity.mDatabind.titleLayout.functionTextView.isShown)
        activity.mDatabind.titleLayout.functionTextView.performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The history screen is built from the intent that the title button started.
        val history = Robolectric.buildActivity(ExchangeHistoryActivity::class.java, started).setup().get()
        val list = history.mDatabind.listLayout.listRecyclerView
        // Waits until row 0 is bound with its code view; before that, the !! on the next line
        // would throw.
        AccountTestSetup.await { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.code_textView) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(code, row.findViewById<TextView>(R.id.code_textView).text.toString())
        assertTrue(row.findViewById<TextView>(R.id.time_textView).text.startsWith("领取时间："))
    }

    /** An empty code is refused on the screen: nothing is sent and no dialog opens. */
    @Test
    fun anEmptyCodeAsksForOne() {
        // No code was typed, so the click meets an empty field.
        activity.mDatabind.exchangeTextView.performClick()
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is ExchangeSuccessDialog)
        assertFalse(ExchangeUtil.isExchanged())
    }
}
