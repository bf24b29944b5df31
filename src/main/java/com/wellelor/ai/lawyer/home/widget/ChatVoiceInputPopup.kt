/*
 * Shows a bottom overlay that reflects the voice recording state and draws incoming audio samples
 * as a wave. showState opens the window on first use, then switches between the recording look and
 * the cancel look. dismiss closes the window and restores the recording look, so the next showing
 * starts from that state.
 */
package com.wellelor.ai.lawyer.home.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.blankj.utilcode.util.ColorUtils
import com.brirarel.audio.recorder.RecordingIndicatorPopup
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.PopupChatVoiceInputBinding

class ChatVoiceInputPopup(context: Context) {

    private val mDatabind = PopupChatVoiceInputBinding.inflate(LayoutInflater.from(context))
    private val popupWindow = PopupWindow(context).apply {
        contentView = mDatabind.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable())
        // The window takes no touches and no focus, so the gesture that drives the recording keeps
        // reaching the view underneath.
        isTouchable = false
        isOutsideTouchable = false
        isClippingEnabled = false
        isFocusable = false
    }

    private fun initView() {
        mDatabind.voiceWaveView.apply {
            setChannels(1)
            setSampleRate(44100)
        }
    }

    fun showState(view: View, state: RecordingIndicatorPopup.State) {
        // This may be called many times in one gesture; the window is placed only once, and later
        // calls only change its look.
        if (!popupWindow.isShowing) {
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
        }
        when (state) {
            RecordingIndicatorPopup.State.Recording -> startRecordRunning()
            RecordingIndicatorPopup.State.Cancel -> showRecordCancel()
        }
    }

    fun dismiss() {
        popupWindow.dismiss()
        // Resetting here means a session that ended in the red cancel look does not carry that
        // look into the next one.
        resetView()
    }

    private fun resetView() {
        mDatabind.voiceLayout.setBackgroundResource(R.drawable.bg_voice_input_recording)
        mDatabind.recordStateTextView.text = "手指上滑，取消发送"
        mDatabind.recordStateTextView.setTextColor(ColorUtils.getColor(com.wellelor.lib.R.color.white_a80))
    }

    private fun startRecordRunning() {
        resetView()
    }

    private fun showRecordCancel() {
        mDatabind.voiceLayout.setBackgroundResource(R.drawable.bg_voice_input_cancel)
        mDatabind.recordStateTextView.text = "松开手指，取消发送"
        mDatabind.recordStateTextView.setTextColor(Color.RED)
    }

    fun showWave(audioData: ShortArray) {
        mDatabind.voiceWaveView.addSamples(audioData)
    }
}
