/*
 * Runs the phone-binding flow. sendSms pushes the SMS request's state into sendResult. bindPhone
 * submits the phone and code; on success it fetches the user profile, stores it through
 * UserInfoManager, and only then posts true to bindResult.
 */
package com.wellelor.ai.lawyer.user

import androidx.lifecycle.MutableLiveData
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class BindViewModel : BaseViewModel() {

    val sendResult = MutableLiveData<ResultState<Any>>()
    val bindResult = MutableLiveData<Boolean>()

    fun sendSms(phone: String) {
        request({ NetworkApi.service.sendSms(phone) }, sendResult)
    }

    fun bindPhone(phone: String, code: String) {
        // bindResult is only written inside the getUserInfo success handler, so a failure in
        // either request never posts to it.
        request({ NetworkApi.service.bindPhone(mapOf("phone" to phone, "code" to code)) }) {
            refreshUserInfo()
        }
    }

    private fun refreshUserInfo() {
        request({ NetworkApi.service.getUserInfo() }) {
            UserInfoManager.saveUserInfo(it)
            bindResult.postValue(true)
        }
    }
}
