/*
 * Reveals text one character at a time and renders the revealed prefix as Markdown. appendContent
 * queues text in a buffer and drains it on the main thread; setContent replaces everything and
 * reveals the given string directly. Both share the revealed prefix and a single job, so each new
 * call cancels the previous reveal first.
 */
package com.wellelor.ai.lawyer.home.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import io.noties.markwon.Markwon
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *  Description: 逐字显示文本控件
 */
class VerbatimTextView : AppCompatTextView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * Holds the one running reveal coroutine; cancel() and every new reveal stop it.
     */
    private var job: Job? = null
    private val markwon = Markwon.create(context)
    /**
     * setContent waits the full 50 ms per character, appendContent waits half, 25 ms.
     */
    private val speed = 50L
    /**
     * Characters queued by appendContent but not yet shown; currentShow holds the shown prefix.
     */
    private val showTextList = StringBuilder()
    private val currentShow = StringBuilder()
    var onAppendEnd: (() -> Unit)? = null
    /**
     * Set to null when a reveal finishes, so later size changes are no longer reported.
     */
    var onHeightChanged: ((Int) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        onHeightChanged?.invoke(h)
    }

    fun clearContent() {
        showTextList.clear()
        currentShow.clear()
        text = ""
    }

    fun appendContent(content: CharSequence) {
        showTextList.append(content)
        job?.cancel()
        // currentShow is kept across the relaunch, so the reveal continues from the prefix already
        // shown.
        job = CoroutineScope(exceptionHandler).launch(Dispatchers.Main) {
            while (true) {
                if (showTextList.length <= 0) {
                    // The queue is empty; unlike setContent, this path never invokes onAppendEnd.
                    onHeightChanged = null
                    return@launch
                }
                withContext(Dispatchers.Default) {
                    delay(speed / 2)
                }
                currentShow.append(showTextList.substring(0, 1))
                showTextList.deleteCharAt(0)
                markwon.setMarkdown(this@VerbatimTextView, currentShow.toString())
            }
        }
    }


    fun setContent(content: CharSequence?) {
        val showText = content
        // Null or empty input stops any reveal and sets the text at once, with no callbacks.
        if (showText.isNullOrEmpty()) {
            job?.cancel()
            text = showText
            return
        }
        currentShow.clear()
        showTextList.clear()
        job?.cancel()
        job = CoroutineScope(exceptionHandler).launch(Dispatchers.Main) {
            text = ""
            // For "abc", the view shows "a", "ab", then "abc", one step every 50 ms, before
            // onAppendEnd fires.
            for (i in showText.indices) {
                withContext(Dispatchers.Default) {
                    delay(speed)
                }
                currentShow.append(showText.subSequence(i, i + 1).toString())
                markwon.setMarkdown(this@VerbatimTextView, currentShow.toString())
            }
            onAppendEnd?.invoke()
            onHeightChanged = null
        }
    }

    /**
     * Attached to every launch, so exceptions from a reveal are discarded and not rethrown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        //忽略协程中的异常
    }

    /**
     * The buffers are kept, so a later appendContent resumes from any queued text.
     */
    fun cancel() {
        job?.cancel()
    }

}
