/*
 * Playback states; only 播放 lets the synthesis loop consume queued text.
 */
package com.baidu.tts.control

/**
 * 百度语音播放状态
 */

enum class PlayState{
    播放,暂停,等待
}
