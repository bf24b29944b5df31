package com.wellelor.lib

import android.os.Looper
import backend.BackendServer
import com.wellelor.lib.net.HostManager
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.UserInfoManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/**
 * The stand-in server for tests. The services keep the host they first read, so the server starts
 * once, and again on the same port if a test stopped it.
 */
object TestBackend {
    fun start(): String {
        if (BackendServer.baseUrl.isEmpty()) {
            val port = System.getProperty(HostManager.KEY_HOST)?.substringAfterLast(':')?.toIntOrNull() ?: 0
            System.setProperty(HostManager.KEY_HOST, BackendServer.start(port))
        }
        return BackendServer.baseUrl
    }

    /**
     * Logs [phone] in by SMS code as the login screen does, after keeping the init config as the
     * splash does (the login's IM step reads it).
     */
    fun login(phone: String) {
        start()
        runBlocking {
            UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data)
            NetworkApi.service.sendSms(phone)
            LoginViewModel.loginSuccess(NetworkApi.service.login(mapOf("loginType" to "sms",
                "sms" to mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)!!))).data)
        }
    }

    /** Runs the main looper until [done] holds (network answers come back on other threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
