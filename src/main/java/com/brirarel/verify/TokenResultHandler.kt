/*
 * Receives the SDK's token results as JSON, parses them into string maps through the type tokens,
 * and routes them by code back into AliVerifyUtils. Opening the page resets the agreement flag and
 * finishes LoginActivity. A token starts the server login. Any failure closes the page and shows a
 * toast.
 */
package com.brirarel.verify

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ThreadUtils
import com.mobile.auth.gatewayauth.TokenResultListener
import com.wellelor.lib.ui.LoginActivity
import com.wellelor.lib.util.ZZToast

internal class TokenResultHandler : TokenResultListener {


    override fun onTokenSuccess(result: String?) {
        // 收取token信息并上传到服务器，进行register or login
        LogUtils.eTag("AliVerifyUtils", "onTokenSuccess")
        val map =
            GsonUtils.fromJson<Map<String, String>>(result, TokenSuccessType().type)

        // Codes other than the two below are ignored.
        when (map["code"]) {
            // 唤起登录页成功
            AliVerifyUtils.CODE_OPEN_LOGIN_SUCCESS -> {
                // Each newly opened page starts with the agreement unchecked. LoginActivity is
                // finished once the one-tap page has opened.
                AliVerifyUtils.agreementChecked = false
                AliVerifyUtils.loginOpenedCallback?.invoke()
                ActivityUtils.finishActivity(LoginActivity::class.java)
            }
            // 获取token成功
            AliVerifyUtils.CODE_LOGIN_TOKEN_SUCCESS ->

                AliVerifyUtils.loginWithVerify(map["token"]!!)
        }
    }

    /**
     * loginOpenedCallback runs before parsing, so callers are notified on failure as well as when
     * the page opens.
     */
    override fun onTokenFailed(result: String?) {
        LogUtils.eTag("AliVerifyUtils", "onTokenFailed: $result")
        // 打开登录页面回调
        AliVerifyUtils.loginOpenedCallback?.invoke()
        val map =
            GsonUtils.fromJson<Map<String, String>>(result, TokenFailedType().type)
        AliVerifyUtils.closePage()
        when (map["code"]) {
            // 登录失败：取消或者其他失败显示
            AliVerifyUtils.CODE_NET_ERROR ->
                ZZToast.showOnlyText("登录失败，请稍后重试")

            // The cancel toast is posted 100 ms later on the UI thread. Its text is msg, or the
            // default text when msg is null or empty.
            AliVerifyUtils.CODE_CANCEL_LOGIN ->
                ThreadUtils.runOnUiThreadDelayed({
                    ZZToast.showOnlyText(map["msg"].let { it?: "" }.ifEmpty { "登录失败，请稍后重试" })
                }, 100)
            else -> ZZToast.showOnlyText(map["msg"].let { it?: "" }.ifEmpty { "登录失败，请稍后重试" })
        }
    }
}
