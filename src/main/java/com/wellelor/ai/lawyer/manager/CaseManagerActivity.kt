/*
 * Hosts a single CaseFragment in status 2 and wires the title bar's filter button and the add
 * button to it.
 */
package com.wellelor.ai.lawyer.manager

import android.os.Bundle
import androidx.core.os.bundleOf
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityCaseManagerBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CaseManagerActivity :
    BaseActivity<BaseViewModel, ActivityCaseManagerBinding>() {
    private val complete: CaseFragment by lazy { CaseFragment() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.run {
            this.titleTextView.text = "案件管理"
            UserInfoManager.userInfo?.run {
                // Only users with companyRole 2 get the filter icon and its click handler; other
                // users see neither.
                if (this.companyRole == 2) {
                    functionTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.mipmap.icon_manager_case_filter,
                        0
                    )
                    functionTextView.setOnClickListener {
                        // The dialog is built from the fragment's context, so this needs the
                        // fragment attached.
                        complete.showFilterDialog()
                    }
                }
            }

        }
        mDatabind.addTextView.setOnClickListener {
            CreateCaseActivity.openActivity()
        }
        //默认显示已完成
        complete.arguments = bundleOf("status" to 2)
        // The arguments are set before the add because the fragment reads status in initView.
        supportFragmentManager.beginTransaction().add(R.id.content_layout, complete).commit()

    }
}
