/*
 * Hosts the home screen: a four-tab ViewPager bound to a MagicIndicator tab bar, and a start-side
 * drawer that the conversation button opens. The conversation fragment is added to
 * conversation_layout and refreshed each time the drawer is opened. The drawer is locked closed
 * and unlocked only while it is open. Back closes an open drawer; otherwise two presses within two
 * seconds finish all activities. The activity registers on the event bus in initView, so
 * CloseDrawerEvent can close the drawer, and unregisters in onDestroy.
 */
package com.wellelor.ai.lawyer.home

import android.os.Bundle
import android.view.Gravity
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.community.CommunityFragment
import com.wellelor.ai.lawyer.databinding.ActivityHomeBinding
import com.wellelor.ai.lawyer.helper.HelperFragment
import com.wellelor.ai.lawyer.net.SSEMessageUtil
import com.wellelor.ai.lawyer.topic.TopicFragment
import com.wellelor.ai.lawyer.user.UserActivity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.base.getFragment
import com.wellelor.lib.ui.YicFragmentAdapter
import com.wellelor.lib.util.AppUpdateUtil
import com.wellelor.lib.util.GravityEngineUtil
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface

import com.blankj.utilcode.util.SizeUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import org.greenrobot.eventbus.Subscribe

import kotlin.math.abs

class HomeActivity : BaseActivity<BaseViewModel, ActivityHomeBinding>(), View.OnClickListener {

    private lateinit var conversationFragment: ConversationFragment

    /**
     * Double-back state: the time of the first press in the current window and the number of
     * presses counted within it.
     */
    private var sLastClickMillis = 0L
    private var sClickCount = 0

    override fun onBeforeInit() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).keyboardEnable(true).init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()

        mDatabind.conversationImageView.setOnClickListener(this)
        mDatabind.userImageView.setOnClickListener(this)

        // 设置抽屉锁定模式
        mDatabind.homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // 添加抽屉滑动是监听
        mDatabind.homeDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

            override fun onDrawerOpened(drawerView: View) {
                // 打开抽屉，手动滑动解锁
                mDatabind.let { it.homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED) }
            }

            override fun onDrawerClosed(drawerView: View) {
                // 关闭抽屉，禁止滑动锁定
                mDatabind.let { it.homeDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED) }
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })

        conversationFragment = getFragment(supportFragmentManager, ConversationFragment::class.java)

        supportFragmentManager.beginTransaction().run {
            add(R.id.conversation_layout, conversationFragment).commit()
        }

        initTab()

        // Tied to this activity's lifecycle and always enabled, so it handles every back press and
        // the default back action never runs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 处理返回逻辑，抽屉打开关闭抽屉
                if (mDatabind.homeDrawerLayout.isDrawerOpen(Gravity.START)) {
                    closeDrawer()
                } else {
                    back2HomeFriendly()
                }
            }
        })

        AppUpdateUtil.checkVersion { }
        GravityEngineUtil.onActivation()
    }

    /**
     * 快速点击两次退出应用
     */
    fun back2HomeFriendly() {
        val now = System.currentTimeMillis()
        // Example: a press at t=0 sets the count to 1; a press at t=1500 is within 2000 ms, so the
        // count reaches 2 and all activities finish. A press at t=2500 instead starts a new
        // window.
        if (abs(now - sLastClickMillis) < 2000) {
            if (++sClickCount >= 2) {
                ActivityUtils.finishAllActivities()
                // Clearing the time means the next press starts a fresh window.
                sLastClickMillis = 0
            }
        } else {
            // The first press ever also lands here, because the stored time starts at 0.
            sClickCount = 1
            sLastClickMillis = now
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.conversation_imageView -> {
                mDatabind.homeDrawerLayout.openDrawer(Gravity.START)
                // Runs on every open, so the conversation content is refreshed each time the
                // drawer is shown; conversationFragment is set in initView before any click can
                // arrive.
                conversationFragment.updateMessage()
            }
            R.id.user_imageView -> ActivityUtils.startActivity(UserActivity::class.java)
        }
    }

    @Suppress("DEPRECATION")
    private fun initTab() {
        val titles = listOf("对话", "专题", "助手", "社区")

        val homeTab = mDatabind.homeTab
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the four titles evenly across the bar.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Must match the sizes of titles and of the fragment list below; titles[index] would
            // fail for a higher count.
            override fun getCount(): Int = 4

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return SimplePagerTitleView(context).apply {
                    textSize = 18f
                    text = titles[index]
                    normalColor = Color.parseColor("#BFBFC9")
                    selectedColor = Color.WHITE
                    typeface = Typeface.DEFAULT_BOLD
                    val padding = SizeUtils.dp2px(10f)
                    setPadding(padding, 0, padding, 0)
                    setOnClickListener {
                        // false jumps straight to the page without a scroll animation.
                        mDatabind.homeViewPager.setCurrentItem(index, false)
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = SizeUtils.dp2px(28f).toFloat()
                indicator.lineHeight = SizeUtils.dp2px(4f).toFloat()
                indicator.setColors(Color.parseColor("#47E969"))
                indicator.roundRadius = SizeUtils.dp2px(2f).toFloat()
                return indicator
            }
        }
        homeTab.navigator = commonNavigator

        val fragments = ArrayList<Fragment>()
        fragments.add(getFragment(supportFragmentManager, HomeFragment::class.java))
        fragments.add(getFragment(supportFragmentManager, TopicFragment::class.java))
        fragments.add(getFragment(supportFragmentManager, HelperFragment::class.java))
        fragments.add(getFragment(supportFragmentManager, CommunityFragment::class.java))
        val viewPager = mDatabind.homeViewPager
        viewPager.adapter = YicFragmentAdapter(supportFragmentManager, fragments)
        // A limit of 4 keeps every one of the four pages alive, so switching tabs does not
        // recreate their views.
        viewPager.offscreenPageLimit = 4

        // Links page changes and swipes to the indicator's selection and line position.
        ViewPagerHelper.bind(mDatabind.homeTab, mDatabind.homeViewPager)
    }

    /**
     * 收起左滑页面
     */
    fun closeDrawer() {
        mDatabind.homeDrawerLayout.closeDrawer(Gravity.START)
    }

    @Subscribe
    fun onCloseDrawer(@Suppress("UNUSED_PARAMETER") event: CloseDrawerEvent) {
        closeDrawer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops SSE messaging for good when the home screen goes away.
        SSEMessageUtil.stop()
        unregisterEvent()
    }

    /**
     * 需要分享下
     */
    fun showShareNavigationLayout(isShared: Boolean, cancel: (() -> Unit)? = null, confirm: (() -> Unit)? = null) {
        // Each call with true replaces both click listeners, so the latest callbacks win. Cancel
        // restores the normal bar before it runs the caller's cancel. Confirm only runs the
        // callback and leaves the share bar showing, so the caller must call this with false to go
        // back.
        if (isShared) {
            mDatabind.normalNavigationLayout.visibility = View.GONE
            mDatabind.shareNavigationLayout.visibility = View.VISIBLE
            mDatabind.cancelButton.setOnClickListener {
                showShareNavigationLayout(false)
                cancel?.invoke()
            }
            mDatabind.confirmButton.setOnClickListener {
                confirm?.invoke()
            }
        } else {
            mDatabind.normalNavigationLayout.visibility = View.VISIBLE
            mDatabind.shareNavigationLayout.visibility = View.GONE
        }
    }
}
