package com.wellelor.ai.lawyer

/**
 * Callbacks fed by AudioRecognizerUtil; onVolume and onAsrAudio default to doing nothing.
 */
interface RecognizerListener {

    fun onReady()

    fun onResult(content: String)

    fun onVolume(volumePercent: Int) {
    }

    fun onTalk()

    fun onShut()

    fun timeoutSpeech()

    fun onAsrAudio(data: ByteArray?) {
    }
}
