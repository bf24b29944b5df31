/*
 * Streams PCM through one AudioTrack per session. play builds the track and a writer thread, then
 * playByte and finishData add to the queue that the thread drains. play always calls stop first,
 * so only one session is live. The callbacks from the writer run on that thread, not on the main
 * thread.
 */
package com.wellelor.lib.util

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import kotlin.math.sqrt

/**
 * The player's events: start, end, and the loudness (0..1) of each chunk played.
 */
interface AudioPlayerCallback {
    fun playStart()

    fun playOver()

    fun onVolume(volume: Float)
}

/**
 * Plays 16-bit mono PCM at 24 kHz as it arrives. play() opens a stream that playByte feeds and
 * finishData closes; play(file) plays a saved PCM file. A writer thread plays the chunks in order
 * and calls playOver once the closed stream is drained.
 */
class AudioTrackUtil {
    private val sampleRate = 24000
    /**
     * Marks the end of the stream. The writer matches it by identity, and playByte never queues an
     * empty array.
     */
    private val end = ByteArray(0)
    private val queue = LinkedBlockingQueue<ByteArray>()
    private var callback: AudioPlayerCallback? = null
    private var track: AudioTrack? = null
    private var writer: Thread? = null

    fun init(callback: AudioPlayerCallback) {
        this.callback = callback
    }

    fun play() {
        stop()
        // The buffer is at least sampleRate / 5 = 4800 bytes. That is 2400 16-bit samples, or 100
        // ms at 24 kHz, even when the platform minimum is smaller.
        val track = AudioTrack.Builder()
            .setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
            .setAudioFormat(
                AudioFormat.Builder().setSampleRate(sampleRate).setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO).build()
            )
            .setBufferSizeInBytes(
                AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
                    .coerceAtLeast(sampleRate / 5)
            )
            .build()
        this.track = track
        track.play()
        callback?.playStart()
        writer = Thread {
            try {
                while (true) {
                    // take blocks until a chunk arrives, so the thread waits between chunks
                    // instead of ending.
                    val data = queue.take()
                    if (data === end) break
                    track.write(data, 0, data.size)
                    callback?.onVolume(volumeOf(data))
                }
                // Reached only through the end marker; stop interrupts the thread instead, and
                // then playOver is not called.
                callback?.playOver()
            } catch (e: InterruptedException) {
                // stopped
            }
        }.apply { start() }
    }

    fun play(file: File) {
        play()
        playByte(file.readBytes())
        finishData()
    }

    fun playByte(data: ByteArray) {
        if (data.isNotEmpty()) queue.put(data)
    }

    fun finishData() = queue.put(end)

    fun pause() {
        track?.pause()
    }

    fun resume() {
        track?.play()
    }

    fun stop() {
        writer?.interrupt()
        writer = null
        queue.clear()
        // stop can throw for a track in a bad state; catching it lets release always run.
        track?.run { runCatching { stop() }; release() }
        track = null
    }

    fun release() {
        stop()
        callback = null
    }

    /** The root mean square of the 16-bit samples, scaled to 0..1. */
    private fun volumeOf(data: ByteArray): Float {
        var sum = 0.0
        // Two bytes per sample, little-endian. A chunk of constant 16384 gives 16384 / 32767 ≈
        // 0.5.
        val count = data.size / 2
        for (i in 0 until count) {
            val sample = (data[2 * i].toInt() and 0xff) or (data[2 * i + 1].toInt() shl 8)
            sum += sample.toDouble() * sample
        }
        return if (count == 0) 0f else (sqrt(sum / count) / Short.MAX_VALUE).toFloat()
    }
}
