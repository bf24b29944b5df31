/*
 * Runs the launch flow. On first start a privacy dialog must be accepted before anything else.
 * Then, outside audit mode, the device OAID is fetched, the view model loads the remote init
 * config, and once it arrives the SDKs are initialised. The user then goes either straight to
 * HomeV2Activity or through a banner of guide images. A failed config load offers a retry that
 * repeats getInitConfig, and consent is stored through the view model, so later launches skip the
 * dialog.
 */
package com.wellelor.ai.lawyer.start

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.github.gzuliyujiang.oaid.IGetter
import com.gyf.immersionbar.ImmersionBar
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.consult.util.ImRegisterUtil
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.ai.lawyer.guide.GuideFirstActivity
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivitySplashBinding
import com.wellelor.lib.dialog.AppPrivacyDialog
import com.wellelor.lib.dialog.OnPrivacyListener
import com.wellelor.lib.guide.SplashViewModel
import com.wellelor.lib.util.SelfAppUseUtil
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.ThirdInitUtil
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZDialogUtil
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * The dialog is created only when first shown. Refusing closes the splash; agreeing stores
     * consent and then continues on the same path as a launch where consent already exists.
     */
    private val appPrivacyDialog: AppPrivacyDialog by lazy {
        AppPrivacyDialog(this).apply {
            setPrivacyListener(object : OnPrivacyListener {
                override fun onRefuse() {
                    finish()
                }

                override fun onAgree() {
                    mViewModel.agreePrivacy()
                    runOnUiThread {
                        doSomethingAfterAgree()
                    }
                }
            })
        }
    }

    override fun createObserver() {
        // This fires once the init config has loaded, so SDK setup happens only after both consent
        // and config; isGuide then chooses between going home and showing the guide banner.
        mViewModel.initConfigResult.observeForever {
            if (!UserInfoManager.isAppAudit()) {
                DeviceIdentifier.register(application)
            }
            ThirdInitUtil.init(application)
            ImRegisterUtil.init(application)
            CaseManager.init()
            SelfAppUseUtil.init()
            if (SplashViewModel.isGuide()) {
                initAndStartToMain()
            } else {
                showGuideLayout()
            }
        }
        // Retry calls getInitConfig again, so a later success reaches the observer above; cancel
        // closes the splash.
        mViewModel.initFailResult.observe(this){
            ZZDialogUtil.showMessageDialog(this, "系统提示", "网络出错了，请检查网络", "重试", {
                mViewModel.getInitConfig(application)
            }, "取消", {
                finish()
            })
        }
    }

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Launched again while the task already exists: just close this splash
        if((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0x0) {
            finish()
            return
        }
        if (SplashViewModel.isAgreePrivacy()) {
            doSomethingAfterAgree()
        } else {
            showAgreementDialog()
        }
        PermissionUtils.isGranted()
    }

    /**
     * Outside audit mode the config request waits for the OAID lookup, and both success and error
     * start it, so a missing OAID never blocks startup.
     */
    private fun doSomethingAfterAgree() {
        UserInfoManager.isLogin()
        if (!UserInfoManager.isAppAudit()) {
            DeviceID.getOAID(this, object : IGetter {
                override fun onOAIDGetComplete(result: String) {
                    mViewModel.getInitConfig(application)
                }

                override fun onOAIDGetError(error: Exception) {
                    mViewModel.getInitConfig(application)
                }
            })
        } else {
            mViewModel.getInitConfig(application)
        }
    }

    private fun initAndStartToMain() {
        // Finishing one second after starting HomeV2Activity keeps the splash underneath while the
        // new screen opens; the empty handler drops any exception thrown in this block.
        CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
            ActivityUtils.startActivity(HomeV2Activity::class.java)
            ThreadUtils.runOnUiThreadDelayed({
                finish()
            }, 1000)
        }
    }

    private fun showGuideLayout() {
        BarUtils.setStatusBarLightMode(this, false)
        mDatabind.contentLayout.setBackgroundResource(R.drawable.bg_app_guide)
        mDatabind.contentLayout.visibility = View.VISIBLE
        // The banner is built in code and added to guideBannerLayout filling it on both axes (-1
        // is MATCH_PARENT).
        val banner = Banner<Int, StartGuideAdapter>(this)
        mDatabind.guideBannerLayout.addView(banner, ViewGroup.LayoutParams(-1, -1))
        banner.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // Maps the pager position back to an index into the real page list before driving
                // the indicator, since infinite-loop mode adds extra pager positions.
                val pos = BannerUtils.getRealPosition(banner.isInfiniteLoop, position, banner.realCount)
                mDatabind.guideIndicator.onPageScrolled(pos, positionOffset, positionOffsetPixels)
            }
        })
        val list = mutableListOf(
            R.mipmap.bg_start_banner_1,
            R.mipmap.bg_start_banner_6,
            R.mipmap.bg_start_banner_lawyer_letter,
            R.mipmap.bg_start_banner_2,
            R.mipmap.bg_start_banner_3,
            R.mipmap.bg_start_banner_5
        )
        // The banner has six pages normally and seven when the lawyer feature is on; the indicator
        // is sized from the same list so both agree.
        if (UserInfoManager.isLawyerEnable()) {
            list.add(R.mipmap.bg_start_banner_4)
        }
        mDatabind.guideIndicator.setUp(list.size)
        banner.setAdapter(StartGuideAdapter(list)).start()
        // Logs the 立即体验 event before opening GuideFirstActivity; this splash is not finished here.
        mDatabind.confirmButton.setOnClickListener{
            UserBehaviorUtil.postToService(StatEvent.立即体验)
            ActivityUtils.startActivity(GuideFirstActivity::class.java)
        }
    }

    private fun showAgreementDialog() {
        appPrivacyDialog.show()
    }


}
