/*
 * Keeps one MediaPlayer, its path and its listener as shared state in a singleton. play and toggle
 * always call stop first. Completion, error and stop all end in a single onStop for the current
 * listener. Progress is posted on the main looper.
 */
package com.wellelor.lib.util

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper

/**
 * Plays one audio file at a time. toggle on the file that is playing stops it; on another file it
 * stops the current one and plays the new one. While playing, progress is reported every 200 ms.
 */
class MediaUtil private constructor() {

    interface EventListener {
        fun onStarted() {}

        fun onStop()

        fun onProgress(currentTime: Long, total: Long) {}
    }

    companion object {
        private val sInstance by lazy { MediaUtil() }

        @JvmStatic
        fun getInstance(): MediaUtil = sInstance
    }

    private var player: MediaPlayer? = null
    private var path: String? = null
    private var listener: EventListener? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reschedules itself every 200 ms, and ends by itself once stop clears player.
     */
    private val progress = object : Runnable {
        override fun run() {
            val p = player ?: return
            listener?.onProgress(p.currentPosition.toLong(), p.duration.toLong())
            handler.postDelayed(this, 200)
        }
    }

    fun toggle(path: String, listener: EventListener) {
        // Read before stop, because stop clears path and player.
        val same = this.path == path && player != null
        stop()
        if (!same) play(path, listener)
    }

    fun play(path: String, listener: EventListener) {
        stop()
        this.path = path
        this.listener = listener
        player = MediaPlayer().apply {
            setOnCompletionListener { this@MediaUtil.stop() }
            setOnErrorListener { _, _, _ -> this@MediaUtil.stop(); true }
            setDataSource(path)
            prepare()
            start()
        }
        listener.onStarted()
        handler.post(progress)
    }

    fun stop() {
        handler.removeCallbacks(progress)
        player?.run { runCatching { stop() }; release() }
        player = null
        path = null
        // The field is cleared before onStop runs, so a listener that calls play or stop from
        // onStop does not get a second onStop.
        listener?.also { listener = null }?.onStop()
    }
}
