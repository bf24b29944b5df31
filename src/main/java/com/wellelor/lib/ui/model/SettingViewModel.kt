/*
 * Both actions go through post, which runs the request with a loading dialog and posts a
 * ResultState for either outcome, so an observer sees failures as well as successes.
 */
package com.wellelor.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.wellelor.lib.entity.InitConfigEntity
import com.wellelor.lib.entity.LogoutEntity
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

/**
 * Logging out, which brings a visitor token, and closing the account, which brings a fresh config.
 * A refusal shows the server's message.
 */
class SettingViewModel : BaseViewModel() {

    val newTokenResult = MutableLiveData<ResultState<InitConfigEntity>>()

    val logoutResult = MutableLiveData<ResultState<LogoutEntity>>()

    /**
     * The answer arrives in newTokenResult as an InitConfigEntity.
     */
    fun close() = post({ NetworkApi.service.closeAccount() }, newTokenResult)

    fun logout() = post({ NetworkApi.service.logout() }, logoutResult)

    /**
     * On failure the message is shown here and the error is posted as well, so an observer only
     * needs to react to the state.
     */
    private fun <T> post(block: suspend () -> BaseResponse<T>, result: MutableLiveData<ResultState<T>>) {
        request(block = block, success = { result.postValue(ResultState.Success(it)) }, error = {
            ZZToast.showError(it.errorMsg)
            result.postValue(ResultState.Error(it))
        }, isShowDialog = true)
    }
}
