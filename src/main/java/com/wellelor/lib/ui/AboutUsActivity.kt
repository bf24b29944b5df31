/*
 * Shows the about screen: a fixed title, a back button that closes it, and the installed version
 * name read at run time.
 */
package com.wellelor.lib.ui

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityAboutUsBinding
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * The app's logo and version.
 */
class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "关于我们"
        mDatabind.titleLayout.backTextView.setOnClickListener { finish() }
        // An empty version name still shows the prefix with a bare v.
        mDatabind.versionTextView.text = "当前版本 v${AppUtils.getAppVersionName().orEmpty()}"
    }
}
