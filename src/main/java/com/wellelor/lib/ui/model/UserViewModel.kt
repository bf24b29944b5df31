/*
 * Each call runs a request through the base helper and, on success, stores the returned user in
 * UserInfoManager before posting it. uploadAvatar chains two requests: the upload answers with a
 * URL, which updateUserInfo then sends as the avatar, so its result arrives through
 * updateInfoResult.
 */
package com.wellelor.lib.ui.model

import androidx.lifecycle.MutableLiveData
import com.wellelor.lib.entity.UserInfoEntity
import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The user's info from the server and changes to it. Each answer is kept as the current user.
 */
open class UserViewModel : BaseViewModel() {

    val userInfoResult = MutableLiveData<UserInfoEntity>()

    val updateInfoResult = MutableLiveData<ResultState<UserInfoEntity>>()

    fun getUserInfo() {
        // There is no error handler or dialog, so a failure leaves userInfoResult unposted.
        request({ NetworkApi.service.getUserInfo() }) {
            UserInfoManager.saveUserInfo(it)
            userInfoResult.postValue(it)
        }
    }

    /** Changes the given fields; a refusal shows the server's message. */
    fun updateUserInfo(params: Map<String, Any>, isShowLoading: Boolean = false) {
        request(block = { NetworkApi.service.userEdit(params) }, success = {
            UserInfoManager.saveUserInfo(it)
            updateInfoResult.postValue(ResultState.Success(it))
        }, error = {
            ZZToast.showError(it.errorMsg)
            updateInfoResult.postValue(ResultState.Error(it))
        }, isShowDialog = isShowLoading)
    }

    /** Uploads the picture, then makes its URL the user's avatar. */
    fun uploadAvatar(path: String) {
        val file = File(path)
        // Sent as the form field named file, with a generic image type; the file is read when the
        // request body is written.
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        // The follow-up edit also shows loading, so the dialog covers both steps.
        request(block = { NetworkApi.service.fileUpload(part) }, success = { updateUserInfo(mapOf("avatar" to it), true) },
            error = { ZZToast.showError(it.errorMsg) }, isShowDialog = true)
    }
}
