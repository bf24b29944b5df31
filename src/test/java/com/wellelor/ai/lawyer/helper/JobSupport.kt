/*
 * Prepares a Robolectric app for the contract, writing and summary tests against TestBackend, so
 * signIn must run before the other helpers. signIn initialises Utils and Realm, starts the
 * backend, clears the default preferences and installs the download and media-store hooks. It then
 * logs a user in over the real NetworkApi service. The pdf, pick and pullToRefresh helpers feed
 * the app input the way the platform would. The await and started helpers pump the main looper,
 * because backend answers arrive on other threads and reach views only when it runs.
 */
package com.wellelor.ai.lawyer.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.TestBackend
import com.wellelor.lib.TestFileDownloader
import com.wellelor.lib.TestMediaStore
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.UserInfoManager
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.time.Duration
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDType0Font
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the contract, writing and summary tests share: the stand-in server, a signed-in member, the
 * local store, the looper. */
object JobSupport {

    /**
     * Starts the server, reads the init config and signs [phone] in by SMS code, as a member (a code
     * redeemed by the test) unless [member] is false. Downloads and the media store work afterwards.
     */
    fun signIn(phone: String, member: Boolean = true) {
        Utils.init(RuntimeEnvironment.getApplication())
        Realm.init(RuntimeEnvironment.getApplication())
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().build())
        TestBackend.start()
        // Clearing the default preferences drops any token or config that an earlier test in the
        // same process saved, so the login below starts from nothing.
        SPUtils.getInstance().clear()
        TestFileDownloader.install()
        TestMediaStore.install()
        // runBlocking makes each call finish before the next one starts, and the SMS code that
        // lastSmsCode reads exists only after sendSms has returned.
        runBlocking {
            UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data)
            NetworkApi.service.sendSms(phone)
            val login = NetworkApi.service.login(mapOf("loginType" to "sms",
                "sms" to mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)!!))).data
            // The membership comes first, so whatever the login events refresh already sees it.
            UserInfoManager.saveToken(login.token)
            // The redemption code is issued by the backend and exchanged under the token saved
            // just above, so the token must be stored before this call.
            if (member) AppNetworkApi.service.exchangeVip(mapOf("code" to BackendServer.issueRedemptionCode(30)))
            // User info is fetched again after the exchange, so the userInfo that loginSuccess
            // announces already carries the membership rather than the state at login.
            LoginViewModel.loginSuccess(login.copy(userInfo = NetworkApi.service.getUserInfo().data))
        }
    }

    /** A PDF of [pages] A4 pages in the app's cache, the first holding [text] in the app's Chinese font. */
    fun pdf(name: String, pages: Int, text: String): File = File(RuntimeEnvironment.getApplication().cacheDir, name).also { file ->
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage(PDRectangle.A4)) }
            // Text is drawn only on page 0, and the other pages stay blank, so the pages argument
            // sets the page count without adding content.
            PDPageContentStream(doc, doc.getPage(0)).use {
                it.beginText()
                // The font is loaded by a relative path, so the JVM's working directory must be
                // the module directory; a Type 0 font is what lets Chinese glyphs be shown.
                it.setFont(PDType0Font.load(doc, File("src/main/assets/fonts/source_han_serif_cn_regular.otf")), 12f)
                // An offset of 72 points from the left and 770 from the bottom puts the line near
                // the top-left corner of an A4 page, which is about 842 points tall.
                it.newLineAtOffset(72f, 770f)
                it.showText(text)
                it.endText()
            }
            doc.save(file)
        }
    }

    /**
     * Answers the file picker that [activity] opened last with [file], as the system picker does;
     * runs the fragment that asked for it.
     */
    fun pick(activity: Activity, file: File) {
        // Idling first lets a pending click post its startActivityForResult before the request is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).nextStartedActivityForResult ?: error("no picker opened")
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // The picker launch is also queued on the application; popping it when its action matches
        // keeps a later started() or nextStartedActivity from returning the picker instead of the
        // next screen.
        if (started.peekNextStartedActivity()?.action == request.intent.action) started.nextStartedActivity
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Idling again runs the result handling that was posted to the main thread, so the
        // fragment has taken the file by the time this returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Pulls [layout] (a pull-to-refresh list) down far enough and lets go, as a finger does. */
    fun pullToRefresh(layout: View) {
        val time = SystemClock.uptimeMillis()
        // Down at y 0, then a move and an up at y 2000, make a 2000-pixel downward drag at x 10.
        // All three events share one timestamp and go straight to onTouchEvent, so no parent can
        // intercept them.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 2000f, MotionEvent.ACTION_UP to 2000f)) {
            layout.onTouchEvent(MotionEvent.obtain(time, time, action, 10f, y, 0))
        }
    }

    /** Runs the main looper and its clock until [done] holds (answers come from other threads). */
    fun await(done: () -> Boolean) = TestBackend.awaitMain(Duration.ofMillis(50), done)

    /** Builds the activity that the app starts next (set up and resumed), waiting for it to be started. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> started(): T {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Polls rather than reading at once, because the start may be issued from a callback that
        // has yet to run on the main looper.
        await { app.peekNextStartedActivity() != null }
        val intent = app.nextStartedActivity
        // The activity class is looked up by name from the intent's component, so the cast to T is
        // unchecked. A wrong T fails only where the caller uses the result.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }
}
