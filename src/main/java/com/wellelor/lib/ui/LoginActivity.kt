/*
 * Drives an SMS login from the view. The code and login buttons check the phone, and the login
 * button also the code. Each then calls the view model, or, when the agreement is unticked, shows
 * the privacy dialog with the action to resume. Results come back through the view model's
 * LiveData in createObserver: a sent code starts the countdown and a login closes the screen,
 * while errors are shown by the view model.
 */
package com.wellelor.lib.ui

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityLoginBinding
import com.wellelor.lib.dialog.PrivacyConfirmAgainDialog
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.H5Url
import com.wellelor.lib.util.ZZToast

/**
 * Login with the phone number and an SMS code. Getting a code or logging in needs the agreement
 * ticked; if it isn't, a dialog asks for it and then goes on. A login closes the screen.
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        fun openActivity() {
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    /**
     * Made once, on first use. Its callback ticks the box for the user, then reruns the action
     * named by the type, reading phone and code again at that moment.
     */
    private val privacyDialog by lazy {
        PrivacyConfirmAgainDialog(this) { type ->
            mDatabind.agreementCheckBox.isChecked = true
            if (type == PrivacyConfirmAgainDialog.TYPE_CODE) sendCode() else login()
        }
    }

    override fun createObserver() {
        mViewModel.smsResult.observe(this) {
            // The countdown starts only after the server has answered.
            mDatabind.codeTextView.startCount()
            ZZToast.showOk("验证码已发送")
        }
        mViewModel.loginResult.observe(this) { finish() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "手机号登录"
        mDatabind.titleLayout.backTextView.setOnClickListener { finish() }
        val color = Color.parseColor("#00FF9D")
        // LinkMovementMethod lets the click spans get taps, and the transparent highlight keeps a
        // tapped link from leaving a colored background.
        mDatabind.agreementTextView.highlightColor = Color.TRANSPARENT
        mDatabind.agreementTextView.movementMethod = LinkMovementMethod.getInstance()
        mDatabind.agreementTextView.text = SpanUtils()
            .append("我已阅读并同意")
            .append("《用户协议》").setClickSpan(color, false) { AppWebActivity.openActivity(H5Url.get用户协议(), "用户协议") }
            .append("和")
            .append("《隐私政策》").setClickSpan(color, false) { AppWebActivity.openActivity(H5Url.get隐私政策(), "隐私政策") }
            .create()
        mDatabind.codeTextView.setOnClickListener {
            // The phone is checked before the agreement, so a bad number shows its message and no
            // dialog.
            if (!checkPhone()) return@setOnClickListener
            if (mDatabind.agreementCheckBox.isChecked) sendCode() else privacyDialog.show(PrivacyConfirmAgainDialog.TYPE_CODE)
        }
        mDatabind.loginTextView.setOnClickListener {
            if (!checkPhone()) return@setOnClickListener
            // Only emptiness is checked here; the code's form is left to the request.
            if (code().isEmpty()) {
                ZZToast.showInfo("请输入验证码")
                return@setOnClickListener
            }
            if (mDatabind.agreementCheckBox.isChecked) login() else privacyDialog.show(PrivacyConfirmAgainDialog.TYPE_LOGIN)
        }
    }

    /**
     * Trimmed so spaces around the number don't fail the check.
     */
    private fun phone() = mDatabind.phoneEditText.text.toString().trim()

    private fun code() = mDatabind.codeEditText.text.toString().trim()

    private fun checkPhone(): Boolean {
        if (RegexUtils.isMobileSimple(phone())) return true
        ZZToast.showInfo("请输入正确的手机号")
        return false
    }

    private fun sendCode() = mViewModel.sendSms(phone())

    private fun login() = mViewModel.loginBySms(phone(), code())
}
