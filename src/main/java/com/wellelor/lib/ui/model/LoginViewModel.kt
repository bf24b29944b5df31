/*
 * Wraps the SMS and login requests in the base request helper with a loading dialog. Both login
 * kinds build a params map for one login call. Its success runs loginSuccess, which lives in the
 * companion so it can be called without a view model, then posts loginResult.
 */
package com.wellelor.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.wellelor.lib.entity.LogoutEntity
import com.wellelor.lib.event.LoginEvent
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request

/**
 * Sends the SMS code and logs in with it or with a WeChat code. A login keeps the token and the user
 * and posts loginResult; a failure shows the server's message.
 */
class LoginViewModel : BaseViewModel() {

    companion object {
        /** Keeps the login's token and user, and tells the app that someone logged in. */
        fun loginSuccess(login: LogoutEntity) {
            // The token and user are saved before the events are posted, so listeners reacting to
            // LoginEvent find both stored.
            UserInfoManager.saveToken(login.token)
            UserInfoManager.saveUserInfo(login.userInfo)
            postEvent(LoginEvent())
            postEvent(UserInfoRefreshEvent())
        }
    }

    /** A code was sent. */
    val smsResult = MutableLiveData<Boolean>()

    val loginResult = MutableLiveData<LogoutEntity>()

    fun sendSms(phone: String) {
        // postValue works from any thread; true is only a signal and carries nothing more.
        request(block = { NetworkApi.service.sendSms(phone) }, success = { smsResult.postValue(true) },
            error = { ZZToast.showError(it.errorMsg) }, isShowDialog = true, loadingMessage = "正在发送")
    }

    /**
     * loginType names which nested map holds the credentials: sms with phone and code, or weixin
     * with a code.
     */
    fun loginBySms(phone: String, code: String) =
        login(mapOf("loginType" to "sms", "sms" to mapOf("phone" to phone, "code" to code)))

    fun loginWithWechat(code: String) = login(mapOf("loginType" to "weixin", "weixin" to mapOf("code" to code)))

    private fun login(params: Map<String, Any>) {
        request(block = { NetworkApi.service.login(params) }, success = {
            loginSuccess(it)
            loginResult.postValue(it)
        }, error = { ZZToast.showError(it.errorMsg) }, isShowDialog = true, loadingMessage = "正在登录")
    }
}
