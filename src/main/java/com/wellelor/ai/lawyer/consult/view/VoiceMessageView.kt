/*
 * Shows a voice chat message as a bubble with white text giving its length in seconds and an
 * animated speaker icon. The isSelf setter moves the icon to the end or the start and swaps in the
 * matching animation. The playState setter starts or stops whichever animation playDrawable holds
 * at that moment. setDuration writes the seconds label and widens the bubble through the layout
 * params. Each constructor builds the isSelf-true look directly, because default property values
 * do not run the setters.
 */
package com.wellelor.ai.lawyer.consult.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SizeUtils
import com.noober.background.view.BLTextView
import com.wellelor.ai.lawyer.R

class VoiceMessageView : BLTextView {
    /**
     * A property initialiser skips the custom setter, so this true default depends on the
     * constructors having already set the end-aligned icon.
     */
    var isSelf = true
        set(value) {
            field = value
            updateRoleView()
        }
    var playState = PlayState.IDLE
        set(value) {
            field = value
            updatePlayView()
        }
    /**
     * Replaced on each isSelf change, so a later playState change acts on the new instance; the
     * constructors assign it before any setter can run.
     */
    lateinit var playDrawable: AnimationDrawable

    constructor(context: Context) : super(context) {
        this.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
        compoundDrawablePadding = SizeUtils.dp2px(10f)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setTextColor(Color.WHITE)
        textSize = 14f
        playDrawable = ResourceUtils.getDrawable(R.drawable.anim_message_voice_play) as AnimationDrawable
        setCompoundDrawablesWithIntrinsicBounds(null, null, playDrawable, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
        compoundDrawablePadding = SizeUtils.dp2px(10f)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setTextColor(Color.WHITE)
        textSize = 14f
        playDrawable = ResourceUtils.getDrawable(R.drawable.anim_message_voice_play) as AnimationDrawable
        setCompoundDrawablesWithIntrinsicBounds(null, null, playDrawable, null)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.setPadding(SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f), SizeUtils.dp2px(15f))
        compoundDrawablePadding = SizeUtils.dp2px(10f)
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setTextColor(Color.WHITE)
        textSize = 14f
        playDrawable = ResourceUtils.getDrawable(R.drawable.anim_message_voice_play) as AnimationDrawable
        setCompoundDrawablesWithIntrinsicBounds(null, null, playDrawable, null)
    }

    fun setDuration(duration: Int) {
        // For 15 the label reads 15 followed by a double quote mark.
        text = duration.toString().plus("\"")
        setVoiceWidth(duration)
    }

    private fun updateRoleView() {
        if (isSelf) {
            gravity = Gravity.END or Gravity.CENTER_VERTICAL
            playDrawable = ResourceUtils.getDrawable(R.drawable.anim_message_voice_play) as AnimationDrawable
            setCompoundDrawablesWithIntrinsicBounds(null, null, playDrawable, null)
        } else {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            playDrawable = ResourceUtils.getDrawable(R.drawable.anim_message_other_voice_play) as AnimationDrawable
            setCompoundDrawablesWithIntrinsicBounds(playDrawable, null, null, null)
        }
    }

    private fun updatePlayView() {
        when (playState) {
            PlayState.PLAYING -> {
                playDrawable.start()
            }
            PlayState.IDLE -> {
                playDrawable.stop()
            }
        }
    }

    private fun setVoiceWidth(duration: Int) {
        // Falls back to a new zero-width, wrap-content params object when the view has none yet.
        val lp = layoutParams ?: ViewGroup.LayoutParams(
            0,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        when {
            // Two seconds or less leaves the width as it was and never assigns layoutParams.
            duration <= 2 -> {
                return
            }
            duration <= 20 -> {
                // Grows by 5 dp per second past two, starting from 72 dp: duration 10 gives
                // (10-2)*5+72 = 112 dp, and duration 20 gives 162 dp.
                val baseWidth = (duration - 2) * 5 + 72
                lp.width = SizeUtils.dp2px(baseWidth.toFloat())
            }
            else -> {
                // Past 20 seconds the growth slows to 1 dp per second: duration 21 gives 163 dp
                // and duration 30 gives 172 dp.
                val baseWidth = duration + 70 + 72
                lp.width = SizeUtils.dp2px(baseWidth.toFloat())
            }
        }
        // Assigning the params back makes the new width take effect in the next layout.
        layoutParams = lp
    }
}
