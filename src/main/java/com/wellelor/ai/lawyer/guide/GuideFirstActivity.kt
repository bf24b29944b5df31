/*
 * Hosts the onboarding pager and moves through it only in response to EventBus events. Each
 * NextEvent checks the current page's selection, saves it through the view model and moves to the
 * next page. On the last page, the "client.dialogue.switch.enable" init config decides between a
 * voice/text choice dialog and going straight to text collection. An AIImageSelectEvent swaps the
 * background and stores the chosen image on the user info. Registration happens in initView and
 * unregistration in onDestroy.
 */
package com.wellelor.ai.lawyer.guide

import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.addCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gyf.immersionbar.ImmersionBar
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityGuideFirstBinding
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.entity.UserInfoEntity
import com.wellelor.lib.guide.GuideDataListener
import com.wellelor.lib.guide.NextEvent
import com.wellelor.lib.ui.GuideAdapter
import com.wellelor.lib.util.Permission
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZPermissionUtil
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe

class GuideFirstActivity : BaseActivity<GuideFirstViewModel, ActivityGuideFirstBinding>() {
    /**
     * Built lazily, so it exists only if the last page is reached with the switch on. Choosing
     * voice asks for the microphone: if granted, the voice screen opens; if denied, the text
     * screen opens. Every path logs a stat event and finishes this activity.
     */
    private val infoCollectChooseDialog by lazy {
        InfoCollectChooseDialog(this, {
            // 语音输入
            ZZPermissionUtil.requestPermission(Permission.麦克风权限, callback = object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    // 已授权，语音输入
                    UserBehaviorUtil.postToService(StatEvent.引导页语音收集)
                    ActivityUtils.startActivity(AIUserInfoCollectActivity::class.java)
                    finish()
                }

                override fun onDenied() {
                    // 拒绝授权，文字输入
                    UserBehaviorUtil.postToService(StatEvent.引导页文字收集)
                    ActivityUtils.startActivity(AIUserInfoTextCollectActivity::class.java)
                    finish()
                }
            })
        }, {
            // 文字输入
            UserBehaviorUtil.postToService(StatEvent.引导页文字收集)
            ActivityUtils.startActivity(AIUserInfoTextCollectActivity::class.java)
            finish()
        })
    }
    private lateinit var guideAdapter: GuideAdapter

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        val fragmentList = mViewModel.getLaunchFragmentList(supportFragmentManager)
        guideAdapter = GuideAdapter(this).also {
            it.addFragment(fragmentList)
            mDatabind.guideViewPager.apply {
                adapter = it
                // With swiping off, pages change only through NextEvent or the back button.
                isUserInputEnabled = false
                // Keeping every page alive keeps the selections each fragment holds.
                offscreenPageLimit = fragmentList.size
            }
        }
        onBackPressedDispatcher.addCallback(this) {
            // For example, on page 1 this goes back to page 0; on page 0 the position becomes -1
            // and the app returns home.
            val position = mDatabind.guideViewPager.currentItem - 1
            if (position < 0) {
                backToHome()
            } else {
                mDatabind.guideViewPager.setCurrentItem(position, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }

    @Subscribe
    fun onNext(event: NextEvent) {
        checkAndNext()
    }

    @Subscribe
    fun onImageSelect(event: AIImageSelectEvent) {
        when (event.image) {
            "xiaoFa" -> {
                mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_fa)
            }

            "xiaoLv" -> {
                mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_lv)

            }

            "xiaoMeng" -> {
                mDatabind.bgImageImageView.setImageResource(R.mipmap.bg_person_xiao_meng)
            }
        }
        // With no user info yet, an entity holding only the image is created and saved; otherwise
        // the image field of the existing one is overwritten. An image name with no match still
        // gets stored, but the background stays unchanged.
        if (UserInfoManager.userInfo == null) {
            UserInfoManager.saveUserInfo(GsonUtils.fromJson("{\"image\":\"${event.image}\"}", UserInfoEntity::class.java))
        } else {
            UserInfoManager.userInfo?.image = event.image
        }
    }

    private fun checkAndNext() {
        val index = mDatabind.guideViewPager.currentItem
        val fragment = guideAdapter.getItem(index)
        if (fragment is GuideDataListener) {
            // A page that collects data and has nothing selected blocks the move forward without
            // any message.
            if (fragment.selectData.isEmpty()) {
                return
            }
            mViewModel.saveSelectData(fragment.selectData, fragment.burialId)
        }
        // With the two pages from GuideFirstViewModel, index 0 moves to 1, and index 1 is the last
        // page.
        if (index < (guideAdapter.itemCount - 1)) {
            mDatabind.guideViewPager.setCurrentItem(index + 1, true)
        } else {
            // A missing or non-Boolean config value counts as false, which leads to text
            // collection.
            val switch = UserInfoManager.getInitConfig("client.dialogue.switch.enable") as? Boolean ?: false
            if (switch) {
                infoCollectChooseDialog.show()
            } else {
                UserBehaviorUtil.postToService(StatEvent.引导页文字收集)
                ActivityUtils.startActivity(AIUserInfoTextCollectActivity::class.java)
                finish()
            }
        }
    }

    private fun backToHome() {
        ActivityUtils.startActivity(HomeV2Activity::class.java)
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // If touch dispatch throws, the stack trace is printed and the activity is replaced by the
        // voice collection screen with no transition, and the event is reported as not handled.
        try {
            return super.dispatchTouchEvent(ev)
        } catch (e: Exception) {
            e.printStackTrace()
            ThreadUtils.runOnUiThread {
                ActivityUtils.startActivity(AIUserInfoCollectActivity::class.java)
                overridePendingTransition(0, 0)
                finish()
            }
        }
        return false
    }
}
