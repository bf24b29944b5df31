/*
 * Shows the cached user's profile and VIP state and sends taps to other screens. Taps on about,
 * settings and share go through notNeedLogin and work without a login. Every view registered with
 * this listener goes through onClick, which posts a LogoutEvent and stops when
 * UserInfoManager.isLogin is false. updateUserView reads UserInfoManager directly and runs on
 * resume, when the view model's userInfoResult emits, and on a UserInfoRefreshEvent that does not
 * ask for a refresh. The EventBus subscription is added in initView and removed in onDestroy.
 */
package com.wellelor.ai.lawyer.user

import android.os.Bundle
import android.view.View
import com.baidu.tts.AudioModule
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityUserBinding
import com.wellelor.ai.lawyer.image.ImageConstant
import com.wellelor.ai.lawyer.recharge.AppRechargeActivity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.entity.UserInfoEntity
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.ui.AboutUsActivity
import com.wellelor.lib.ui.CommonRechargeActivity
import com.wellelor.lib.ui.model.UserViewModel
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.WechatShareUtil
import com.wellelor.lib.util.WechatUtil
import com.wellelor.lib.util.ZZWebImage
import com.wellelor.lib.util.postEvent
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe

class UserActivity : BaseActivity<UserViewModel, ActivityUserBinding>(),View.OnClickListener {

    override fun createObserver() {
        mViewModel.userInfoResult.observe(this) {
            updateUserView()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)

        mDatabind.userInfoLayout.setOnClickListener(this)
        mDatabind.loginTextView.setOnClickListener(this)
        mDatabind.openVipTextView.setOnClickListener{
            // The VIP button skips the onClick login gate and opens the recharge flow directly,
            // passing "center" and AppRechargeActivity's class.
            CommonRechargeActivity.openActivity("center",AppRechargeActivity::class.java)
        }
        mDatabind.contractTextView.setOnClickListener(this)
        mDatabind.serviceTextView.setOnClickListener(this)
        mDatabind.shareTextView.setOnClickListener {
            notNeedLogin(it)
        }
        mDatabind.aboutTextView.setOnClickListener {
            notNeedLogin(it)
        }
        mDatabind.imageLayout.setOnClickListener(this)
        mDatabind.voiceLayout.setOnClickListener(this)
        mDatabind.settingTextView.setOnClickListener {
            notNeedLogin(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Redraws from UserInfoManager on every resume, so the view matches any change made to it
        // while this screen was not in front.
        updateUserView()
    }

    private fun notNeedLogin(view: View){
        when(view.id){
            R.id.about_textView -> {
                ActivityUtils.startActivity(AboutUsActivity::class.java)
            }
            R.id.setting_textView-> {
                ActivityUtils.startActivity(SettingActivity::class.java)
            }
            R.id.share_textView -> {
                // The shared link is read from the init config key client.center.share.url and
                // passed on as a string.
                WechatShareUtil.shareHtml(
                    this,
                    "嘿小律",
                    "你身边的专属私人律助",
                    UserInfoManager.getInitConfig("client.center.share.url").toString()
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // When the user is logged out, no screen opens from any view registered with this
        // listener; a LogoutEvent is posted instead.
        if(!UserInfoManager.isLogin){
            postEvent(LogoutEvent())
            return
        }
        when(v?.id){
            R.id.contract_textView->{
                ActivityUtils.startActivity(ContractRecordActivity::class.java)
            }
            R.id.user_info_layout->{
                ActivityUtils.startActivity(UserInfoActivity::class.java)
            }
            R.id.login_textView->{
            }
            R.id.service_textView->{
                val wxServiceInfo = UserInfoManager.getWxServiceInfo()
                // Customer service opens only when UserInfoManager returns service info, passing
                // its "cropid" and "url" entries as strings.
                wxServiceInfo?.run {
                    WechatUtil.openService(this@UserActivity,get("cropid").toString(),get("url").toString())
                }
            }
            R.id.image_layout->{
                ActivityUtils.startActivity(AIImageChooseActivity::class.java)
            }
            R.id.voice_layout->{
                ActivityUtils.startActivity(VoiceSettingActivity::class.java)
            }
        }
    }

    @Subscribe
    fun onUserRefresh(event: UserInfoRefreshEvent) {
        // When needRefresh is true, user info is fetched again through the view model, and the
        // userInfoResult observer redraws once it arrives. When it is false, the view is redrawn
        // from cached data.
        if(event.needRefresh) {
            mViewModel.getUserInfo()
        }else {
            updateUserView()
        }
    }

    private fun updateUserView() {
        val user = UserInfoManager.userInfo
        // Profile fields are set only when a user is cached. The visibility toggles below run
        // either way, so a logged-out screen still updates its login button.
        user?.run {
            ZZWebImage.display(mDatabind.avatarImageView,user.avatar)
            mDatabind.userNameTextView.text = user.name
            mDatabind.userIdTextView.text = "ID:${user.userId}"
            mDatabind.imageNameTextView.text = ImageConstant.getImageName()
            mDatabind.voiceNameTextView.text = AudioModule.getDefault().module
        }
        mDatabind.vipHintTextView.text = if(UserInfoManager.isVip) "永久VIP，享受专属咨询通道，咨询无限制" else "享受专属咨询通道，咨询无限制"
        // The VIP panel shows only when payment is enabled. The open-VIP button is hidden for
        // VIPs, and the login button is hidden once logged in.
        mDatabind.vipInfoLayout.visibility = if(UserInfoManager.isOpenPay) View.VISIBLE else View.GONE
        mDatabind.openVipTextView.visibility = if(UserInfoManager.isVip) View.GONE else View.VISIBLE
        mDatabind.loginTextView.visibility = if(UserInfoManager.isLogin) View.GONE else View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subscriber registered in initView so EventBus no longer delivers events to
        // this destroyed activity.
        unregisterEvent(this)
    }
}
