/*
 * Turns text into speech by splitting it at pause punctuation, sending each segment for synthesis,
 * and streaming the decoded audio to an AudioTrackUtil and an optional FileSaveListener. speak
 * starts a message, append queues more text, and finishAppend marks the input as complete. One
 * coroutine drains waitTranslateData and waits whenever playState is not 播放. Call init before
 * speak so the player has its callbacks.
 */
package com.baidu.tts.control

import com.baidu.tts.control.param.HSRequestParam
import com.baidu.tts.listener.FileSaveListener
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.wellelor.lib.util.AudioPlayerCallback
import com.wellelor.lib.util.AudioTrackUtil
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.UserInfoManager
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//华胜
class HSSpeechUtil {

    companion object {
        /**
         * Splitting on this character class, "你好，世界。" gives ["你好","世界",""], and speak then drops
         * the trailing empty piece.
         */
        const val 停顿标点 = "[;|!|?|。|！|？|；|…|,|，]"
    }

    /**
     * Set by finishAppend so the drain loop can finish the output itself if translation was still
     * running at that time.
     */
    private var translateEnd = false
    var playState = PlayState.等待
        set(value) {
            field = value
            LogUtils.e("playState = $value")
        }
    /**
     * start cancels this job before launching a new one, so only one loop takes segments from the
     * queue.
     */
    private var networkJob: Job? = null
    val audioTrackUtil = AudioTrackUtil()
    val waitTranslateData = mutableListOf<String>() //待翻译分段内容
    var messageId: Long = 0L

    var isTranslating = false //当前是否正在翻译中

    var  fileListener: FileSaveListener? = null

    fun init(
        playListener: PlayListener,
        fileSaveListener: FileSaveListener?,
        volumeListener: OnVolumeChangeListener? = null
    ) {
        fileListener = fileSaveListener

        // When the player finishes, playState goes back to 等待 before completion is reported for
        // the current messageId.
        audioTrackUtil.init( object :AudioPlayerCallback{
            override fun playStart() {
                playListener.onStart(messageId)
            }
            override fun playOver() {
                playState = PlayState.等待
                playListener.onComplete(messageId)
            }
            override fun onVolume(volume:Float) {
                volumeListener?.onVolume(volume)
            }
        })
    }

    fun speak(text: String, messageId: Long) {
        translateEnd = false
        // A different id stops playback and clears queued segments. For the same id, a pause
        // resumes, playing returns without restarting, and a finished or stopped message plays
        // again.
        if (this.messageId != messageId) { // 新消息重置播放
            stop()
        } else {
            if (playState == PlayState.暂停) {
                resume()
                return
            } else if (isPlaying()) {
                return
            }
        }

        this.messageId = messageId
        this.playState = PlayState.播放
        fileListener?.init(messageId)

        // If a saved file already exists for this id, it is played directly and no synthesis
        // request is sent.
        val destFile = fileListener?.isDestFileExist()
        if (destFile!=null){
            audioTrackUtil.play( destFile)
            return
        }
        val splitText = text.split(停顿标点.toRegex()).dropLastWhile { it.isEmpty() }
        waitTranslateData.addAll(splitText)
        audioTrackUtil.play()
        start()
    }

    /**
     * If the loop is still running, it calls this again once the queue is empty; otherwise saving
     * and player input end now.
     */
    fun finishAppend(){
        translateEnd = true
        if (!isTranslating){
            fileListener?.saveComplete()
            audioTrackUtil.finishData()
        }

    }
    /**
     * Unlike speak, this does not reset playState or the player, so it extends the current
     * message.
     */
    fun append(text: String,messageId: Long){
        this.messageId = messageId
        val splitText = text.split(停顿标点.toRegex()).dropLastWhile { it.isEmpty() }
        waitTranslateData.addAll(splitText)
        if (!isTranslating){
            start()
        }
    }

    private fun start() {
        fileListener?.init(messageId)
        val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

            override fun handleException(
                context: CoroutineContext,
                exception: Throwable
            ) {
                // Clears the flag so a later append can start a new loop after a failure.
                isTranslating = false
            }
        }
        isTranslating = true
        networkJob?.cancel()
        networkJob = CoroutineScope(exceptionHandler).launch(Dispatchers.Main) {

            while (waitTranslateData.isNotEmpty()) {
                // While paused, the loop checks every 100 ms without taking segments, so resume
                // continues with the next queued one.
                if (playState != PlayState.播放) {
                    delay(100)
                    continue
                }
                withContext(Dispatchers.IO) {
                    // Segments are taken from the front, which keeps the text in order.
                    val fixText = waitTranslateData.removeAt(0).replace("'","").replace("‘","").replace("’","")
                    LogUtils.e("post",fixText)
                    if (fixText.trim().isNotEmpty()){
                        // The request id is the user id, messageId and current milliseconds joined
                        // with hyphens, for example "u1-42-<millis>".
                        val requestJson = GsonUtils.toJson(HSRequestParam(UserInfoManager.getUserId() + "-" + messageId + "-" + System.currentTimeMillis(), fixText))
                        val response = HSOnlineSpeechUtil.post(requestJson)
                        if (response != null) {
                            // On code 3000 the same decoded bytes go to both the player and the
                            // file listener. Other codes are reported as 语音合成失败, and a null
                            // response is skipped.
                            if (response.code == 3000) {
                                val decode = EncodeUtils.base64Decode(response.data)
                                audioTrackUtil.playByte(decode)
                                fileListener?.write(decode)
                            } else {
                                UserBehaviorUtil.postToService(
                                    StatEvent.语音合成失败,
                                    GsonUtils.toJson(response)
                                )
                            }
                        }

                    }

                    delay(100)
                }
            }

            // If finishAppend was called while the loop was running, the output is finished here.
            isTranslating = false
            if (translateEnd){
                finishAppend()
            }

        }
    }

    fun pause() {
        playState = PlayState.暂停
        audioTrackUtil.pause()
    }

    fun resume() {
        playState = PlayState.播放
        audioTrackUtil.resume()
    }


    fun stop() {
        playState = PlayState.等待
        waitTranslateData.clear()
        networkJob?.cancel()
        audioTrackUtil.stop()
    }

    fun isPlaying(): Boolean {
        return playState == PlayState.播放
    }

    /**
     * Same reset as stop, but the player is released instead of stopped.
     */
    fun release() {
        playState = PlayState.等待
        waitTranslateData.clear()
        networkJob?.cancel()
        audioTrackUtil.release()
    }

}
