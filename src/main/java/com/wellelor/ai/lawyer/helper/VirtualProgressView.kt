/*
 * Shows a simulated progress bar that, after a one-second pause, advances one unit per second from
 * a starting value until it reaches max. startAutoProgress sets the bar and label right away, then
 * calls start. start cancels any running loop and launches a new main-thread coroutine that
 * increments progress. The loop is also cancelled when the view is detached.
 */
package com.wellelor.ai.lawyer.helper

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.LogUtils
import com.wellelor.ai.lawyer.databinding.LayoutVirtualProgressViewBinding
import com.wellelor.lib.util.ValueCorrectUtil
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VirtualProgressView : FrameLayout {

    constructor(context: Context) : super(context) {
        // Each constructor inflates the layout without a parent and adds it as a child with full
        // width and wrapped height.
        mDatabind = LayoutVirtualProgressViewBinding.inflate(LayoutInflater.from(context))
        addView(mDatabind.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        mDatabind = LayoutVirtualProgressViewBinding.inflate(LayoutInflater.from(context))
        addView(mDatabind.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        def: Int
    ) : super(context, attributeSet, def) {
        mDatabind = LayoutVirtualProgressViewBinding.inflate(LayoutInflater.from(context))
        addView(mDatabind.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * This is assigned in every constructor, which is why it can be a non-null val declared after
     * them.
     */
    private val mDatabind: LayoutVirtualProgressViewBinding
    private var progress: Int = 0
    /**
     * max stays 60 until startAutoProgress replaces it.
     */
    private var max: Int = 60
    private var job: Job? = null
    fun startAutoProgress(progress: Int, max: Int) {
        LogUtils.e("progress: $progress, max: $max")
        this.progress = progress
        this.max = max
        mDatabind.progressBar.max = max
        mDatabind.progressBar.progress = progress
        mDatabind.progressTextView.text = String.format(
            "%d%%",
            ValueCorrectUtil.correctRange((progress.toFloat() * 100 / max).toInt(), 0, 99)
        )
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops the loop from updating a view that is no longer on screen.
        job?.cancel()
    }

    private fun start() {
        LogUtils.e("start")
        // Without this cancel, calling startAutoProgress again would leave two loops each adding 1
        // per second.
        job?.cancel()
        // Each start creates a new scope whose exception handler swallows any failure in the loop.
        job = CoroutineScope(
            object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
                CoroutineExceptionHandler {
                override fun handleException(context: CoroutineContext, exception: Throwable) {
                    // errors are ignored
                }
            }
        ).launch(Dispatchers.Main) {
            // The first step comes one second after the starting value is shown.
            delay(1000)
            while (true) {
                progress++
                val processText = String.format(
                    "%d%%",
                    ValueCorrectUtil.correctRange((progress.toFloat() * 100 / max).toInt(), 0, 99)
                )
                LogUtils.e("progress: $progress processText: $processText")
                mDatabind.progressTextView.text = processText
                mDatabind.progressBar.progress = progress
                // The loop checks after drawing, so the last step sets the bar to max and then
                // exits, leaving the bar full.
                if (progress >= max) break
                delay(1000)
            }
        }
    }
}
