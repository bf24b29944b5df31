/*
 * Shows one team member's profile, fetched by the id passed through the launching intent. initView
 * reads that id, starts the request through the view model, and the observer set up in
 * createObserver fills the views when the result arrives. Admins with companyRole 2 also get an
 * edit button that opens the edit screen. While the screen exists, an event-bus subscription
 * re-runs the same request whenever a MemberInfoRefreshEvent is posted.
 */
package com.wellelor.ai.lawyer.manager

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityTeamMemberInfoBinding
import com.wellelor.ai.lawyer.entity.MemberInfoEntity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe

class TeamMemberInfoActivity :
    BaseActivity<TeamViewModel, ActivityTeamMemberInfoBinding>() {

    private var memberId = 0L
    /**
     * Stays 0 until the first member result is observed, so an edit tap before loading finishes
     * passes 0 as the user id.
     */
    private var userId: Long = 0L

    companion object {
        fun openActivity(
            memberId: Long,
        ) {
            // The extra key "memberId" must match the key initView reads; if the extra is missing,
            // initView falls back to 0.
            ActivityUtils.startActivity(
                bundleOf(
                    "memberId" to memberId,
                ),
                TeamMemberInfoActivity::class.java
            )
        }
    }

    override fun createObserver() {
        mViewModel.memberInfoResult.observe(this) {
            // The user id is kept here so the edit click listener can pass it on later.
            userId = it.userId
            updateView(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        memberId = intent.getLongExtra("memberId", 0)

        mDatabind.titleLayout.apply {
            titleTextView.text = "成员信息"
            // Users who are not admins get neither the edit icon nor a click listener.
            if (UserInfoManager.userInfo?.companyRole == 2) {
                functionTextView.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.mipmap.icon_manager_case_edit,
                    0
                )
                functionTextView.setOnClickListener {
                    TeamMemberEditActivity.openActivity(memberId, userId)
                }
            }
        }
        // This request's result reaches the views only through the observer registered in
        // createObserver.
        mViewModel.getMemberInfo(memberId)

        hideHighLevelView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerEvent call in initView, so refresh events stop reaching this
        // screen once it is destroyed.
        unregisterEvent(this)
    }

    @Subscribe
    fun onMemberRefresh(event: MemberInfoRefreshEvent) {
        // Re-requests with the same member id, and the observer redraws every field.
        mViewModel.getMemberInfo(memberId)
    }

    // Only company admins (role 2) see the id, age, remark and permission rows
    private fun hideHighLevelView() {
        if (UserInfoManager.userInfo?.companyRole == 2) {
            return
        }

        mDatabind.idLayout.visibility = View.GONE
        mDatabind.idDivider.visibility = View.GONE
        mDatabind.ageLayout.visibility = View.GONE
        mDatabind.ageDivider.visibility = View.GONE
        mDatabind.remarkLayout.visibility = View.GONE
        mDatabind.remarkDivider.visibility = View.GONE
        mDatabind.permissionLayout.visibility = View.GONE
        mDatabind.permissionDivider.visibility = View.GONE
    }

    private fun updateView(member: MemberInfoEntity) {
        ZZWebImage.display(mDatabind.avatarImageView, member.avatar)
        mDatabind.nameTextView.text = member.name
        mDatabind.phoneTextView.text = member.phone
        // For example, sex 1 shows "男", 2 shows "女", and any other value shows "未设置".
        mDatabind.genderTextView.text = when (member.sex) {
            1 -> "男"
            2 -> "女"
            else -> "未设置"
        }

        mDatabind.idTextView.text = member.userId.toString()
        // An age of 0 is shown as an empty field rather than "0".
        mDatabind.ageTextView.text = if (member.age == 0) "" else member.age.toString()
        mDatabind.emailTextView.text = member.email
        mDatabind.superiorTextView.text = member.superiorUserName
        mDatabind.remarkTextView.text = member.remarks

        // Only role 2 is labelled as an admin; every other role value shows the ordinary-user
        // text.
        mDatabind.permissionTextView.text = if (member.role == 2) "管理员" else "普通用户"
    }
}
