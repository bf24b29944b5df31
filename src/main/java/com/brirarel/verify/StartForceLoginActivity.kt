/*
 * Login chooser screen that starts the one-tap verification login as soon as it opens, and also
 * offers code login and WeChat login. WeChat login is gated by an agreement checkbox. Any
 * loginResult emitted by the view model closes the screen. A WeChat code arrives through the event
 * bus, which is registered in initView and unregistered in onDestroy, and is passed to
 * loginWithWechat.
 */
package com.brirarel.verify

import android.graphics.Color
import android.os.Bundle
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.brirarel.verify.databinding.ActivityStartLoginChooseBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.dialog.PrivacyConfirmAgainDialog
import com.wellelor.lib.event.EventWxLogin
import com.wellelor.lib.ui.AppWebActivity
import com.wellelor.lib.ui.LoginActivity
import com.wellelor.lib.ui.model.LoginViewModel
import com.wellelor.lib.util.H5Url
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.WechatUtil
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe

class StartForceLoginActivity : BaseActivity<LoginViewModel,ActivityStartLoginChooseBinding>() {

    override fun createObserver() {
        mViewModel.loginResult.observe(this) {
            finish()
        }
    }

    /**
     * Shared by both loginWithDialog calls, so the loading shown before each one is dismissed when
     * the verifier calls back.
     */
    private val callback: () -> Unit = {
        dismissLoading()
    }
    /**
     * Built on first use; confirming ticks the agreement checkbox and, for type 3, continues
     * straight into WeChat login.
     */
    private val oncePrivacyDialog by lazy {
        PrivacyConfirmAgainDialog(this) { type ->
            mDatabind.wechatLoginAgreementCheckBox.isChecked = true
            if (type == 3) WechatUtil.login(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        mDatabind.oneLoginTextView.setOnClickListener {
            showLoading("正在登录")
            AliVerifyUtils.loginWithDialog(this, callback)
        }
        mDatabind.codeLoginTextView.setOnClickListener {
            LoginActivity.openActivity()
        }
        // While UserInfoManager still requires a first login, back finishes every activity;
        // otherwise it closes only this screen.
        onBackPressedDispatcher.addCallback(this) {
            if (UserInfoManager.needFirstLogin()) {
                ActivityUtils.finishAllActivities()
            } else {
                finish()
            }
        }
        // The one-tap login launches automatically once, before the user taps anything.
        showLoading("正在登录")
        AliVerifyUtils.loginWithDialog(this, callback)
        // A transparent highlight stops the clickable agreement spans from showing a background
        // when tapped.
        mDatabind.wechatLoginAgreement.highlightColor = Color.TRANSPARENT
        mDatabind.wechatLoginAgreement.text = SpanUtils.with(mDatabind.wechatLoginAgreement)
            .append("《用户协议》")
            .setBold()
            .setClickSpan(Color.WHITE, false) {
                ActivityUtils.startActivity(
                    AppWebActivity.getBundle(H5Url.用户协议, "用户协议"),
                    AppWebActivity::class.java
                )
            }
            .append("和")
            .append("《隐私协议》")
            .setBold()
            .setClickSpan(Color.WHITE, false) {
                ActivityUtils.startActivity(
                    AppWebActivity.getBundle(H5Url.隐私政策, "隐私条款"),
                    AppWebActivity::class.java
                )
            }
            .create()
        mDatabind.phoneImageView.setOnClickListener {
            // Unchecked, this opens the confirm dialog with type 3, whose confirmation checks the
            // box and starts WeChat login.
            if (!mDatabind.wechatLoginAgreementCheckBox.isChecked) {
                oncePrivacyDialog.show(3)
            } else {
                WechatUtil.login(this)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent()
    }
    /**
     * Handles the WeChat code posted on the event bus; the resulting loginResult then finishes the
     * screen through createObserver.
     */
    @Subscribe
    fun onWechatLogin(event: EventWxLogin) {
        mViewModel.loginWithWechat(event.code)
    }
}
