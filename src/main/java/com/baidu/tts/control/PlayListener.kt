package com.baidu.tts.control

/**
 * 华胜语音回调
 */

interface PlayListener {
    /**
     * 当tts启动到文字播放时，回调的方法
     *
     * @param messageId
     */
    fun onStart(messageId: Long)

    /**
     * 当tts启动到文字播放完成时，回调的方法
     *
     * @param messageId
     */
    fun onComplete(messageId: Long)
}
