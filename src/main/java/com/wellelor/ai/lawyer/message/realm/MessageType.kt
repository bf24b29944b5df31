package com.wellelor.ai.lawyer.message.realm

/**
 * 消息类型
 * - 0：文本
 * - 1：图片
 * - 2：文件
 * 
 */
object MessageType {
    /**
     * TEXT is the default type used by createMessage.
     */
    const val TEXT = 0
    const val IMAGE = 1
    const val FILE = 2
}
