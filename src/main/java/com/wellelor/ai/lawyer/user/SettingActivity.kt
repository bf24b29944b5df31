/*
 * Settings screen whose rows open other screens or web pages, clear stored files, sign out or
 * close the account. initView sends the clicks of every child except the list to onClick, and
 * onResume reloads the names, the login-dependent rows and the agreement links. Sign-out and
 * closing go through SettingViewModel, whose observed results clear local session state, save the
 * returned token or config and finish.
 */
package com.wellelor.ai.lawyer.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.baidu.tts.AudioModule
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.util.ImRegisterUtil
import com.wellelor.ai.lawyer.databinding.ActivitySettingBinding
import com.wellelor.ai.lawyer.guide.GuideFirstActivity
import com.wellelor.ai.lawyer.image.ImageConstant
import com.wellelor.ai.lawyer.invoice.InvoiceListActivity
import com.wellelor.ai.lawyer.recharge.AppRechargeViewModel
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.dialog.LogoutDialog
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.event.UserInfoRefreshEvent
import com.wellelor.lib.guide.SplashViewModel
import com.wellelor.lib.ui.AboutUsActivity
import com.wellelor.lib.ui.AppWebActivity
import com.wellelor.lib.ui.model.SettingViewModel
import com.wellelor.lib.util.AppUpdateUtil
import com.wellelor.lib.util.H5Url
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.ZZToast
import com.wellelor.lib.util.postEvent
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseActivity<SettingViewModel, ActivitySettingBinding>(), View.OnClickListener {

    /**
     * The size shown and the files cleared come from the app's internal files directory, not its
     * cache directory.
     */
    private val cacheFile by lazy { filesDir }
    private val settingAdapter = SettingAdapter()
    /**
     * Set in onResume from an agreement entry of type logout; stays empty until one is found, and
     * is passed to LogoutDialog.
     */
    private var unregisterUrl = ""

    override fun createObserver() {
        // Account closed: the IM session, shared preferences and recharge state are cleared first,
        // then the config returned by the request is saved.
        mViewModel.newTokenResult.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    ImRegisterUtil.logout()
                    SPUtils.getInstance().clear()
                    AppRechargeViewModel.clearReceive()
                    UserInfoManager.saveInitConfig(it.data)
                    ZZToast.showOk("注销成功")
                    if (UserInfoManager.isOpenGuide) {
                        SplashViewModel.clearGuide()
                        ActivityUtils.startActivity(GuideFirstActivity::class.java)
                        // The guide screen is started first and the finish is delayed 300 ms, so
                        // it is the newest activity and survives finishAllActivitiesExceptNewest.
                        ThreadUtils.runOnUiThreadDelayed({
                            ActivityUtils.finishAllActivitiesExceptNewest()
                        }, 300)
                    } else {
                        EventBus.getDefault().post(UserInfoRefreshEvent())
                    }
                    finish()
                }
                else -> {}
            }
        }
        // Sign-out: local state is cleared, then the token carried in the response is saved before
        // the refresh event is posted.
        mViewModel.logoutResult.observe(this) {
            when (it) {
                is ResultState.Success -> {
                    ImRegisterUtil.logout()
                    AppRechargeViewModel.clearReceive()
                    SPUtils.getInstance().clear()
                    UserInfoManager.saveToken(it.data.token)
                    EventBus.getDefault().post(UserInfoRefreshEvent())
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Every direct child of rootLayout except the RecyclerView routes its clicks to onClick.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "设置"
        (0 until mDatabind.rootLayout.childCount)
            .filter { mDatabind.rootLayout[it] !is RecyclerView }
            .forEach { mDatabind.rootLayout[it].setOnClickListener(this) }

        mDatabind.settingRecyclerView.adapter = settingAdapter
        // Each row opens its value as the page URL, with its name as the title.
        settingAdapter.setOnItemClickListener { _, _, position ->
            settingAdapter.getItem(position).apply {
                AppWebActivity.openActivity(value, name)
            }
        }

        // The size is read once here; after clearing, the label is set to 0KB rather than measured
        // again.
        mDatabind.cacheSizeTextView.text = FileUtils.getSize(cacheFile)
        mDatabind.cacheLayout.setOnClickListener {
            ZZDialogUtil.showMessageDialog(this, "系统提示", "确定清除缓存吗？", "清除", {
                FileUtils.deleteFilesInDir(cacheFile)
                mDatabind.cacheSizeTextView.text = "0KB"
            }, "取消")
        }
    }

    /**
     * Runs on every return, so changes made in the image, voice or login screens started from here
     * show up.
     */
    override fun onResume() {
        super.onResume()
        with(mDatabind) {
            imageNameTextView.text = ImageConstant.getImageName()
            voiceNameTextView.text = AudioModule.getDefault().getModule()
            logoutTextView.isVisible = UserInfoManager.isLogin
            unregisterTextView.isVisible = UserInfoManager.isLogin
        }
        // Rebuilt on each resume from the client.app.agreement config: a missing or non-list value
        // gives an empty list, and entries that are not maps are skipped; an entry with type sdk,
        // name A and url B becomes one row A that opens B.
        val list = arrayListOf<SettingEntity>()
        (UserInfoManager.getInitConfig("client.app.agreement") as? List<*>)?.forEach {
            if (it is Map<*, *>) {
                if (it["type"] == "logout") {
                    // A later logout entry overwrites an earlier one, and a missing url becomes
                    // the text null through the string template.
                    unregisterUrl = "${it["url"]}"
                }
                if (it["type"] == "sdk" || it["type"] == "permission") {
                    list.add(SettingEntity("${it["name"]}", "${it["url"]}"))
                }
            }
        }
        settingAdapter.setList(list)
    }

    /**
     * TextViews are matched by their displayed text, so renaming a label in the layout stops its
     * action here; other views are matched by id.
     */
    override fun onClick(v: View?) {
        when (v) {
            is TextView -> {
                when (v.text.toString()) {
                    "个人资料" -> if (UserInfoManager.isLogin) {
                        ActivityUtils.startActivity(UserInfoActivity::class.java)
                    } else {
                        // Without a login, a LogoutEvent is posted instead of opening the profile.
                        postEvent(LogoutEvent())
                    }
                    "开具发票" -> ActivityUtils.startActivity(InvoiceListActivity::class.java)
                    "声音设置" -> ActivityUtils.startActivity(VoiceSettingActivity::class.java)
                    "关于我们" -> ActivityUtils.startActivity(AboutUsActivity::class.java)
                    "用户协议" -> AppWebActivity.openActivity(H5Url.用户协议, "用户协议")
                    "隐私政策" -> AppWebActivity.openActivity(H5Url.隐私政策, "隐私政策")
                    "权限说明" -> AppWebActivity.openActivity(H5Url.应用权限说明, "权限说明")
                    "SDK目录" -> AppWebActivity.openActivity(H5Url.第三方SDK目录, "SDK目录")
                    "检查更新" -> AppUpdateUtil.checkVersion(true) {}
                    "注销账号" -> LogoutDialog(this, unregisterUrl) { mViewModel.close() }.show()
                    "确定注销" -> mViewModel.close()
                    "退出登录" -> ZZDialogUtil.showMessageDialog(
                        this,
                        "温馨提示",
                        "是否退出登录?",
                        "确定",
                        { mViewModel.logout() },
                        "取消"
                    )
                }
            }
            else -> {
                // Only views that are not TextViews reach this id check.
                when (v?.id) {
                    R.id.about_textView -> {
                        ActivityUtils.startActivity(AboutUsActivity::class.java)
                    }
                    R.id.image_layout -> {
                        ActivityUtils.startActivity(AIImageChooseActivity::class.java)
                    }
                    R.id.voice_layout -> {
                        ActivityUtils.startActivity(VoiceSettingActivity::class.java)
                    }
                }
            }
        }
    }
}
