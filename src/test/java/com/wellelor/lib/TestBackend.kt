/*
 * Runs the test server and logs users in through the app's own login path. login calls start, can
 * store the init config, logs IM out and runs the looper, then sends an SMS, reads the code back
 * from the server and hands the login answer to loginSuccess. After that it waits, through
 * awaitMain, for the voice-call login. awaitMain is a loop that runs the main looper until its
 * condition holds or 15 seconds pass.
 */
package com.wellelor.lib

import android.app.Application
import android.os.Looper
import backend.BackendServer
import com.wellelor.ai.lawyer.consult.util.ImRegisterUtil
import com.wellelor.ai.lawyer.consult.util.VoiceCallUtil
import com.wellelor.lib.net.HostManager
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.UserInfoManager
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server for tests. The services keep the host they first read, so the server starts
 * once, and again on the same port if a test stopped it.
 *
 * Robolectric makes an application for each test, and each registers on the EventBus that all
 * tests share: start() unregisters those of the tests before, as if each test ran in a process of
 * its own (else a login event would start an IM login in each of them).
 */
object TestBackend {
    fun start(): String {
        val app = RuntimeEnvironment.getApplication()
        // typesBySubscriber is a private EventBus map keyed by subscriber; it is read by
        // reflection to find the applications that are still registered.
        val subscribers = EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }
        (subscribers.get(EventBus.getDefault()) as Map<*, *>).keys.filter { it is Application && it !== app }
            .forEach { EventBus.getDefault().unregister(it) }
        // An empty baseUrl means that BackendServer has not started yet.
        if (BackendServer.baseUrl.isEmpty()) {
            // A host already set, e.g. one ending in :51234, gives port 51234 to reuse; with no
            // property or no number after the last colon, the port is 0.
            val port = System.getProperty(HostManager.KEY_HOST)?.substringAfterLast(':')?.toIntOrNull() ?: 0
            // The host that start returns is stored under HostManager's key.
            System.setProperty(HostManager.KEY_HOST, BackendServer.start(port))
        }
        return BackendServer.baseUrl
    }

    /**
     * Logs [phone] in by SMS code as the login screen does, after keeping the init config as the
     * splash does (the login's IM step reads it; [fetchConfig] false keeps the one the app has).
     * The app's login goes on to IM (AIApplication.onLogin), after the IM logout of the user before;
     * this waits for it, so that no IM answer comes after a test has cleared the preferences.
     */
    fun login(phone: String, fetchConfig: Boolean = true) {
        start()
        if (fetchConfig) runBlocking { UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data) }
        ImRegisterUtil.logout()
        // Running the main looper lets queued work from the IM logout finish before the new login.
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking {
            NetworkApi.service.sendSms(phone)
            // The code completes the SMS login; !! throws if the server has no code for this
            // phone.
            LoginViewModel.loginSuccess(NetworkApi.service.login(mapOf("loginType" to "sms",
                "sms" to mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)!!))).data)
        }
        // Each turn moves the looper's clock on by 50 ms, so delayed steps of the IM login also
        // run.
        awaitMain(Duration.ofMillis(50)) { VoiceCallUtil.isLogin }
    }

    /**
     * Runs the main looper (its clock on by [step] a turn, if given) until [done] holds (network
     * answers come back on other threads).
     */
    fun awaitMain(step: Duration = Duration.ZERO, done: () -> Boolean) {
        // A wall-clock limit of 15 seconds; the check below then throws "timed out".
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs only what is due now, while idleFor first moves the looper's clock on by
            // step.
            if (step.isZero) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(step)
            // The short sleep gives other threads time to post their answers between turns.
            Thread.sleep(10)
        }
    }
}
