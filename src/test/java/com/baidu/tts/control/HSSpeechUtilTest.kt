/*
 * Drives HSSpeechUtil end to end under Robolectric against the test backend, speaking text under
 * message id 7. Recorder keeps the size of each audio chunk handed to the FileSaveListener, and
 * the PlayListener's start and complete calls are collected into events. Each round waits on the
 * main looper until isTranslating turns false, then calls finishAppend, then waits for the
 * completion event. The second round, on the same instance, shows that a finished speech can be
 * started again.
 */
package com.baidu.tts.control

import com.baidu.tts.listener.FileSaveListener
import com.blankj.utilcode.util.Utils
import com.wellelor.lib.TestBackend
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HSSpeechUtilTest {

    /** Keeps the size of each piece of audio written, in order. */
    private class Recorder : FileSaveListener {
        val writes = mutableListOf<Int>()
        var saved = false
        override fun init(utteranceId: Long) {}
        override fun isDestFileExist(): File? = null
        override fun write(data: ByteArray) { writes += data.size }
        override fun close() {}
        override fun delete() {}
        override fun saveComplete() { saved = true }
    }

    @Test
    fun aTextIsSplitAtItsPausesAndEachPieceIsSynthesizedInTurnAndPlaysAgainWhenAskedOnceDone() {
        Utils.init(RuntimeEnvironment.getApplication())
        TestBackend.start()
        val events = mutableListOf<String>()
        val recorder = Recorder()
        val speech = HSSpeechUtil()
        speech.init(object : PlayListener {
            override fun onStart(messageId: Long) { events += "start $messageId" }
            override fun onComplete(messageId: Long) { events += "complete $messageId" }
        }, recorder)

        speech.speak("你好，欢迎使用。再见", 7)
        TestBackend.awaitMain { !speech.isTranslating }

        // Three pieces, of 2, 4 and 2 characters: the longest text gives the longest speech.
        assertEquals(3, recorder.writes.size)
        assertEquals(recorder.writes.max(), recorder.writes[1])
        // finishAppend is called only after synthesis has ended; playback must then give exactly
        // one start and one complete for id 7, and the file listener must report the save as
        // complete.
        speech.finishAppend()
        TestBackend.awaitMain { "complete 7" in events }
        assertEquals(listOf("start 7", "complete 7"), events)
        assertEquals(true, recorder.saved)

        // A second speak with the same id must give another start and complete pair, so events
        // grows to four entries rather than staying at two.
        speech.speak("再见", 7)
        TestBackend.awaitMain { !speech.isTranslating }
        speech.finishAppend()
        TestBackend.awaitMain { events.size == 4 }
        assertEquals(listOf("start 7", "complete 7", "start 7", "complete 7"), events)
    }
}
