/*
 * Lists the company's employees and lets the manager open or delete them. The view model's list
 * observer fills the adapter. initView binds the adapter, requests the first load and sets the
 * click handlers. Tapping a non-main row opens the member editor, and a MemberInfoRefreshEvent
 * sent from elsewhere reloads the list. The event subscription is registered in initView and
 * released in onDestroy, so those two calls must stay paired.
 */
package com.wellelor.ai.lawyer.company

import android.os.Bundle
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityManagerEmployeeBinding
import com.wellelor.ai.lawyer.manager.MemberInfoRefreshEvent
import com.wellelor.ai.lawyer.manager.TeamMemberEditActivity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.setEmptyView
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManagerEmployeeActivity : BaseActivity<CompanyViewModel, ActivityManagerEmployeeBinding>() {
    /**
     * 创建一个懒加载的EmployeeAdapter实例
     * 使用lazy进行懒加载，确保只有在第一次访问时才会初始化
     */
    private val employeeAdapter by lazy {
        EmployeeAdapter()
    }

    override fun createObserver() {
        super.createObserver()
        //观察员工列表
        mViewModel.employeeListObserver.observe(this@ManagerEmployeeActivity) {
            // A null or empty result shows the empty view instead of setting new adapter data.
            if (it.isNullOrEmpty().not()) {
                employeeAdapter.setList(it)
            } else {
                employeeAdapter.setEmptyView()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        mDatabind.titleLayout.titleTextView.text = "企业人员"
        mDatabind.rvEmployee.adapter = employeeAdapter

        mViewModel.getEmployeeList()

        employeeAdapter.setOnItemClickListener { _, _, i ->

            //详情页
            val employeeInfo = employeeAdapter.data[i]
            // Main accounts open nothing on tap, which matches the adapter hiding their delete
            // icon.
            if (employeeInfo.isMain != 1) {
                // A missing id is sent as 0.
                TeamMemberEditActivity.openActivity(employeeInfo.id?.toLong() ?: 0L)
            }
        }

        employeeAdapter.setOnItemChildClickListener { _, view, i ->
            //删除
            val employeeInfo = employeeAdapter.data[i]
            // Only the delete icon was registered as a child click view, so this check separates
            // it from any other child view.
            if (view.id == R.id.ivDelete) {
                ZZDialogUtil.showMessageDialog(
                    this@ManagerEmployeeActivity,
                    "温馨提示",
                    "确定要删除吗？",
                    "删除",
                    {
                        mViewModel.deleteEmployee(employeeInfo.id ?: 0)
                        // The row is removed locally as soon as the delete request starts, without
                        // waiting for the request's result. The index i is the position captured
                        // when the icon was tapped.
                        employeeAdapter.removeAt(i)
                    },
                    "取消"
                )
            }
        }

    }

    /// 在指定的方法上使用 @Subscribe(threadMode = ThreadMode.MAIN) 注解：
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEmployeeInfoChange(event: MemberInfoRefreshEvent) {
        //员工信息改变
        mViewModel.getEmployeeList()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }
}
