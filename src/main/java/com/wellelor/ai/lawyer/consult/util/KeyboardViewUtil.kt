/*
 * Moves a chat screen's bottom input area and message list together as the soft keyboard or the
 * function panel opens and closes. bottomLayout is translated between defaultTranslateY at rest, 0
 * when the panel shows, and defaultTranslateY minus the keyboard height when typing. The message
 * list follows by the same offset only where that offset exceeds the gap below the list inside
 * messageLayout. initKeyboardListener must be called with the activity to wire keyboard changes,
 * bottom-layout resizes and taps on the message area. Those listeners and the animation share
 * currentTranslateY, messageSelfTranslateY and isShowInput.
 */
package com.wellelor.ai.lawyer.consult.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.home.widget.CustomTouchFrameLayout

class KeyboardViewUtil(
    private val functionRecyclerView: ViewGroup,
    private val bottomLayout: ViewGroup,
    private val messageRecyclerView: RecyclerView,
    private val messageLayout: CustomTouchFrameLayout,
    private val contentEditText: EditText
) {


    /**
     * Resting translation of bottomLayout; showMoreLayout animates it to 0, exposing 128 dp more
     * of the layout.
     */
    private val defaultTranslateY = SizeUtils.dp2px(128f).toFloat()
    private var currentTranslateY = defaultTranslateY
    private var isShowInput = false
    /**
     * Running sum of bottomLayout top changes, added to every computed list offset.
     */
    private var messageSelfTranslateY = 0f

    init {
        // Reapplies the list shift after it relayouts while the keyboard is up. For example, a gap
        // of 100 and an offset of -516 give a list translation of -416. An offset that fits inside
        // the gap leaves the translation as it was.
        messageRecyclerView.addOnLayoutChangeListener { _,_,_,_,_,_,_,_,_ ->

            if(isShowInput) {
                val rectBottom =
                    messageLayout.bottom - messageRecyclerView.bottom
                val translationY =
                    messageSelfTranslateY + currentTranslateY - defaultTranslateY
                if(rectBottom < Math.abs(translationY)){
                    messageRecyclerView.translationY = translationY + rectBottom
                }

            }
        }
    }

    fun initKeyboardListener(activity: Activity){
        KeyboardUtils.registerSoftInputChangedListener(activity) {
            // The callback receives the keyboard height; any value above 0 counts as shown.
            isShowInput = it > 0
            val purposeY:Float
            if(isShowInput) {
                hideMoreLayout()
                purposeY = defaultTranslateY - it
            } else {
                // The keyboard closed because the panel opened, so the panel's animation keeps
                // control.
                if(functionRecyclerView.visibility == View.VISIBLE ) return@registerSoftInputChangedListener
                purposeY = defaultTranslateY
            }
            startTranslate(purposeY)
        }
        // Shift the message list by the vertical change of the bottom layout
        bottomLayout.addOnLayoutChangeListener { _, _, top, _, _, _, oldTop, _, _ ->

            if(oldTop != 0) {
                val i = top - oldTop
                messageSelfTranslateY += i
                messageRecyclerView.translationY = messageRecyclerView.translationY + i
            }
        }
        // Returns true when the tap closed the keyboard or the panel, false when neither was open.
        messageLayout.setOnBeforeTouch {

            return@setOnBeforeTouch if(isShowInput) {
                KeyboardUtils.hideSoftInput(contentEditText)
                true
            } else if(functionRecyclerView.visibility == View.VISIBLE) {
                hideMoreLayout(true)
                true
            } else false
        }
    }

    /**
     * Jumps the list to position 0, then animates from currentTranslateY to purposeY. Showing the
     * keyboard or moving up takes 200 ms; moving down without the keyboard takes 150 ms. The gap
     * is measured once at the start.
     */
    private fun startTranslate(purposeY: Float) {
        messageRecyclerView.scrollToPosition(0)
        val animator = ValueAnimator.ofFloat(currentTranslateY,purposeY)
        val addLength = currentTranslateY > purposeY
        val duration = if(isShowInput || addLength) 200L else 150L
        animator.duration = duration

        animator.interpolator = DecelerateInterpolator()
        val rectBottom =
            messageLayout.bottom - messageRecyclerView.bottom

        animator.addUpdateListener {
            val value = it.animatedValue as Float
            currentTranslateY = value
            bottomLayout.translationY = value

            val translationY =
                messageSelfTranslateY + currentTranslateY - defaultTranslateY
            if(rectBottom < Math.abs(translationY)){
                messageRecyclerView.translationY = translationY + rectBottom
            }else {
                messageRecyclerView.translationY = 0f
            }
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Sets the exact target so the next animation starts from it.
                currentTranslateY = purposeY
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
    }

    /**
     * The panel is made visible before hiding the keyboard, so the keyboard-closed callback sees
     * it and returns early.
     */
    fun showMoreLayout() {
        functionRecyclerView.visibility = View.VISIBLE
        KeyboardUtils.hideSoftInput(contentEditText)
        val purposeY = 0f
        startTranslate(purposeY)
    }


    /**
     * Without isClick only the panel is hidden and the keyboard path does the animating; with
     * isClick the layout animates back to rest.
     */
    fun hideMoreLayout(isClick: Boolean = false) {
        functionRecyclerView.visibility = View.INVISIBLE
        if(isClick) {
            val purposeY = defaultTranslateY
            startTranslate(purposeY)
        }
    }
}
