/*
 * Carries a stream state and an optional message that defaults to null.
 */
package com.wellelor.ai.lawyer.net

import com.wellelor.ai.lawyer.entity.BaiduMessageEntity

class SSEMessageEvent(val state: SSEMessageState, val message: BaiduMessageEntity? = null)
