/*
 * Shows a centered popup that takes no touches and indicates voice-recording state. Recording
 * starts a coroutine that cycles three sound frames every 200 ms, and Cancel stops it and shows a
 * cancel icon and text. recordJob and recordIndex carry the animation between calls. dismiss
 * cancels the job, hides the window and restores the first frame and the initial text.
 */
package com.brirarel.audio.recorder

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.brirarel.audio.recorder.databinding.PopupRecordingIndicatorBinding
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecordingIndicatorPopup(context: Context) {

    enum class State {
        Recording,
        Cancel,
    }

    private val popupWindow = PopupWindow(context)
    private val mDatabind = PopupRecordingIndicatorBinding.inflate(LayoutInflater.from(context))

    private val recordResId = listOf(
        R.mipmap.icon_recording_sound_1,
        R.mipmap.icon_recording_sound_2,
        R.mipmap.icon_recording_sound_3
    )
    /**
     * 162 dp in pixels, used as both width and height and in the centering offsets.
     */
    private val size = SizeUtils.dp2px(162f)

    init {
        popupWindow.contentView = mDatabind.root
        popupWindow.width = size
        popupWindow.height = size
        popupWindow.setBackgroundDrawable(ColorDrawable())
        // With no touch or focus, touch events pass to the windows beneath while the indicator is
        // visible.
        popupWindow.isTouchable = false
        popupWindow.isOutsideTouchable = false
        popupWindow.isClippingEnabled = false
        popupWindow.isFocusable = false
    }

    fun showState(view: View, state: State) {
        if (!popupWindow.isShowing) {
            // Shown once only, and later calls just switch state; e.g. a screen 1080 px wide with
            // size 486 gives x = (1080 - 486) / 2 = 297.
            popupWindow.showAtLocation(
                view, Gravity.NO_GRAVITY,
                (ScreenUtils.getScreenWidth() - size) / 2,
                (ScreenUtils.getScreenHeight() - size) / 2
            )
        }

        when (state) {
            State.Recording -> startRecordRunning()
            State.Cancel -> showRecordCancel()
        }
    }

    fun dismiss() {
        recordJob?.cancel()
        popupWindow.dismiss()
        resetView()
    }

    /**
     * Non-null and active only while the frame loop runs.
     */
    private var recordJob: Job? = null

    private var recordIndex = 0

    private fun resetView() {
        mDatabind.recordStateImageView.setImageResource(recordResId[0])
        mDatabind.recordStateTextView.text = "手指上滑，取消发送"
    }

    private fun startRecordRunning() {
        // Repeated Recording calls leave a running animation alone instead of restarting it.
        if (recordJob != null && recordJob?.isActive == true) return

        resetView()

        recordIndex = 0
        // The handler discards any exception from the loop, so cancelling the job is the only way
        // it stops.
        val scopeCoroutineJob = CoroutineScope(CoroutineExceptionHandler { _, _ -> })
        recordJob = scopeCoroutineJob.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // Cycle through the sound frames every 200 ms until cancelled
                while (true) {
                    delay(200)
                    ThreadUtils.runOnUiThread {
                        // Modulo 3 gives frames 0, 1, 2, 0…; reading and incrementing both happen
                        // on the UI thread.
                        mDatabind.recordStateImageView.setImageResource(recordResId[recordIndex % recordResId.size])
                        ++recordIndex
                    }
                }
            }
        }
    }

    private fun showRecordCancel() {
        // Stops the loop so a pending frame update cannot overwrite the cancel icon.
        recordJob?.cancel()

        mDatabind.recordStateImageView.setImageResource(R.mipmap.icon_record_cancel)
        mDatabind.recordStateTextView.text = "松开手指，取消发送"
    }
}
