/*
 * Logs a user into the test backend by SMS code and can make that user a paying member first. It
 * starts the backend, wipes the default preferences and stores the init config the app would have
 * fetched. It then reads the SMS code straight from BackendServer, and on the member path it
 * creates and pays an order before the login is handed to LoginViewModel.
 */
package com.brirarel.filescan

import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.wellelor.lib.TestBackend
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.UserInfoManager
import kotlinx.coroutines.runBlocking

/** The scanner tests' user: logged in by SMS code with the server's config (payment on), a member once a test pays. */
object ScanTestUser {
    fun login(phone: String, member: Boolean) = runBlocking {
        TestBackend.start()
        SPUtils.getInstance().clear()
        UserInfoManager.saveInitConfig(NetworkApi.service.getInitConfig().data)
        suspend fun smsLogin() = NetworkApi.service.sendSms(phone).let {
            // lastSmsCode is read only after sendSms, so it is the code just sent for this phone.
            // If it is null, the `!!` throws before any login request.
            NetworkApi.service.login(mapOf("loginType" to "sms", "sms" to mapOf("phone" to phone, "code" to BackendServer.lastSmsCode(phone)!!))).data
        }
        val login = smsLogin()
        if (member) {
            // Paid before the app hears of the login, so that no user refresh it starts answers "not a member"
            UserInfoManager.saveToken(login.token)
            val order = NetworkApi.service.createOrder(mapOf("goodsId" to 1, "payType" to "weixin", "price" to "39", "source" to "test")).data
            BackendServer.markPaid(order.orderId)
            // Logs in a second time after the order is marked paid, so the result passed to
            // loginSuccess is fetched after the payment, not the first login from before it.
            LoginViewModel.loginSuccess(smsLogin())
        } else {
            LoginViewModel.loginSuccess(login)
        }
    }
}
