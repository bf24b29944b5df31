/*
 * Shared fixture for the consult tests. It resets app, backend and IM state, brings IM up, makes
 * paid bookings through the real network API, and steps the main looper while polling for results.
 * Tests call setUp first, then log in through TestBackend before connectIm or any booking, because
 * both act as the current user. Screens the app asks to open are claimed afterwards with
 * startedActivity.
 */
package com.wellelor.ai.lawyer.consult

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.V2TIMStandIn
import com.wellelor.ai.lawyer.consult.util.ImRegisterUtil
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.TestBackend
import java.time.Duration
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The consult tests' setting: the stand-in server and IM service, bookings made and paid as a test
 * may, and screens opened by the intents the app starts.
 */
object ConsultTestSupport {

    /** A fresh app state against the running stand-in server; nobody logged in, IM reset. */
    fun setUp() {
        // Utils must hold the application before SPUtils and the other helpers below are used.
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        SPUtils.getInstance().clear()
        V2TIMStandIn.reset()
        ImRegisterUtil.logout()
        // A single pass that lets work posted during the reset run before the test starts.
        await { true }
    }

    /** Starts IM as the splash does, and waits for its automatic login as the current user. */
    fun connectIm() {
        ImRegisterUtil.init(RuntimeEnvironment.getApplication())
        await { ImRegisterUtil.isLogin() }
    }

    /** yyyy-MM-dd of today plus [days]. */
    fun date(days: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, days)
        return TimeUtils.date2String(calendar.time, "yyyy-MM-dd")
    }

    /** The half-hour slot (1 to 48) that holds the present moment. */
    fun currentSlot(): Int {
        val now = Calendar.getInstance()
        // Minutes since midnight divided by 30, plus one. So 00:00 is slot 1, 13:45 is 825 / 30 +
        // 1 = 28, and 23:59 is 48.
        return (now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)) / 30 + 1
    }

    /** The first slot of [lawyerId] on [date] that can still be booked. */
    fun freeSlots(lawyerId: Int, date: String): List<Int> = runBlocking {
        // Keeps the ids of goods with chooseEnable 1, in the server's order; callers take the
        // first themselves.
        AppNetworkApi.service.getLawyerGoods(lawyerId, date).data.filter { it.chooseEnable == 1 }.map { it.id }
    }

    /** The logged-in user books [slots] of [lawyerId] on [date]; the test pays the order. Returns it. */
    fun bookAndPay(lawyerId: Int, date: String, slots: List<Int>): Int = runBlocking {
        // goodsIds travels as one comma-joined string such as "28,29"; couponId 0 is sent with
        // every order.
        val order = AppNetworkApi.service.createLawyerOrder(mapOf("lawyerId" to lawyerId, "targetDate" to date,
            "goodsIds" to slots.joinToString(","), "payType" to "alipay", "couponId" to 0))
        // A refused order stops the test with the server's message. Payment is then marked
        // directly on the backend, which must report success.
        check(order.isSucces) { order.message }
        check(BackendServer.markPaid(order.data.orderId))
        order.data.orderId
    }

    /** Runs the main looper and its clock until [done] holds (answers come back on other threads). */
    fun await(done: () -> Boolean) {
        // Advancing the main looper's clock by 100 ms runs posted and delayed main-thread work
        // before the condition is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        TestBackend.awaitMain(Duration.ofMillis(100), done)
    }

    /** The screen the app asked to start last, built and shown. */
    fun <T : Activity> startedActivity(cls: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent it returns, so each started screen can be claimed
        // only once.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        check(intent.component?.className == cls.name) { "started ${intent.component?.className}" }
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> = when {
        // An invisible or gone view hides its whole subtree. EditText is a TextView, so typed
        // input is included.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
