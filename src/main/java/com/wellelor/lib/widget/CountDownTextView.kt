/*
 * Turns a text view into a countdown button. startCount saves the resting text, disables the view
 * and starts a one-second CountDownTimer whose ticks write the seconds left; onFinish restores the
 * text, enables the view and drops the timer.
 */
package com.wellelor.lib.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The "get code" button of a verification-code form: [startCount] disables it and counts down
 * [seconds] in its text ("59s"), then enables it again with its own text.
 */
class CountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var seconds = 60
    private var timer: CountDownTimer? = null
    private var idleText: CharSequence = ""

    fun startCount() {
        timer?.cancel()
        // A restart while counting must not save the "42s" that is showing, so the resting text is
        // taken only when no timer runs.
        idleText = if (timer == null) text else idleText
        isEnabled = false
        timer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 58500 ms left gives (58500 + 999) / 1000 = 59 and shows "59s"
                // rather than "58s".
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = idleText
                isEnabled = true
                timer = null
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
