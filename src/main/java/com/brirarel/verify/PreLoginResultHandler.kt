/*
 * Stores whether the prefetch started by preLogin succeeded in AliVerifyUtils.available, and logs
 * the vendor.
 */
package com.brirarel.verify

import com.blankj.utilcode.util.LogUtils
import com.mobile.auth.gatewayauth.PreLoginResultListener

internal class PreLoginResultHandler : PreLoginResultListener {
    /**
     * preLoginResultListener 加速登录输入参数提前获取完成回调 检测是否允许唤起登录页
     */
    override fun onTokenSuccess(vendor: String?) {
        AliVerifyUtils.available = true
        LogUtils.eTag(AliVerifyUtils.TAG, "onPreTokenSuccess: $vendor")
    }

    override fun onTokenFailed(vendor: String?, ret: String?) {
        // A failure makes isAvailable return false until a later prefetch succeeds.
        AliVerifyUtils.available = false
        LogUtils.eTag(AliVerifyUtils.TAG, "onPreTokenFailed: $vendor")
    }
}
