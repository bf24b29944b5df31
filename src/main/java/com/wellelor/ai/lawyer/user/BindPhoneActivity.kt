/*
 * Binds a phone number to the account by SMS code. onClick checks the number with
 * RegexUtils.isMobileSimple before it sends a code or submits the binding. The code button stays
 * disabled while a send is in flight: the sendResult observer starts its countdown on success and
 * re-enables it otherwise. Any value on bindResult posts a UserInfoRefreshEvent(false) and closes
 * the screen.
 */
package com.wellelor.ai.lawyer.user

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityBindPhoneBinding
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.util.postEvent
import com.wellelor.lib.util.ZZToast
import me.hgj.jetpackmvvm.state.ResultState

class BindPhoneActivity : BaseActivity<BindViewModel, ActivityBindPhoneBinding>(), View.OnClickListener {

    override fun createObserver() {
        mViewModel.sendResult.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    mDatabind.codeTextView.startCount()
                }
                else -> {
                    mDatabind.codeTextView.isEnabled = true
                }
            }
        }
        // The emitted value is not inspected, so every emission posts the refresh event and
        // finishes the activity.
        mViewModel.bindResult.observe(this) {
            postEvent(UserInfoRefreshEvent(false))
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.codeTextView.setOnClickListener(this)
        mDatabind.loginTextView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.code_textView -> {
                val numStr = mDatabind.phoneEditText.text.toString()
                if (RegexUtils.isMobileSimple(numStr)) {
                    // The button is disabled before sendSms to block repeated taps until
                    // sendResult reports back.
                    mDatabind.codeTextView.isEnabled = false
                    mViewModel.sendSms(numStr)
                } else {
                    ZZToast.showInfo("请输入正确的手机号")
                }
            }
            R.id.login_textView -> {
                val numStr = mDatabind.phoneEditText.text.toString()
                if (!RegexUtils.isMobileSimple(numStr)) {
                    ZZToast.showInfo("请输入正确的手机号")
                    return
                }
                val codeStr = mDatabind.codeEditText.text.toString()
                // The code is only checked for being non-blank; the untrimmed text is what gets
                // sent to bindPhone.
                if (codeStr.trim().isEmpty()) {
                    ZZToast.showInfo("请输入验证码")
                    return
                }
                mViewModel.bindPhone(numStr, codeStr)
            }
        }
    }
}
