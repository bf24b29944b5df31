/*
 * The three states a streamed message event can report, used by SSEMessageEvent.
 */
package com.wellelor.ai.lawyer.net

enum class SSEMessageState {
    开始, 接收, 结束
}
