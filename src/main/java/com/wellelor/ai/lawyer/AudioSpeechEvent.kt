package com.wellelor.ai.lawyer

/**
 * Posted by the synthesizer listener when playback of a message starts or completes.
 */
class AudioSpeechEvent(val conversationId: Long, val messageId: Long, val state: Int) {

    companion object {
        const val START = 1
        const val COMPLETE = 2
    }
}
