/*
 * Provides a form for adding a company member by name and phone number. Input is checked before
 * the view model is called. When the view model reports success, the screen shows a toast, opens
 * the member management screen and closes itself.
 */
package com.wellelor.ai.lawyer.company

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.wellelor.ai.lawyer.databinding.ActivityAddEmployeeBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZToast

class AddEmployeeActivity : BaseActivity<CompanyViewModel, ActivityAddEmployeeBinding>() {
    override fun createObserver() {
        super.createObserver()

        mViewModel.addEmployeeObserver.observe(this) {
            // A false result does nothing here, so the form stays open with its input intact.
            if (it) {
                ZZToast.showOk("添加成功")
                ActivityUtils.startActivity(ManagerEmployeeActivity::class.java)
                // Finishing after starting the management screen means pressing back does not
                // return to this filled-in form.
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "添加企业成员"
        mDatabind.addTextView.setOnClickListener {
            // Both fields are trimmed, and a null text becomes an empty string, so input made only
            // of spaces counts as empty.
            val name = mDatabind.etName.text?.trim()?.toString() ?: ""
            val phone = mDatabind.etPhone.text?.trim()?.toString() ?: ""
            if (name.isEmpty()) {
                // The field's hint text is reused as the error message.
                ZZToast.showError(mDatabind.etName.hint.toString())
                return@setOnClickListener
            }
            // An empty phone number also fails this check, so no separate empty check is needed.
            if (!RegexUtils.isMobileSimple(phone)) {
                ZZToast.showError("请输入正确的手机号")
                return@setOnClickListener
            }
            mViewModel.addEmployee(name, phone)
        }
    }
}
