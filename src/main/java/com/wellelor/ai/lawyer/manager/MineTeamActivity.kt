/*
 * Lists company members in TeamAdapter, reusing the contract category layout with its search bar
 * hidden. The view model's results fill the list, tapping a row opens that member's details, and
 * users with companyRole 2 get an add button. A MemberInfoRefreshEvent from the event bus reloads
 * the list, so edits made on other screens show up here.
 */
package com.wellelor.ai.lawyer.manager

import android.os.Bundle
import android.view.View
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityWriteContractCategoryBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.setEmptyView
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe

class MineTeamActivity : BaseActivity<TeamViewModel, ActivityWriteContractCategoryBinding>() {

    private val teamAdapter = TeamAdapter()

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            it.forEach { (type, data) ->
                // key 1 is the first page: replace the list, other pages are appended
                if (type == 1) {
                    teamAdapter.setList(data)
                } else {
                    teamAdapter.addData(data)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so onMemberRefresh only receives events
        // while this activity exists.
        registerEvent(this)
        mDatabind.titleLayout.run {
            titleTextView.text = "企业人员"
            // Only companyRole 2 gets the add icon and its click handler; for other roles the
            // title's function view gets neither here.
            if (UserInfoManager.userInfo?.companyRole == 2) {
                functionTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_manager_case_add, 0)
                functionTextView.setOnClickListener {
                    TeamMemberEditActivity.openActivity()
                }
            }
        }
        mDatabind.searchLayout.visibility = View.GONE
        mDatabind.searchEditText.hint = "请输入成员姓名"
        mDatabind.categoryRecyclerView.adapter = teamAdapter
        teamAdapter.setEmptyView(defaultText = "暂无成员")
        teamAdapter.loadMoreModule.setOnLoadMoreListener {
            teamAdapter.addData(emptyList())
        }
        teamAdapter.setOnItemClickListener { _, _, position ->
            TeamMemberInfoActivity.openActivity(teamAdapter.getItem(position).id)
        }
        // Starts the first load; the rows arrive through the dataListResult observer.
        mViewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this@MineTeamActivity)
    }

    @Subscribe
    fun onMemberRefresh(event: MemberInfoRefreshEvent) {
        mViewModel.refresh()
    }
}
