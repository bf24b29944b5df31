/*
 * Logs the app user into the Tencent IM SDK and keeps that session going. init sets up the SDK
 * with an app id read from the init config, registers a connection listener, and schedules an
 * automatic login. The public login reuses the user id and signature cached in memory and in the
 * "ImConfig" SharedPreferences store, or fetches a fresh pair from the network API when either is
 * empty. The private login then stores the pair, calls the SDK, and on success pushes the user's
 * name and avatar to the IM profile and logs into VoiceCallUtil. The shared imRetrying flag limits
 * automatic re-login after errors to one attempt.
 */
package com.wellelor.ai.lawyer.consult.util

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMLogListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.UserInfoUpdatedEvent
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object ImRegisterUtil {

    /**
     * In-memory copy of the signature; empty means not loaded yet, and loginImSig then reads it
     * from preferences.
     */
    private var imSign: String = ""
    private var imUserId: String = ""
    /**
     * Set just before the single re-login that follows an error. It is cleared on success or when
     * that re-login fails too, which stops the loop.
     */
    private var imRetrying = false

    /**
     * Must run before any login call. The SDK is set up on the calling thread, and the automatic
     * login is posted to the UI thread 200 ms later.
     */
    @JvmStatic
    fun init(context: Application) {
        val v2TIMSDKConfig = V2TIMSDKConfig()
        v2TIMSDKConfig.logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
        v2TIMSDKConfig.logListener = object : V2TIMLogListener() {
            override fun onLog(logLevel: Int, logContent: String?) {
            }
        }
        LogUtils.e("init appId: $sdkAppID")
        V2TIMManager.getInstance().initSDK(context, sdkAppID, v2TIMSDKConfig)
        V2TIMManager.getInstance().addIMSDKListener(object : V2TIMSDKListener() {
            override fun onConnecting() {
            }

            // Message listeners are registered on each successful connection, not at init.
            override fun onConnectSuccess() {
                LogUtils.e("onConnectSuccess")
                MessageUtil.registerListener()
            }

            override fun onConnectFailed(code: Int, error: String?) {
                LogUtils.e("onConnectFailed")

            }

            override fun onSelfInfoUpdated(info: V2TIMUserFullInfo?) {
                postEvent(UserInfoUpdatedEvent())
            }

            // This class's own cached and stored credentials are not cleared here; only the toast,
            // the stat event and LogoutEvent are issued.
            override fun onKickedOffline() {
                ZZToast.showError("当前账号已下线，请重新登录！")
                UserBehaviorUtil.postToService(StatEvent.腾讯IM错误日志, -1)
                postEvent(LogoutEvent())
            }
        })
        ThreadUtils.runOnUiThreadDelayed({
            login{
                LogUtils.e("auto login success")
            }
        }, 200)
    }

    /**
     * Casts the "client.tencent.config" entry to a map and parses app_id through toString(), so
     * "123" and 123 both give 123. A missing key becomes "null" and toInt() throws.
     */
    val sdkAppID: Int
        get() {
            val data = UserInfoManager.getInitConfig("client.tencent.config")
            val info: Map<*, *> = data as Map<*, *>
            return info["app_id"].toString().toInt()
        }

    fun isLogin(): Boolean {
        return V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
    }

    /**
     * Returns false when the SDK is logged in under a different id than
     * UserInfoManager.getUserId().
     */
    fun isLoginCurrentUser(): Boolean {
        return V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED &&
                V2TIMManager.getInstance().loginUser == UserInfoManager.getUserId()
    }

    /**
     * If the app user is already logged in, success runs at once. Otherwise the cached pair is
     * used, or getImSign runs on IO and the result is handled on Main. A response that is not
     * successful ends without calling success. A thrown exception goes to the handler, so success
     * is not called then either.
     */
    @JvmStatic
    fun login(success: () -> Unit) {
        if (isLoginCurrentUser()) {
            success()
            return
        }
        if (loginImUserId.isEmpty() || loginImSig.isEmpty()) {
            val handler = CoroutineExceptionHandler { _, _ ->

            }
            val scope = CoroutineScope(handler)
            scope.launch(Dispatchers.Main) {
                val res = withContext(Dispatchers.IO) {
                    AppNetworkApi.service.getImSign()
                }
                if (res.isSucces) {
                    val response = res.data
                    login(response.imUserId, response.signData) {
                        success()
                    }
                }
            }
        } else {
            login(loginImUserId, loginImSig) {
                success()
            }
        }
    }

    /**
     * An empty stored value leaves the field empty, so every read goes back to SPUtils.
     */
    val loginImSig: String
        get() {
            if (imSign.isEmpty()) {
                imSign = SPUtils.getInstance("ImConfig").getString("imSign", "")
            }
            return imSign
        }

    val loginImUserId: String
        get() {
            if (imUserId.isEmpty()) {
                imUserId = SPUtils.getInstance("ImConfig").getString("imUserId", "")
            }
            return imUserId
        }


    /**
     * Memory and preferences are cleared before the SDK logout, so the next login fetches a new
     * pair even if the SDK logout fails. VoiceCallUtil is logged out only when the SDK logout
     * succeeds.
     */
    fun logout() {
        imSign = ""
        imUserId = ""
        clearImSigInfo()
        V2TIMManager.getInstance().logout(object : V2TIMCallback {
            override fun onSuccess() {
                VoiceCallUtil.logout()
            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("code: $code desc: $desc")
            }

        })
    }

    /**
     * The pair is cached and saved before the SDK answers. A rejected pair therefore stays stored
     * until the error branch's logout clears it.
     */
    private fun login(userId: String, userSig: String, success: () -> Unit) {
        if (imSign != userSig || imUserId != userId) {
            imSign = userSig
            imUserId = userId
            saveImSign(userId, userSig)
        }
        V2TIMManager.getInstance().login(userId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                // The flag is reset before success runs, so later errors may retry again.
                imRetrying = false
                success()

                // When no user info is available, the IM profile is left unchanged.
                UserInfoManager.getUserInfo()?.let {
                    val v2TIMUserFullInfo = V2TIMUserFullInfo()
                    v2TIMUserFullInfo.nickname = it.name
                    v2TIMUserFullInfo.faceUrl = it.avatar
                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, object : V2TIMCallback {
                        override fun onSuccess() {
                            LogUtils.e("updateSelfInfo success")
                        }

                        override fun onError(code: Int, desc: String?) {
                            LogUtils.e("setSelfInfo onError: code=$code desc=$desc")
                        }

                    })
                }
                VoiceCallUtil.login(Utils.getApp()) {

                }


            }

            override fun onError(code: Int, desc: String?) {
                LogUtils.e("error code: $code")
                UserBehaviorUtil.postToService(StatEvent.腾讯IM错误日志, "errorCode: $code")
                // 6013 re-runs init(), which schedules another auto login. The other codes clear
                // the credentials and log in once with a new pair. Those retries pass an empty
                // callback, so this caller's success() is not run by them.
                when (code) {
                    6013 -> {
                        //重新初始化IM
                        init(Utils.getApp())

                    }
                    6206, 70013, 70014 -> {
                        // On the first failure the flag is set, the session is cleared and one new
                        // login runs. If that login fails with any of these codes, the flag is
                        // found set and cleared, and no further attempt is made.
                        if (imRetrying) {
                            imRetrying = false
                            return
                        }
                        imRetrying = true
                        logout()
                        login{

                        }
                    }
                    else -> {
                        if (imRetrying) {
                            imRetrying = false
                            return
                        }
                        imRetrying = true
                        logout()
                        login{

                        }
                    }
                }
            }

        })
    }


    /**
     * An empty signature is not written, so any previously stored pair remains. The parameters
     * shadow the fields of the same names.
     */
    private fun saveImSign(imUserId: String, imSign: String) {
        if (imSign.isEmpty()) {
            return
        }
        val instance = SPUtils.getInstance("ImConfig")
        instance.put("imUserId", imUserId)
        instance.put("imSign", imSign)
    }


    /**
     * Wipes the whole "ImConfig" store, not only the two keys saveImSign writes.
     */
    fun clearImSigInfo() {
        SPUtils.getInstance("ImConfig").clear()
    }
}
