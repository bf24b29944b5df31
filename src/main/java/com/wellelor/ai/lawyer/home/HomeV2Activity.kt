/*
 * Hosts six tab fragments in one container and switches between them by showing one and hiding the
 * rest, driven by a bottom CommonNavigator that has no ViewPager behind it. initView builds the
 * fragment list, then runs a chain: app version check, then the collect dialog, then
 * checkLetterPrompts on the first fragment. The dialog request is held in identityCheckPending
 * until the activity is resumed, and onResumeFragments retries it. EventBus events for login,
 * logout and tab change either re-run resetTab or switch tabs, and all of them use currentItem as
 * shared state.
 */
package com.wellelor.ai.lawyer.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.case_.CaseFragment
import com.wellelor.ai.lawyer.case_.QuestionCollectUtil
import com.wellelor.ai.lawyer.consult.LawyerFragment
import com.wellelor.ai.lawyer.databinding.ActivityHomeV2Binding
import com.wellelor.ai.lawyer.helper.ServerFragment
import com.wellelor.ai.lawyer.net.SSEMessageUtil
import com.wellelor.ai.lawyer.start.WelcomeActivity
import com.wellelor.ai.lawyer.topic.TopicFragment
import com.wellelor.ai.lawyer.user.UserFragment
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.base.getFragment
import com.wellelor.lib.event.LoginEvent
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.util.AppUpdateDialog
import com.wellelor.lib.util.AppUpdateUtil
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.unregisterEvent
import com.wellelor.lib.util.UserInfoManager

import kotlin.math.abs

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.greenrobot.eventbus.Subscribe

class HomeV2Activity : BaseActivity<BaseViewModel, ActivityHomeV2Binding>() {
    /**
     * Becomes true only inside the collect dialog's callback. Other classes can read it, but only
     * this class writes it.
     */
    var letterPromptsReady = false
        private set
    /**
     * Holds a dialog request made while the activity was not resumed, so that onResumeFragments
     * can fulfil it later.
     */
    private var identityCheckPending = false

