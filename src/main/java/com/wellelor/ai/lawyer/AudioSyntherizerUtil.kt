/*
 * Drives text-to-speech through HSSpeechUtil and keeps its own playing state for the current
 * message. init must run before speaking. speak records the text and message id so that resume can
 * submit them again, and stop or release reset the id to -1. The inner listener posts
 * AudioSpeechEvent START and COMPLETE events for the conversation, with completion delayed by one
 * second.
 */
package com.wellelor.ai.lawyer

import com.baidu.tts.control.HSSpeechUtil
import com.baidu.tts.control.OnVolumeChangeListener
import com.baidu.tts.control.PlayListener
import com.wellelor.lib.util.postEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AudioSyntherizerUtil {

    private var speechUtil: HSSpeechUtil? = null
    var conversationId = 0L
    var isEnd = false
    var isVoicePlaying = false
    var currentText: String = ""
    var currentMessageId: Long = 0

    /**
     * True only when the engine says it is playing and this class has not marked playback paused
     * or finished.
     */
    fun isPlaying() = speechUtil?.isPlaying() == true && isVoicePlaying

    fun init(conversationId: Long, volumeListener: OnVolumeChangeListener? = null) {
        this.conversationId = conversationId
        speechUtil = HSSpeechUtil()
        speechUtil!!.init(AudioSpeechListener(), AudioSaveListener(), volumeListener)
    }

    fun changeSpeaker(id: String) {

    }

    fun speak(text: String, messageId: Long) {
        isEnd = false
        isVoicePlaying = true
        currentText = text
        currentMessageId = messageId
        speechUtil?.speak(text, messageId)
    }

    fun append(text: String, messageId: Long) {
        speechUtil?.append(text, messageId)
    }

    fun finishAppend() {
        speechUtil?.finishAppend()
    }

    fun pause() {
        isVoicePlaying = false
        speechUtil?.pause()
    }

    /**
     * Submits the stored text again through speak. After stop the text remains but the default
     * message id is -1, and an empty text does nothing.
     */
    fun resume(text: String = currentText, messageId: Long = currentMessageId) {
        if (text.isEmpty()) return
        isVoicePlaying = true
        speechUtil?.speak(text, messageId)
    }

    fun stop() {
        isEnd = true
        currentMessageId = -1
        isVoicePlaying = false
        try {
            speechUtil?.stop()
        } catch (e: Exception) {
        }
    }

    fun release() {
        isEnd = true
        currentMessageId = -1
        isVoicePlaying = false
        speechUtil?.release()
    }

    inner class AudioSpeechListener : PlayListener {
        private var nextJob: Job? = null

        override fun onStart(messageId: Long) {
            isVoicePlaying = true
            // Cancelling the pending completion job means that if a new utterance starts within
            // the one-second wait, the earlier COMPLETE event is never posted and the state is not
            // reset.
            nextJob?.cancel()
            postEvent(AudioSpeechEvent(conversationId, messageId, AudioSpeechEvent.START))
        }

        override fun onComplete(messageId: Long) {
            nextJob?.cancel()
            nextJob = GlobalScope.launch(Dispatchers.Main) {
                // 等待一秒后再上报播放完成
                withContext(Dispatchers.IO) {
                    delay(1000L)
                }
                isEnd = true
                currentMessageId = -1
                isVoicePlaying = false
                postEvent(AudioSpeechEvent(conversationId, messageId, AudioSpeechEvent.COMPLETE))
            }
        }
    }
}
