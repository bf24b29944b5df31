/*
 * Base for the app's screens, built on BaseVmDbActivity. Once the binding is set up, initDataBind
 * hooks the title's back view to the back dispatcher and then runs onBeforeInit. showLoading and
 * dismissLoading share one dialog, made lazily and released in onDestroy. dispatchTouchEvent hides
 * the soft keyboard on a touch outside the focused EditText until closeAutoCloseInput is called.
 * The companion counter goes up in every onResume and down in every onPause, so isActivityResumed
 * is true while any of these screens is between the two.
 */
package com.wellelor.lib.base

import android.app.ProgressDialog
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.wellelor.lib.R
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The app's screen base: a hook before initView, the title's 返回, a loading dialog, and the
 * keyboard closing when the user touches outside the focused input (a screen can turn that off).
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    companion object {
        /**
         * Shared by all instances. When one screen opens another, it reads 0 between the old
         * screen's onPause and the new one's onResume.
         */
        private var resumedCount = 0

        /** Whether one of the app's screens is in the foreground. */
        fun isActivityResumed(): Boolean = resumedCount > 0
    }

    private var loadingDialog: ProgressDialog? = null
    /**
     * Starts true and is only ever set to false, so a screen cannot turn the auto close back on.
     */
    private var autoCloseInput = true

    /** Runs after the content view is set and before initView, e.g. for the status bar. */
    open fun onBeforeInit() {}

    override fun initDataBind() {
        super.initDataBind()
        // The title's 返回 goes back, through the screen's own back callbacks; a screen may set its own.
        findViewById<View>(R.id.back_textView)?.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // Runs after super.initDataBind, so the binding and the back view's listener are in place
        // when a subclass's hook runs.
        onBeforeInit()
    }

    override fun createObserver() {}

    override fun showLoading(message: String) {
        // The first call makes the non-cancelable dialog and keeps it. Later calls reuse it, so
        // two calls in a row show one dialog with the second message.
        val dialog = loadingDialog ?: ProgressDialog(this).apply { setCancelable(false) }.also { loadingDialog = it }
        dialog.setMessage(message)
        // The isShowing check makes a repeat call change only the message. A finishing screen gets
        // no dialog.
        if (!isFinishing && !dialog.isShowing) dialog.show()
    }

    override fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** Keeps the keyboard open on touches outside the input. */
    fun closeAutoCloseInput() {
        autoCloseInput = false
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a drag that starts inside the field and leaves it keeps
        // the keyboard up.
        if (autoCloseInput && ev.action == MotionEvent.ACTION_DOWN) {
            val focus = currentFocus
            if (focus is EditText) {
                val rect = Rect()
                focus.getGlobalVisibleRect(rect)
                // The rectangle and the touch are both in screen coordinates. A touch inside the
                // field, or focus on any other kind of view, leaves the keyboard alone.
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) KeyboardUtils.hideSoftInput(this)
            }
        }
        // The event is always passed on, so hiding the keyboard never swallows the touch.
        return super.dispatchTouchEvent(ev)
    }

    override fun onResume() {
        super.onResume()
        resumedCount++
    }

    override fun onPause() {
        super.onPause()
        resumedCount--
    }

    override fun onDestroy() {
        // The dialog is closed and dropped before super.onDestroy, while its window still belongs
        // to a live activity.
        dismissLoading()
        loadingDialog = null
        super.onDestroy()
    }
}
