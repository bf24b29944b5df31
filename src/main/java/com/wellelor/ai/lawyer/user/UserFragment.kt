package com.wellelor.ai.lawyer.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.company.MyCompanyActivity
import com.wellelor.ai.lawyer.consult.ConversationMessageListActivity
import com.wellelor.ai.lawyer.consult.LawyerCustomerListActivity
import com.wellelor.ai.lawyer.consult.UserReservationListActivity
import com.wellelor.ai.lawyer.databinding.FragmentUserBinding
import com.wellelor.ai.lawyer.helper.ContractCheckRecordActivity
import com.wellelor.ai.lawyer.manager.DraftListActivity
import com.wellelor.ai.lawyer.manager.MineTeamActivity
import com.wellelor.ai.lawyer.recharge.AppRechargeActivity
import com.wellelor.ai.lawyer.user.exchange.ExchangeActivity
import com.wellelor.ai.lawyer.write.WriteType
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.ui.CommonRechargeActivity
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.WechatShareUtil
import com.wellelor.lib.util.WechatUtil
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.util.postEvent
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe

/**
 * The 我的 tab: the user and the membership, the entries to the user's lists, the company screens
 * (for a company member), sharing, service and settings. Share, agreements and settings open for
 * anyone; the other entries ask a logged-out user to log in. A lawyer's bookings are the customers.
 */
class UserFragment : BaseFragment<AppUserViewModel, FragmentUserBinding>(), View.OnClickListener {

    override fun createObserver() {
        mViewModel.userInfoResult.observe(viewLifecycleOwner) { updateUserView() }
        mViewModel.appointmentStaticsResult.observe(viewLifecycleOwner) { showCount(mDatabind.appointmentCountTextView, it) }
        mViewModel.checkContractResult.observe(viewLifecycleOwner) { showCount(mDatabind.checkUnreadTextView, it) }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        with(mDatabind) {
            listOf(userInfoLayout, loginTextView, openVipTextView, reservationTextView, messageTextView,
                checkRecordTextView, documentTextView, contractTextView, exchangeTextView, companyTextView,
                teamTextView, draftTextView, shareTextView, serviceTextView, agreementTextView, settingTextView
            ).forEach { it.setOnClickListener(this@UserFragment) }
        }
    }

    /** Each time the tab is shown: the cached user at once, then the user and the counts from the server. */
    override fun onFragmentRefresh() {
        updateUserView()
        if (UserInfoManager.isLogin) {
            mViewModel.getUserInfo()
            mViewModel.getAppointmentStatics()
            mViewModel.getCheckContractUnread()
        }
    }

    @Subscribe
    fun onUserRefresh(event: UserInfoRefreshEvent) {
        if (event.needRefresh && UserInfoManager.isLogin) mViewModel.getUserInfo() else updateUserView()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.share_textView -> WechatShareUtil.shareHtml(
                requireActivity(), "嘿小律", "你身边的专属私人律助",
                UserInfoManager.getInitConfig("client.center.share.url").toString()
            )
            R.id.agreement_textView -> ActivityUtils.startActivity(UserAgreementActivity::class.java)
            R.id.setting_textView -> ActivityUtils.startActivity(SettingActivity::class.java)
            else -> if (UserInfoManager.isLogin) openEntry(v?.id) else postEvent(LogoutEvent())
        }
    }

    private fun openEntry(id: Int?) {
        when (id) {
            R.id.user_info_layout -> ActivityUtils.startActivity(UserInfoActivity::class.java)
            R.id.open_vip_textView -> CommonRechargeActivity.openActivity("center", AppRechargeActivity::class.java)
            R.id.reservation_textView -> ActivityUtils.startActivity(
                if (isLawyer()) LawyerCustomerListActivity::class.java else UserReservationListActivity::class.java
            )
            R.id.message_textView -> ActivityUtils.startActivity(ConversationMessageListActivity::class.java)
            R.id.check_record_textView -> ActivityUtils.startActivity(ContractCheckRecordActivity::class.java)
            R.id.document_textView -> DocumentListActivity.openActivity(WriteType.合同)
            R.id.contract_textView -> ActivityUtils.startActivity(ContractRecordActivity::class.java)
            R.id.exchange_textView -> ActivityUtils.startActivity(ExchangeActivity::class.java)
            R.id.company_textView -> ActivityUtils.startActivity(MyCompanyActivity::class.java)
            R.id.team_textView -> ActivityUtils.startActivity(MineTeamActivity::class.java)
            R.id.draft_textView -> ActivityUtils.startActivity(DraftListActivity::class.java)
            R.id.service_textView -> UserInfoManager.getWxServiceInfo()?.run {
                WechatUtil.openService(requireActivity(), get("cropid").toString(), get("url").toString())
            }
        }
    }

    private fun isLawyer() = UserInfoManager.userInfo?.isLawyer() == 1

    /** A count above 0 shows on its row; 0 hides it. */
    private fun showCount(view: TextView, count: Int?) {
        view.visibility = if ((count ?: 0) > 0) View.VISIBLE else View.GONE
        view.text = "${count ?: 0}"
    }

    private fun updateUserView() {
        val user = UserInfoManager.userInfo
        val isLogin = UserInfoManager.isLogin
        with(mDatabind) {
            if (user != null && isLogin) {
                ZZWebImage.display(avatarImageView, user.avatar)
                userNameTextView.text = user.name
                userIdTextView.text = "ID:${user.userId}"
            } else {
                userNameTextView.text = "未登录"
                userIdTextView.text = ""
                appointmentCountTextView.visibility = View.GONE
                checkUnreadTextView.visibility = View.GONE
            }
            loginTextView.visibility = if (isLogin) View.GONE else View.VISIBLE
            vipInfoLayout.visibility = if (UserInfoManager.isOpenPay) View.VISIBLE else View.GONE
            vipHintTextView.text = if (UserInfoManager.isVip) "VIP会员，享受专属咨询通道，咨询无限制" else "享受专属咨询通道，咨询无限制"
            openVipTextView.visibility = if (UserInfoManager.isVip) View.GONE else View.VISIBLE
            reservationTextView.text = if (isLawyer()) "我的客户" else "我的预约"
            companyLayout.visibility = if (isLogin && (user?.companyId ?: 0) > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
    }
}
