/*
 * Hosts a single ContractFragment that shows the server contract list, and wires the title bar
 * around it. Users whose companyRole is 2 get a filter icon that opens the fragment's user filter.
 * The add button opens CreateContractActivity with no contract or draft id.
 */
package com.wellelor.ai.lawyer.manager

import android.os.Bundle
import androidx.core.os.bundleOf
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityCaseManagerBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.UserInfoManager
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ContractManagerActivity : BaseActivity<BaseViewModel, ActivityCaseManagerBinding>() {
    /**
     * Created lazily so the filter click and the transaction below share one instance.
     */
    private val complete by lazy { ContractFragment() }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.run {
            titleLayout.run {
                titleTextView.text = "合同管理"
                if (UserInfoManager.userInfo?.companyRole == 2) {
                    functionTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        com.wellelor.ai.lawyer.R.mipmap.icon_manager_case_filter,
                        0
                    )
                    functionTextView.setOnClickListener {
                        complete.showFilterDialog()
                    }
                }
            }
            addTextView.setOnClickListener {
                CreateContractActivity.openActivity()
            }
        }
        // Arguments are set before the add is committed, so the fragment's initView reads status
        // 2.
        complete.arguments =
            bundleOf("status" to 2)
        supportFragmentManager.beginTransaction()
            .add(R.id.content_layout, complete)
            .commit()
    }

}
