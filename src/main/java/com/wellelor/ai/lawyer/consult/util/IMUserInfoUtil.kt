/*
 * Fetches the Tencent IM profile of a single user and passes the first returned entry to onResult.
 */
package com.wellelor.ai.lawyer.consult.util

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

object IMUserInfoUtil {

    /**
     * 获取用户信息
     * @param userId 用户id
     * @param onResult 结果
     */
    fun getUserInfo(userId: String, onResult: (info: V2TIMUserFullInfo) -> Unit) {
        V2TIMManager.getInstance().getUsersInfo(mutableListOf(userId),
            object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                override fun onSuccess(infoList: List<V2TIMUserFullInfo>?) {
                    // With a null or empty list, or on error, onResult is never called, so callers
                    // must not wait on it.
                    if (!infoList.isNullOrEmpty()){
                        onResult(infoList[0])
                    }
                }

                override fun onError(code: Int, desc: String?) {
                }
            })
    }
}
