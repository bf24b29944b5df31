/*
 * Draws a circle that pulses with the volume. setVolume animates currentScale from its present
 * value to a target and back to 1 over 200 ms. onDraw keeps redrawing while the view is visible,
 * using a radius of one fifth of the width times that scale.
 */
package com.wellelor.ai.lawyer.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.max

class UserRecognizerView : View {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val paint: Paint by lazy {
        Paint().apply {
            color = Color.parseColor("#4ABDFF")
            style = Paint.Style.FILL
        }
    }

    /**
     * 0-100
     */
    fun setVolume(percent: Int) {
        // Integer division gives steps of 0.3. For example, 45 gives 2 and a scale of 1.6, while
        // 100 gives 2.5, so the radius reaches half the width. The 0.5 floor only matters for
        // negative input.
        val targetScale = max(1 + percent / 20 * 0.3f, 0.5f)
        val scale = scaleAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.setFloatValues(currentScale, targetScale, 1f)
            it
        } ?: ValueAnimator.ofFloat(currentScale, targetScale, 1f).apply {
            interpolator = LinearInterpolator()
            duration = 200
            scaleAnimator = this
        }

        // Removing the old listeners leaves only one listener on the reused animator.
        scale.removeAllUpdateListeners()
        scale.addUpdateListener {
            currentScale = it.animatedValue as Float
        }
        scale.start()
    }

    private var currentScale = 1f

    private var circleRadius = 0f
    private var scaleAnimator: ValueAnimator? = null


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circleRadius = width / 5f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        canvas.drawCircle(
            width / 2f,
            height / 2f,
            circleRadius * currentScale,
            paint
        )
        if (this.visibility == VISIBLE) {
            postInvalidate()
        }
    }
}
