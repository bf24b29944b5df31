/*
 * Turns a text view into a press-and-hold voice input control. Pressing starts speech recognition
 * through AudioRecognizerUtil and shows a recording popup, dragging above the view switches the
 * popup to a cancel state, and releasing ends the session. Recognizer callbacks arrive through
 * RecognizerListener and share the isStop and isCancel flags with the touch handler. The latest
 * result is kept and passed to onTalk only after the recognizer shuts following a release without
 * cancel. The owner must call release to destroy the recognizer.
 */
package com.wellelor.ai.lawyer.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.blankj.utilcode.util.PermissionUtils
import com.noober.background.view.BLTextView
import com.brirarel.audio.recorder.RecordingIndicatorPopup
import com.wellelor.ai.lawyer.AudioRecognizerUtil
import com.wellelor.ai.lawyer.RecognizerListener
import com.wellelor.lib.util.Permission
import com.wellelor.lib.util.ZZPermissionUtil

class VoiceInputButton : BLTextView, RecognizerListener {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var isCancel = false // 是否取消录音
    private val audioRecognizerUtil: AudioRecognizerUtil = AudioRecognizerUtil()

    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onTalk: ((String) -> Unit)? = null
    /**
     * A property named onStart already makes a JVM setter called setOnStart, so these functions
     * need other JVM names to avoid a signature clash.
     */
    @JvmName("setOnStartFun") fun setOnStart(l: () -> Unit) { onStart = l }
    @JvmName("setOnStopFun") fun setOnStop(l: () -> Unit) { onStop = l }
    @JvmName("setOnTalkFun") fun setOnTalk(l: (String) -> Unit) { onTalk = l }

    /**
     * Lazy, so the popup is built on the first press that shows it.
     */
    private val recordingPopup by lazy { ChatVoiceInputPopup(context) }

    init {
        audioRecognizerUtil.init(context, this)
    }

    override fun onReady() {//无操作
    }

    override fun onVolume(v: Int) {
        super.onVolume(v)
    }

    private var isStop = false // 是否已经从UI层面停止，如果不设该标志，则会一直开启识别，不受UI点击事件约束
    override fun onTalk() {//无操作
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without the permission the request is started and false is returned, so this
                // view gets no further events for the gesture and recording never starts.
                if (!PermissionUtils.isGranted("MICROPHONE")) {
                    requestPermission()
                    return false
                }
                isStop = false
                // Clearing the previous result stops an earlier session's text from being
                // delivered if this one recognizes nothing.
                lastContent = ""
                onStart?.invoke()
                isCancel = false
                showRecording()
                startRecord()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isStop = true
                stopRecord()
            }

            MotionEvent.ACTION_MOVE -> {
                // A negative y means the finger is above the view's top edge, for example y = -20
                // marks the release as a cancel.
                isCancel = event.y < 0
                if (isCancel) {
                    showCancel()
                } else {
                    showRecording()
                }
            }
        }
        return true
    }

    private fun requestPermission() {
        ZZPermissionUtil.requestPermission(Permission.麦克风权限, callback = object : PermissionUtils.SimpleCallback {
            override fun onGranted() {
            }

            override fun onDenied() {
                PermissionUtils.launchAppDetailsSettings()
            }
        })
    }

    private fun startRecord() {
        audioRecognizerUtil.start()
    }

    private fun stopRecord() {
        recordingPopup.dismiss()
        onStop?.invoke()
        // Only a cancel stops the recognizer here; after a normal release it keeps running until
        // onShut, which delivers the text.
        if (isCancel) {
            audioRecognizerUtil.stop()
        }
    }

    private fun showRecording() {
        recordingPopup.showState(this, RecordingIndicatorPopup.State.Recording)
    }

    private fun showCancel() {
        recordingPopup.showState(this, RecordingIndicatorPopup.State.Cancel)
    }

    override fun onShut() {
        // While the finger is still down (isStop false), the recognizer restarts after each shut,
        // so recognition lasts as long as the press.
        if (isStop) {
            audioRecognizerUtil.stop()
            if (!isCancel && lastContent.isNotEmpty()) {
                onTalk?.invoke(lastContent)
            }
        } else {
            audioRecognizerUtil.start()
        }
    }

    private var lastContent = ""
    override fun onResult(content: String) {
        lastContent = content
    }

    override fun onAsrAudio(data: ByteArray?) {
        if (data != null) {
            // 16 位小端 PCM 转为 short 采样
            val arr = ShortArray(data.size / 2)
            for (i in arr.indices) {
                arr[i] = ((data[i * 2 + 1].toInt() shl 8) + data[i * 2]).toShort()
            }
            recordingPopup.showWave(arr)
        }
    }

    override fun timeoutSpeech() {
        // A speech timeout during a press restarts recognition; after release it is ignored.
        if (!isStop) {
            audioRecognizerUtil.start()
        }
    }

    fun release() {
        audioRecognizerUtil.onDestroy()
    }
}
