/*
 * Callback with progress, success and error methods; onProgress has an empty default, so
 * implementers need supply only onSuccess and onError.
 */
package com.wellelor.ai.lawyer.consult.util

import com.tencent.imsdk.v2.V2TIMMessage

interface OnMessageSendListener {
    fun onProgress(progress: Int) { }
    fun onSuccess(v2TIMMessage: V2TIMMessage?)
    fun onError(code: Int, desc: String?)
}
