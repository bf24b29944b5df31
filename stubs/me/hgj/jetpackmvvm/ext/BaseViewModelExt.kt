// Replacement for JetpackMvvm's request() (not served): runs a call on viewModelScope, unwraps its
// BaseResponse, and sends data to the success path and failures (thrown or a response that is not
// isSucces) to the error path. Callers use two sets of parameter names; a call in the first set's
// names, or positional, resolves to the first overload (fewer defaults left unused).
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.state.ResultState

private const val LOADING = "请求网络中..."

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = LOADING
): Job = request(block, { resultState.postValue(ResultState.Success(it)) },
    { resultState.postValue(ResultState.Error(it)) }, isShowDialog, loadingMessage).also {
    if (isShowDialog) resultState.postValue(ResultState.Loading(loadingMessage))
}

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String? = LOADING
): Job = viewModelScope.launch {
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage ?: LOADING)
    val response = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Any thrown error other than cancellation becomes code -1 with the throwable's own
        // message here, unlike JetpackMvvm, whose ExceptionHandle gives network, HTTP and parse
        // failures their own codes and messages.
        null.also { finish(isShowDialog); error(AppException.of(e)) }
    } ?: return@launch
    finish(isShowDialog)
    try {
        if (!response.isSucces) throw AppException(response.responseCode, response.responseMsg)
        success(response.responseData)
    } catch (e: Throwable) {
        error(AppException.of(e))
    }
}

/** The success path as a trailing lambda: request({ … }) { data -> … }. */
fun <T> BaseViewModel.request(block: suspend () -> BaseResponse<T>, success: (T) -> Unit): Job =
    request(block, success, {}, false, LOADING)

/** The second set of names: onSuccess, onError, and showLoading or isShowLoading for the dialog. */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    onSuccess: (T) -> Unit,
    onError: (AppException) -> Unit = {},
    showLoading: Boolean = false,
    isShowLoading: Boolean = false,
    loadingMessage: String = LOADING
): Job = request(block, onSuccess, onError, showLoading || isShowLoading, loadingMessage)

private fun BaseViewModel.finish(isShowDialog: Boolean) {
    if (isShowDialog) loadingChange.dismissDialog.postValue(false)
}
