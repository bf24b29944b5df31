/*
 * Draws four rounded bars that jump with each volume reading and shrink back. addVolume turns a
 * reading into an amplitude and stores it in the next of four slots in rotation. It then restarts
 * that slot's animator, which eases the value to zero. onDraw reads the slots and keeps requesting
 * redraws while the view is visible. Sizes come from onSizeChanged, so readings taken before
 * layout give no height.
 */
package com.wellelor.ai.lawyer.home.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

class AIVoiceView : View {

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

    // 4条动态变化的线段
    private val amplitudeArray = FloatArray(4)
    /**
     * One animator per slot, created on that slot's first reading and reused afterwards.
     */
    private val animalList = arrayOfNulls<ValueAnimator>(4)
    /**
     * Grows by one per reading; modulo 4 picks the slot, so the bars refresh left to right in
     * turn.
     */
    private var currentIndex = 0



    /**
     * [max] 音量最大值
     * [min] 音量最小值
     */
    private val max = 2400f
    private val min = 800f
    fun addVolume(volume: Float) {
        val amplitude = getAmplitude(volume)
        amplitudeArray[currentIndex % 4] = amplitude
        var mAnimator = animalList[currentIndex % 4]
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(amplitude, 0f)
            mAnimator.interpolator = LinearInterpolator()
            mAnimator.duration = 300
            animalList[currentIndex % 4] = mAnimator
            mAnimator.addUpdateListener { a ->
                val index = animalList.indexOf(a)
                amplitudeArray[index] = a.animatedValue as Float
            }
        } else {
            // A reused animator gets the new start value and again runs down to zero over 300 ms.
            mAnimator.setFloatValues(amplitude, 0f)
        }
        if (mAnimator.isRunning) {
            mAnimator.cancel()
        }
        mAnimator.start()
        currentIndex++
    }

    // 线段圆角
    private var minCircleRadius: Float = 0f

    private var maxAmplitude = 0f

    // 线段Y轴中心位置
    private var centerY: Float = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        minCircleRadius = w / 13f
        // With a width of 130 the radius is 10, so a bar can grow by up to 15 above and below its
        // resting height of 20.
        maxAmplitude = minCircleRadius * 1.5f
        centerY = height / 2f
    }

    private val rectF = RectF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        (0 until 4).forEach {
            // Bars are 2 radii wide with 1-radius gaps. Slot 0 spans 1r to 3r and slot 3 spans 10r
            // to 12r, which leaves 1r spare at each side of the 13r width.
            rectF.left = (it * 3 + 1) * minCircleRadius
            val amplitude = amplitudeArray[it]
            rectF.top = centerY - amplitude - minCircleRadius
            rectF.right = rectF.left + 2 * minCircleRadius
            rectF.bottom = centerY + amplitude + minCircleRadius
            canvas.drawRoundRect(rectF, minCircleRadius, minCircleRadius, paint)
        }
        if (this.visibility == VISIBLE) {
            postInvalidate()
        }
    }

    /**
     * 获取振幅
     * [currentVolume] 当前音量
     */
    private fun getAmplitude(currentVolume: Float): Float {
        // Readings below 800 give no amplitude and readings above 2400 give the full cap. Between
        // them the share is linear, so 1600 gives half of maxAmplitude.
        if (currentVolume < min) {
            return maxAmplitude * 0f
        }
        return maxAmplitude * when {
            currentVolume > max -> 1f
            else -> (currentVolume - min) / (max - min)
        }
    }
}
