package com.wellelor.ai.lawyer.message.realm

/**
 * 消息角色
 * - 1：用户
 * - 0：AI
 *
 */
object MessageRole {
    /**
     * These values are stored in AIMessage.role and compared in queries.
     */
    const val USER = 1
    const val AI = 0
}
