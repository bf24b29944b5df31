/*
 * Entry page for the company features. Three text views share this activity as their click
 * listener, and each one opens another screen: add employee, manage employees or the company
 * website page.
 */
package com.wellelor.ai.lawyer.company

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityMyCompanyBinding
import com.wellelor.lib.base.BaseActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class MyCompanyActivity : BaseActivity<BaseViewModel, ActivityMyCompanyBinding>(),
    View.OnClickListener {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "我的企业"
        mDatabind.addEmployeeTextView.setOnClickListener(this)
        mDatabind.managerEmployeeTextView.setOnClickListener(this)
        mDatabind.webUrlTextView.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Dispatch is by view id. A null view or any other id matches no branch, so nothing opens.
        when (v?.id) {
            R.id.add_employee_textView -> {
                //添加企业员工
                ActivityUtils.startActivity(AddEmployeeActivity::class.java)
            }

            R.id.manager_employee_textView -> {
                //管理企业员工
                ActivityUtils.startActivity(ManagerEmployeeActivity::class.java)
            }

            R.id.web_url_textView -> {
                //官网链接
                ActivityUtils.startActivity(CompanyWebActivity::class.java)
            }
        }
    }
}
