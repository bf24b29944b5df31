/*
 * Renders a voice call's outcome as a styled text line with a phone icon. Assigning callState
 * rebuilds the text inside a posted block, which reads duration and callState as they stand when
 * it runs. Assigning isSelf moves the icon to the end or to the start. The show methods are
 * shortcuts that set duration where needed, then the state.
 */
package com.wellelor.ai.lawyer.consult.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.view.BLTextView
import com.wellelor.ai.lawyer.R

class VoiceCallInfoView : BLTextView {

    /**
     * Call length in seconds, shown only for SUCCEED_END; changing it alone does not refresh the
     * text.
     */
    var duration: Int = 0

    /**
     * The setter does not run for this initial value, so the text stays empty until a state is
     * assigned.
     */
    var callState: CallState = CallState.SUCCEED_END
        set(value) {
            field = value
            updateStateView()
        }

    /**
     * The default true does not trigger updateRoleView, so no icon appears until isSelf is
     * assigned.
     */
    var isSelf: Boolean = true
        set(value) {
            field = value
            updateRoleView()
        }

    /**
     * All three constructors apply the same styling: 7dp icon gap, 20dp horizontal and 15dp
     * vertical padding, and 14sp text in -0x1, which is opaque white as ARGB.
     */
    constructor(context: Context) : super(context) {
        compoundDrawablePadding = SizeUtils.dp2px(7f)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(15f),
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(15f)
        )
        textSize = 14f
        setTextColor(-0x1)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        compoundDrawablePadding = SizeUtils.dp2px(7f)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(15f),
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(15f)
        )
        textSize = 14f
        setTextColor(-0x1)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        compoundDrawablePadding = SizeUtils.dp2px(7f)
        gravity = Gravity.CENTER_VERTICAL
        setPadding(
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(15f),
            SizeUtils.dp2px(20f),
            SizeUtils.dp2px(15f)
        )
        textSize = 14f
        setTextColor(-0x1)
    }

    fun showSuccessEnd(duration: Int) {
        this.duration = duration
        callState = CallState.SUCCEED_END
    }

    fun showCancel() {
        callState = CallState.CANCELED
    }

    fun showNotConnect() {
        callState = CallState.NOT_CONNECTED
    }


    fun showRefuse() {
        callState = CallState.REFUSED
    }

    /**
     * duration defaults to 0, so passing SUCCEED_END without a duration shows 00:00.
     */
    fun showState(state: CallState, duration: Int = 0) {
        this.duration = duration
        callState = state
    }

    private fun updateStateView() {
        // Deferring to the message queue means several quick assignments render only the latest
        // state.
        post {
            val durationText = when (callState) {
                CallState.SUCCEED_END -> {
                    getDurationText()
                }

                CallState.CANCELED -> {
                    "已取消"
                }

                CallState.REFUSED -> {
                    "已拒绝"
                }

                CallState.NOT_CONNECTED -> {
                    "未接通"
                }

            }
            text = durationText
        }
    }

    private fun getDurationText(): String {
        // Splits seconds into zero-padded minutes and seconds: 125 gives 02:05, and 6000 gives
        // 100:00, since minutes are not capped.
        return String.format("通话时长%02d:%02d", (duration / 60), (duration % 60))
    }

    // Own calls show the phone icon at the end, the other side's at the start
    private fun updateRoleView() {
        if (isSelf) {
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_voice_call_phone, 0)
        } else {
            setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_voice_call_phone, 0, 0, 0)
        }
    }
}
