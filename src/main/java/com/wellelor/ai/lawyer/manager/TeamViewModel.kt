/*
 * Loads the team member list through the base list view model and exposes one LiveData per other
 * action: member detail, avatar upload, save and delete. Each method wraps one service call in
 * request and posts the outcome to its LiveData. Avatar upload goes through the general NetworkApi
 * service, while the other calls use AppNetworkApi.
 */
package com.wellelor.ai.lawyer.manager

import androidx.lifecycle.MutableLiveData
import com.wellelor.ai.lawyer.entity.MemberEntity
import com.wellelor.ai.lawyer.entity.MemberInfoEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseListViewModel
import com.wellelor.lib.net.NetworkApi
import me.hgj.jetpackmvvm.ext.request
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * 团队管理ViewModel
 */
class TeamViewModel : BaseListViewModel<MemberEntity>() {

    // 成员详情
    val memberInfoResult = MutableLiveData<MemberInfoEntity>()

    // 头像上传结果
    val uploadResult = MutableLiveData<String?>()

    // 更新/创建结果
    val updateResult = MutableLiveData<Boolean>()

    // 删除结果
     val deleteResult = MutableLiveData<Boolean>()

    /**
     * The page, params and isShowLoading arguments are ignored, so every call fetches the whole
     * member list; a failure posts null instead of a list.
     */
    override fun getDataList(page: Int, params: Map<String, Any?>?, isShowLoading: Boolean) {
        request(
            block = { AppNetworkApi.Companion.service.getTeamMemberList() },
            success = {
                postValue(it)
            },
            error = {
                postValue(null)
            }
        )
    }

    /**
     * No error handler is given, so a failed lookup leaves memberInfoResult unchanged and
     * observers get no update.
     */
    fun getMemberInfo(memberId: Long) {
        request(
            block = { AppNetworkApi.Companion.service.getMemberInfo(memberId) },
            success = {
                memberInfoResult.postValue(it)
            }
        )
    }

    fun uploadAvatar(filePath: String) {
        val file = File(filePath)
        // The whole file becomes the body of a single part, under the form field "file" with the
        // file's own name as its filename.
        val requestBody = RequestBody.create("multipart/form-data".toMediaType(), file)
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)

        request(
            block = { NetworkApi.service.fileUpload(part) },
            success = {
                uploadResult.postValue(it)
            },
            isShowDialog = true
        )
    }

    /**
     * The params map is sent unchanged; posting false on error lets one observer of updateResult
     * handle both outcomes.
     */
    fun updateOrCreateMember(params: Map<String, Any>) {
        request(
            block = { AppNetworkApi.Companion.service.updateOrCreate(params) },
            success = {
                updateResult.postValue(true)
            },
            error = {
                updateResult.postValue(false)
            }
        )
    }

    fun deleteMember(memberId: Long) {
        // Like uploadAvatar, this passes isShowDialog = true, while the list, detail and save
        // calls leave it at its default.
        request(
            block = { AppNetworkApi.Companion.service.deleteMember(memberId) },
            success = {
                deleteResult.postValue(true)
            },
            error = {
                deleteResult.postValue(false)
            },
            isShowDialog = true
        )
    }
}
