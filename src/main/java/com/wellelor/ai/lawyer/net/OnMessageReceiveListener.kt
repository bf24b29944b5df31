/*
 * Callbacks a caller supplies to follow one streamed chat reply.
 */
package com.wellelor.ai.lawyer.net

import com.wellelor.ai.lawyer.entity.BaiduMessageEntity

interface OnMessageReceiveListener {
    fun start()

    fun receive(message: BaiduMessageEntity)

    fun end()

    fun onFail()
}
