/*
 * Coroutine exception handler for loginWithWechat. Any uncaught exception shows a failure toast
 * and hides the SDK loading. The key passed in must be CoroutineExceptionHandler.Key for the
 * coroutine context to find this handler.
 */
package com.brirarel.verify

import com.wellelor.lib.util.ZZToast
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class WechatLoginErrorHandler(
    key: CoroutineExceptionHandler.Key,
) : CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {

    /**
     * The exception is not inspected, so every failure shows the same message.
     */
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable,
    ) {
        ZZToast.showError("登录失败，请稍后重试")
        AliVerifyUtils.dismissLoading()
    }
}
