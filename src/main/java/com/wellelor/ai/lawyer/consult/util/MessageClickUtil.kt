/*
 * Handles taps on Tencent IM chat messages by element type. Images open in an ImageDialog, while
 * sound, video and file elements go to helpers that reuse a local copy if one exists or download
 * it first. Local copies are named by the element's UUID under app storage, so each item downloads
 * once and later taps reuse it. Voice playback drives the AnimationDrawable of the
 * VoiceMessageView found inside the tapped view, starting and resetting it from MediaUtil events.
 */
package com.wellelor.ai.lawyer.consult.util

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.View
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMFileElem
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.view.VoiceMessageView
import com.wellelor.lib.dialog.ImageDialog
import com.wellelor.lib.util.DownloadUtils
import com.wellelor.lib.util.MediaUtil
import com.wellelor.lib.util.ZZToast
import java.io.File

object MessageClickUtil {
    fun onClick(message: V2TIMMessage, view: View) {
        when (message.elemType) {
            V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
                val imageElem = message.imageElem
                // Uses the original-size image; if no URL comes back, the tap does nothing.
                val url = ViewCreateUtil.getImageUrl(imageElem, V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) ?: return
                val dialog = ImageDialog(view.context)
                dialog.path = listOf(url)
                dialog.position = 0
                dialog.show()
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
                clickVoice(message, view)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> {
                clickVideo(message, view)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> {
                clickFile(message, view)
            }
            V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> {
                clickLocation(message, view)
            }
        }
    }

    fun onLongClick(message: V2TIMMessage, view: View): Boolean {
        return false
    }

    private fun clickVoice(message: V2TIMMessage, view: View) {
        // The value is written on every voice tap before the path lookup, so it is set even when
        // playback later fails or the UUID is null.
        message.localCustomInt = -1
        playAudio(message, view)
    }

    private fun clickFile(message: V2TIMMessage, v: View) {
        val fileElem = message.fileElem
        val fileUUID = fileElem.uuid
        val ctx = v.context
        
        // File(parent, child) joins the leading-slash name under filesDir, so a file whose uuid is
        // abc is saved as files/file/abc.
        val mediaDir = File(ctx.filesDir, "/file")
        val saveFile = File(mediaDir, fileUUID)
        val savePath = saveFile.absolutePath
        if (saveFile.exists()) {
            DownloadUtils.openFile(ctx,savePath)
        } else { downloadFile(fileElem, savePath) }
    }

    private fun playAudio(message: V2TIMMessage, v: View) {
        val soundElem = message.soundElem
        val voiceTextView = v.findViewById<VoiceMessageView>(R.id.voice_textView)
        val localPath = soundElem.path
        // A non-empty local path plays directly and skips both the UUID cache and the download.
        if (localPath != null && localPath.isNotEmpty()) {
            playLocalAudio(localPath, voiceTextView.playDrawable)
            return
        }


        // Without a local path, the UUID names the cached copy; a null UUID leaves nothing to look
        // up, so the tap ends here.
        val soundUUID = soundElem.uuid ?: return
        val ctx = v.context
        val mediaDir = File(ctx.filesDir, "/timVoice")
        val saveFile = File(mediaDir, soundUUID)
        val savePath = saveFile.absolutePath
        if (saveFile.exists()) {
            playLocalAudio(savePath, voiceTextView.playDrawable)
        } else { downloadFileToPlay(soundElem, savePath, voiceTextView.playDrawable) }
    }

    /**
     * Hands the path and listener to MediaUtil's toggle. The listener only touches the animation,
     * and it posts each change through ThreadUtils.runOnUiThread so the drawable is updated on the
     * main thread.
     */
    fun playLocalAudio(path: String, frameAnimation: AnimationDrawable) {
        val listener = object : MediaUtil.EventListener {
            override fun onProgress(currentTime: Long, total: Long) {
                super.onProgress(currentTime, total)
            }
            override fun onStop() {
                ThreadUtils.runOnUiThread {
                    frameAnimation.stop()
                    // Going back to frame 0 leaves the icon on its first frame instead of wherever
                    // the animation stopped.
                    frameAnimation.selectDrawable(0)
                }
            }
            override fun onStarted() {
                super.onStarted()
                ThreadUtils.runOnUiThread {
                    frameAnimation.start()
                }
            }
        }
        MediaUtil.getInstance().toggle(path, listener)
    }

    private fun downloadFileToPlay(elem: V2TIMSoundElem, savePath: String, frameAnimation : AnimationDrawable) {
        elem.downloadSound(savePath, object : V2TIMDownloadCallback {
            override fun onSuccess() {
                // Exceptions from playback are caught and printed, so they do not escape into the
                // SDK's download callback.
                try { playLocalAudio(savePath, frameAnimation) }
                catch (e: Exception) { e.printStackTrace() }
            }
            override fun onError(code: Int, desc: String) {
                ZZToast.showError("下载失败")
            }
            override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) { }
        })
    }

    private fun downloadFile(fileElem: V2TIMFileElem, savePath: String) {
        fileElem.downloadFile(savePath, object : V2TIMDownloadCallback {
            override fun onSuccess() {
                // The application context is used here because no view or activity context is
                // passed into this method.
                DownloadUtils.openFile(Utils.getApp(),savePath)
            }
            override fun onError(code: Int, desc: String) {

            }
            override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {

            }
        })
    }

    private fun clickLocation(message: V2TIMMessage, v: View) {
        val locationElem = message.locationElem
    }

    private fun clickVideo(message: V2TIMMessage, v: View) {
        val videoElem = message.videoElem

        //for video sender, the local video path is saved on disk
        var videoPath = videoElem.videoPath
        // Only the sender's own message checks its local path. If that file is missing or the path
        // is empty, control falls through to the receiver's cache path.
        if (message.isSelf) if (videoPath.isNotEmpty() && File(videoPath).exists()) {
            playVideo(v.context, videoPath)
            return
        }


        //for video receiver, first you should download video by calling V2TIMVideoElem.downloadVideo
        val videoUUID = videoElem.videoUUID
        // Received videos are cached in cacheDir under their UUID. videoPath is reassigned here,
        // so the download callback below uses the cache path.
        val videoFile = File(v.context.cacheDir, videoUUID)
        videoPath = videoFile.absolutePath
        if (videoFile.exists()) {
            playVideo(v.context, videoPath)
            return
        }
        videoElem.downloadVideo(videoPath, object : V2TIMDownloadCallback{
            override fun onSuccess() {
                playVideo(v.context,videoPath)
            }

            override fun onError(code: Int, desc: String) {
                ZZToast.showError("下载失败")
            }

            override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {

            }

        })
    }

    fun playVideo(context: Context, path: String) {
    }
}
