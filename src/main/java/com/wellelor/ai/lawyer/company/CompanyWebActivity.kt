/*
 * Shows the company website address taken from the init config and lets the user copy it to the
 * clipboard with one button.
 */
package com.wellelor.ai.lawyer.company

import android.os.Bundle
import com.blankj.utilcode.util.ClipboardUtils
import com.wellelor.ai.lawyer.databinding.ActivityCompanyWebBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZToast
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CompanyWebActivity : BaseActivity<BaseViewModel, ActivityCompanyWebBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "官网地址"
        //官网地址
        val initConfig = UserInfoManager.getInitConfig("client.home.web.url")
        // The safe cast gives null when the config value is missing or is not a String. In that
        // case the text view shows no text, and that same null is what the copy button passes on.
        val companyWebUrl = initConfig as? String
        mDatabind.tvWebUrl.text = companyWebUrl
        mDatabind.btnCopy.setOnClickListener {
            //复制到剪贴板
            ClipboardUtils.copyText(companyWebUrl)
            // This success toast is shown on every tap, whatever value was copied.
            ZZToast.showOk("复制成功")
        }
    }
}