    /**
     * Shows the dialog at once only when the activity is resumed. Otherwise the pending flag waits
     * for the next onResumeFragments call.
     */
    fun collectIdentityBeforeLetterPrompts() {
        if (isFinishing || isDestroyed) return
        identityCheckPending = true
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            continueIdentityCheck()
        }
    }

    private fun continueIdentityCheck() {
        // Waits while the fragment manager has saved its state, because committing fragment
        // transactions then throws an exception.
        if (!identityCheckPending || supportFragmentManager.isStateSaved || isFinishing || isDestroyed) return
        // The flag is cleared before the dialog is shown, so a repeated resume cannot open a
        // second dialog for the same request.
        identityCheckPending = false
        QuestionCollectUtil.showCollectDialog(supportFragmentManager) {
            // The callback can arrive after the activity has started finishing, so it is ignored
            // in that case.
            if (isFinishing || isDestroyed) return@showCollectDialog
            // The as? cast yields null when the list is empty or index 0 holds another type, and
            // then the prompt check is skipped.
            letterPromptsReady = true
            (fragmentList.firstOrNull() as? HomeV2Fragment)?.checkLetterPrompts()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets onResumeFragments read the extras from this new intent
        // rather than from the launching one.
        setIntent(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The extra is removed before switching to tab 0, so the switch happens once per intent
        // and not on every resume.
        if (intent.getBooleanExtra(EXTRA_RETURN_HOME, false)) {
            intent.removeExtra(EXTRA_RETURN_HOME)
            onTabChange(ChangeTabEvent(0))
        }
        // Fulfils a request that collectIdentityBeforeLetterPrompts stored while the activity was
        // not yet resumed.
        continueIdentityCheck()
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent()
        // initTab must run before resetTab, because resetTab reads title views from the lateinit
        // commonNavigator.
        initTab()
        resetTab()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back2HomeFriendly()
            }
        })

        // After recreation, the fragment manager may have restored these dialogs by tag. An
        // existing collect dialog leads straight to the identity step. A restored update dialog
        // gets a fresh finish callback. Without either dialog, a new version check runs.
        val collectDialog =
            supportFragmentManager.findFragmentByTag("QuestionCompleteCollectDialog")
        val appUpdateFragment = supportFragmentManager.findFragmentByTag("appUpdate") as? AppUpdateDialog
        if (collectDialog != null) {
            collectIdentityBeforeLetterPrompts()
        } else if (appUpdateFragment != null) {
            appUpdateFragment.setOnFinished {
                collectIdentityBeforeLetterPrompts()
            }
        } else {
            AppUpdateUtil.checkVersion {
                collectIdentityBeforeLetterPrompts()
            }
        }
        // The welcome screen is closed once home is set up.
        ActivityUtils.finishActivity(WelcomeActivity::class.java)
    }

    /**
     * clickCount and lastClickTime are used only by back2HomeFriendly to detect two back presses
     * in a row.
     */
    private var clickCount = 0
    private var lastClickTime: Long = 0

    fun back2HomeFriendly() {
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms stores lastClickTime 10000 and sets the count to 1. A press
        // at 11500 ms is 1500 ms later, which is under 2000, so the count reaches 2 and every
        // activity finishes. A press at 12500 ms would instead restart the count at 1. abs also
        // covers a clock that moved backwards.
        if (abs(currentTime - lastClickTime) < 2000) {
            clickCount++
            if (clickCount >= 2) {
                ActivityUtils.finishAllActivities()
                lastClickTime = 0
            }
        } else {
            clickCount = 1
            lastClickTime = currentTime
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops SSEMessageUtil and unregisters from EventBus, which registerEvent joined in
        // initView.
        SSEMessageUtil.stop()
        unregisterEvent()
    }

    /**
     * Index of the visible tab. Only showFragments writes it, and onTabChange and resetTab read
     * it.
     */
    private var currentItem = 0
    /*主页面的碎片*/
    private val fragmentList = ArrayList<Fragment>()

    /*主页面底部的TAB导航*/
    private lateinit var commonNavigator: CommonNavigator

    private fun initTab() {
        // The order of the list sets each tab's index (0 home to 5 user) and must match TAB_TEXT,
        // TAB_RES_SELECTED and TAB_RES_NORMAL.
        fragmentList.clear()
        fragmentList.add(getFragment(supportFragmentManager, HomeV2Fragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, ServerFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, LawyerFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, CaseFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, TopicFragment::class.java))
        fragmentList.add(getFragment(supportFragmentManager, UserFragment::class.java))

        // Every fragment is added hidden, and then only tab 0 is shown.
        addFragments()
        showFragments(0)
        commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val customLayout = LayoutInflater.from(context)
                    .inflate(com.wellelor.lib.R.layout.simple_pager_title_layout, commonPagerTitleView, false)
                val titleImg = customLayout.findViewById<ImageView>(com.wellelor.lib.R.id.title_img)
                val titleText = customLayout.findViewById<TextView>(com.wellelor.lib.R.id.title_text)
                // index runs over 0 to 5, taken from getCount, so each companion array needs at
                // least six entries.
                titleText.text = TAB_TEXT[index]
                titleImg.setImageResource(TAB_RES_NORMAL[index])
                commonPagerTitleView.setContentView(customLayout)
                commonPagerTitleView.onPagerTitleChangeListener =
                    object : CommonPagerTitleView.OnPagerTitleChangeListener {
                        override fun onSelected(index: Int, totalCount: Int) {
                            // The selected state uses the selected icon and the theme colour. The
                            // deselected state goes back to the normal icon and grey.
                            titleImg.setImageResource(TAB_RES_SELECTED[index])
                            titleText.setTextColor(ColorUtils.getColor(com.wellelor.lib.R.color.theme_color))
                        }

                        override fun onDeselected(index: Int, totalCount: Int) {
                            titleImg.setImageResource(TAB_RES_NORMAL[index])
                            titleText.setTextColor(Color.parseColor("#ADADAD"))
                        }

                        // With no pager, there is no swipe progress, so the leave and enter
                        // callbacks do nothing.
                        override fun onLeave(
                            index: Int,
                            totalCount: Int,
                            leavePercent: Float,
                            leftToRight: Boolean
                        ) {
                        }

                        override fun onEnter(
                            index: Int,
                            totalCount: Int,
                            enterPercent: Float,
                            leftToRight: Boolean
                        ) {
                        }
                    }
                // With no ViewPager, a tap must update the navigator by hand: the tapped index is
                // selected and every other index is deselected.
                commonPagerTitleView.setOnClickListener {
                    showFragments(index)
                    for (i in 0 until fragmentList.size) {
                        if (index == i) {
                            commonNavigator.onPageSelected(index)
                        } else {
                            commonNavigator.onDeselected(i, fragmentList.size)
                        }
                    }
                }
                return commonPagerTitleView
            }

            // Returning null means no indicator is drawn under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

        }
        mDatabind.homeTab.navigator = commonNavigator
    }

    private fun addFragments() {
        for (i in 0 until fragmentList.size) {
            val fragment = fragmentList[i]
            // Fragments that are already added, such as ones restored after recreation, are not
            // added a second time.
            if (!fragment.isAdded) {
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.content_layout, fragment, fragment.javaClass.name)
                    .hide(fragment)
                    .commit()
            }
        }
    }

    private fun showFragments(index: Int) {
        currentItem = index
        for (i in 0 until fragmentList.size) {
            // Each fragment gets its own transaction that either shows or hides it.
            val transaction = supportFragmentManager.beginTransaction()
            val fragment = fragmentList[i]
            if (i == index)
                transaction.show(fragment)
            else
                transaction.hide(fragment)
            // Exceptions from both commit calls are caught and discarded.
            try {
                transaction.commit()
            } catch (e: Exception) {
            }
            try {
                transaction.commitNowAllowingStateLoss()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Logging out can change which of tabs 2 and 3 should be visible.
     */
    @Subscribe
    fun onLogout(event: LogoutEvent) {
        resetTab()
    }

    /**
     * Logging in re-checks the occupation in the same way.
     */
    @Subscribe
    fun onLogin(event: LoginEvent) {
        resetTab()
    }

    @Subscribe
    fun onTabChange(event: ChangeTabEvent) {
        // The count 6 is written as a literal and matches the size of fragmentList.
        commonNavigator.onDeselected(currentItem, 6)
        commonNavigator.onSelected(event.index, 6)
        showFragments(event.index)
    }

    /**
     * Tabs 2 (LawyerFragment) and 3 (CaseFragment) are never visible together. If the selected tab
     * becomes hidden, the selection moves to the other one.
     */
    private fun resetTab() {
        val lawyer = commonNavigator.getPagerTitleView(2) as View
        val law = commonNavigator.getPagerTitleView(3) as View
        // A null userInfo gives a null occupation, which counts as not equal to "律师". Example: a
        // user whose occupation is "律师" and who is on tab 2 takes the else branch, so tab 2 is
        // hidden and the selection moves to tab 3.
        if (UserInfoManager.userInfo?.occupation != "律师" && UserInfoManager.isLawyerEnable()) {
            law.visibility = View.GONE
            lawyer.visibility = View.VISIBLE
            if (currentItem == 3) {
                commonNavigator.onDeselected(3, 6)
                commonNavigator.onSelected(2, 6)
                showFragments(2)
            }
        } else {
            lawyer.visibility = View.GONE
            law.visibility = View.VISIBLE
            if (currentItem == 2) {
                commonNavigator.onDeselected(2, 6)
                commonNavigator.onSelected(3, 6)
                showFragments(3)
            }
        }
    }

    @Subscribe
    fun onOpenDrawer(event: OpenDrawerEvent) {
    }

    companion object {
        /**
         * Intent extra that onResumeFragments reads to send the user back to tab 0.
         */
        const val EXTRA_RETURN_HOME = "letterReturnAppHome"
        /**
         * Title strings in tab-index order, matching fragmentList.
         */
        private val TAB_TEXT = arrayOf("首页", "服务", "律师", "案例", "专题", "我的")
        val TAB_RES_SELECTED = arrayOf(
            R.mipmap.icon_home_home_selected,
            R.mipmap.icon_home_server_selected,
            R.mipmap.icon_home_lawyer_selected,
            R.mipmap.icon_home_case_selected,
            R.mipmap.icon_home_topic_selected,
            R.mipmap.icon_home_user_selected
        )
        val TAB_RES_NORMAL = arrayOf(
            R.mipmap.icon_home_home_normal,
            R.mipmap.icon_home_server_normal,
            R.mipmap.icon_home_lawyer_normal,
            R.mipmap.icon_home_case_normal,
            R.mipmap.icon_home_topic_normal,
            R.mipmap.icon_home_user_normal
        )
    }
}
