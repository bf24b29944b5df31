/*
 * Shared helpers for the company tests. login resets preferences and Realm, logs a phone number in
 * on the test backend and can buy the company plan and mark it paid. The other helpers check and
 * start the screen the app started last, answer a file picker, read an adapter's data and lay out
 * a RecyclerView row so it can be tapped. await drives the main looper in 50 ms steps, and that
 * step is what lets the screens' delayed work run.
 */
package com.wellelor.ai.lawyer.manager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The company tests' start: a user logged in by SMS code against the stand-in server, the screens they open, their lists. */
object CompanyTestSetup {
    /**
     * This is a getter, so each use reads the current test's application.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Logs [phone] in as the login screen does. With [payCompanyPlan] the user orders the monthly company plan
     * and the test's own call marks it paid, so the server makes the user's company with the user as its admin.
     */
    fun login(phone: String, payCompanyPlan: Boolean = false) {
        Utils.init(app)
        TestBackend.start()
        SPUtils.getInstance().clear()
        // Realm is initialised with a default configuration on every login, before the user is
        // logged in.
        Realm.init(app)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        TestBackend.login(phone)
        if (payCompanyPlan) runBlocking {
            // The order is created as the logged-in user and marked paid on the server. The
            // refreshed user info is then saved, so later calls see the user's company.
            val order = NetworkApi.service.createOrder(mapOf("goodsId" to 4, "payType" to "alipay")).data
            BackendServer.markPaid(order.orderId)
            UserInfoManager.saveUserInfo(NetworkApi.service.getUserInfo().data)
        }
    }

    /** Runs the main looper (and its clock, for the screens' short delays) until [done] holds. */
    fun await(done: () -> Boolean) = TestBackend.awaitMain(Duration.ofMillis(50), done)

    /** Sets up the screen that the app started last, checking that it is a [type]. */
    fun <T : Activity> startedScreen(type: Class<T>): ActivityController<T> {
        val intent = shadowOf(app).nextStartedActivity
        // A null intent or a different screen fails here, and the message shows both class names.
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Answers the system file picker that this screen opened with [file]. */
    fun Activity.answerFilePicker(file: File) {
        val screen = shadowOf(this)
        await {
            // Queued requests that are not a content picker are dropped, and then it waits until a
            // request is queued. This skips any other request the screen started first.
            while (screen.peekNextStartedActivityForResult()?.let { it.intent.action != Intent.ACTION_GET_CONTENT } == true)
                screen.nextStartedActivityForResult
            screen.peekNextStartedActivityForResult() != null
        }
        // The picker is answered with RESULT_OK and a file Uri for the file as its data.
        screen.receiveResult(screen.peekNextStartedActivityForResult().intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The items of a list (its adapter counts an empty view as a row). */
    val RecyclerView.items: List<*> get() = (adapter as BaseQuickAdapter<*, *>).data

    /** The row at [position], scrolled into view and laid out (a list in a popup window gets a size of its own). */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        // A list inside a popup can measure 0 by 0, so it is laid out at 600 by 1200 pixels. That
        // gives its first rows view holders to tap.
        val w = width.takeIf { it > 0 } ?: 600
        val h = height.takeIf { it > 0 } ?: 1200
        measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        layout(left, top, left + w, top + h)
        // A position that is still not laid out, such as one past the last item, makes the !!
        // throw.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
