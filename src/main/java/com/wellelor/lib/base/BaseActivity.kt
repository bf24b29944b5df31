package com.wellelor.lib.base

import android.app.ProgressDialog
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.EditText
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.KeyboardUtils
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The app's screen base: a hook before initView, a loading dialog, and the keyboard closing when
 * the user touches outside the focused input (a screen can turn that off).
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    companion object {
        private var resumedCount = 0

        /** Whether one of the app's screens is in the foreground. */
        fun isActivityResumed(): Boolean = resumedCount > 0
    }

    private var loadingDialog: ProgressDialog? = null
    private var autoCloseInput = true

    /** Runs after the content view is set and before initView, e.g. for the status bar. */
    open fun onBeforeInit() {}

    override fun initDataBind() {
        super.initDataBind()
        onBeforeInit()
    }

    override fun createObserver() {}

    override fun showLoading(message: String) {
        val dialog = loadingDialog ?: ProgressDialog(this).apply { setCancelable(false) }.also { loadingDialog = it }
        dialog.setMessage(message)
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
        if (autoCloseInput && ev.action == MotionEvent.ACTION_DOWN) {
            val focus = currentFocus
            if (focus is EditText) {
                val rect = Rect()
                focus.getGlobalVisibleRect(rect)
                if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) KeyboardUtils.hideSoftInput(this)
            }
        }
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
        dismissLoading()
        loadingDialog = null
        super.onDestroy()
    }
}
