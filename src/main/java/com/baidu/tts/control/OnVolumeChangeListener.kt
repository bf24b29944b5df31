/*
 * Receives volume values that the player forwards during speech playback.
 */
package com.baidu.tts.control

/**
 * 华胜语音回调
 */

interface OnVolumeChangeListener {
    fun onVolume(volume:Float)
}
