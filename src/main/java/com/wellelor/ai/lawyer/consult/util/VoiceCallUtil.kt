/*
 * Logs the current user into the TUI call layer and tracks success in an in-memory flag, so
 * repeated login calls run their callback at once. Credentials come from ImRegisterUtil.
 */
package com.wellelor.ai.lawyer.consult.util

import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.wellelor.lib.util.ZZToast

object VoiceCallUtil {

    /**
     * Set only by a successful login and cleared by logout. It is never persisted, so it starts
     * false in each process.
     */
    var isLogin = false

    fun logout() {
        // The flag is cleared before the SDK call, so a failed logout still counts as logged out
        // here.
        isLogin = false
        TUILogin.logout(object : TUICallback() {
            override fun onError(errorCode: Int, errorMessage: String?) {

            }

            override fun onSuccess() {

            }
        })
    }

    fun login(context: Context, onSuccess: () -> Unit) {
        if (isLogin) {
            onSuccess.invoke()
            return
        }
        TUILogin.login(
            context,
            ImRegisterUtil.sdkAppID,
            ImRegisterUtil.loginImUserId,
            ImRegisterUtil.loginImSig,
            object : TUICallback() {
                // On failure the user sees a toast with the error code, isLogin stays false and
                // the success callback is not run.
                override fun onError(errorCode: Int, errorMessage: String?) {
                    ZZToast.showError("语音通话功能发生错误（$errorCode）")
                    LogUtils.e("errorCode: $errorCode")
                }

                override fun onSuccess() {
                    VoiceCallUtil.isLogin = true
                    onSuccess.invoke()
                }
            })
    }
}
