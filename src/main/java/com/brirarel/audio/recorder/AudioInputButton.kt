/*
 * A press-and-hold voice recording button: pressing starts the shared RecordManager and shows a
 * popup, dragging above the button switches the popup to a cancel state, and releasing stops
 * recording. Each constructor registers a result listener that deletes the file if the gesture
 * ended in cancel mode, shows a toast for clips under one second, and otherwise passes the path
 * and seconds to onRecord. onTouchEvent writes isCancel and recordStartTime before that listener
 * reads them.
 */
package com.brirarel.audio.recorder

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.blankj.utilcode.util.PermissionUtils
import com.noober.background.view.BLTextView
import com.wellelor.lib.util.Permission
import com.wellelor.lib.util.ZZPermissionUtil
import com.wellelor.lib.util.ZZToast
import com.zlw.main.recorderlib.RecordManager

class AudioInputButton : BLTextView {

    constructor(context: Context) : super(context) {
        recordManager.setRecordResultListener {
            if (isCancel) {
                it.delete()
            } else {
                // 判断是否小于1秒
                val recordEndTime = System.currentTimeMillis() - recordStartTime
                if (recordEndTime < 1000) {
                    ZZToast.showOk(R.string.voice_play_too_short)
                } else {
                    onRecord?.invoke(it.absolutePath, (recordEndTime / 1000).toInt())
                }
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        recordManager.setRecordResultListener {
            if (isCancel) {
                it.delete()
            } else {
                // 判断是否小于1秒
                val recordEndTime = System.currentTimeMillis() - recordStartTime
                if (recordEndTime < 1000) {
                    ZZToast.showOk(R.string.voice_play_too_short)
                } else {
                    onRecord?.invoke(it.absolutePath, (recordEndTime / 1000).toInt())
                }
            }
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        recordManager.setRecordResultListener {
            if (isCancel) {
                it.delete()
            } else {
                // 判断是否小于1秒
                val recordEndTime = System.currentTimeMillis() - recordStartTime
                if (recordEndTime < 1000) {
                    ZZToast.showOk(R.string.voice_play_too_short)
                } else {
                    onRecord?.invoke(it.absolutePath, (recordEndTime / 1000).toInt())
                }
            }
        }
    }

    var onRecord: ((voicePath: String, voiceSeconds: Int) -> Unit)? = null
    /**
     * JvmName avoids a clash with the setter that the onRecord property already generates with
     * this signature.
     */
    @JvmName("setOnRecordFun") fun setOnRecord(l: (voicePath: String, voiceSeconds: Int) -> Unit) { onRecord = l }

    private var recordStartTime = 0L

    /**
     * Built on first show only.
     */
    private val recordingPopup by lazy {
        RecordingIndicatorPopup(context)
    }

    private val recordManager = RecordManager.getInstance()


    private fun requestPermission() {
        ZZPermissionUtil.requestPermission(
            Permission.麦克风权限,
            callback = object : PermissionUtils.SimpleCallback {
                // Recording doesn't start here; the next press starts it.
                override fun onGranted() {
                }

                override fun onDenied() {
                    // Opens this app's settings page so the microphone can be granted there.
                    PermissionUtils.launchAppDetailsSettings()
                }
            })
    }

    private var isCancel = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val action = event?.action
        when (action) {
            // The result listener checks isCancel to decide whether to delete or deliver the
            // stopped recording.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                stopRecord()
            }
            MotionEvent.ACTION_DOWN -> {
                // Returning false on DOWN means the rest of this gesture isn't delivered, so
                // nothing records; the user presses again after granting.
                if (!PermissionUtils.isGranted("MICROPHONE")) {
                    requestPermission()
                    return false
                }
                // Reset so a cancel left over from the previous gesture doesn't discard this one.
                isCancel = false
                recordStartTime = System.currentTimeMillis()
                showRecording()
                startRecord()
            }
            MotionEvent.ACTION_MOVE -> {
                // y is relative to the view's top, so a negative value means the finger is above
                // the button.
                isCancel = (event.y < 0)
                if (isCancel) {
                    showCancel()
                } else {
                    showRecording()
                }
            }
        }
        return true
    }

    private fun startRecord() {
        recordManager.start()
    }

    private fun stopRecord() {
        recordManager.stop()
        recordingPopup.dismiss()
    }

    private fun showRecording() {
        recordingPopup.showState(this, RecordingIndicatorPopup.State.Recording)
    }

    private fun showCancel() {
        recordingPopup.showState(this, RecordingIndicatorPopup.State.Cancel)
    }

}
