/*
 * Shows the draft box as two tabs, case drafts and contract drafts, each holding a fragment inside
 * a ViewPager. A MagicIndicator CommonNavigator builds the tab titles and is bound to the pager,
 * so each title restyles itself when its page is selected or deselected. Swiping is locked, so
 * tapping a title is the only way to change pages. Both fragments receive the same "status"
 * argument.
 */
package com.wellelor.ai.lawyer.manager

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityDraftListBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.ui.YicFragmentAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * 草稿箱 界面
 */
class DraftListActivity : BaseActivity<BaseViewModel, ActivityDraftListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "草稿箱"
        val tabList = listOf("案件管理", "合同管理")
        val commonNavigator = CommonNavigator(this)
        // Adjust mode stretches the two titles so that together they fill the whole tab bar width.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                // This count is fixed, so it has to stay equal to the sizes of tabList and the
                // fragments list, or tabList[index] goes out of range.
                return 2
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val pv = CommonPagerTitleView(context)
                val titleView =
                    LayoutInflater.from(context).inflate(R.layout.contract_record_title_layout, pv,
                        false)
                val indicatorImageView = titleView.findViewById<ImageView>(R.id.indicator_imageView)
                val titleTextView = titleView.findViewById<TextView>(R.id.title_textView)
                titleTextView.text = tabList[index]
                pv.contentView = titleView
                // A selected title shows its indicator image at 16sp in white, and a deselected
                // one hides the image at 14sp in grey. onLeave and onEnter are empty, so the style
                // switches in one step instead of blending while the pager scrolls.
                pv.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        indicatorImageView.visibility = View.VISIBLE
                        titleTextView.textSize = 16f
                        titleTextView.setTextColor(Color.WHITE)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        indicatorImageView.visibility = View.GONE
                        titleTextView.textSize = 14f
                        titleTextView.setTextColor(Color.parseColor("#ADADAD"))
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean,
                    ) {

                    }

                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean,
                    ) {

                    }
                }
                pv.setOnClickListener {
                    // Passing false jumps straight to the page without the smooth scroll
                    // animation.
                    mDatabind.recordViewPager.setCurrentItem(index, false)
                }
                return pv
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // With null no separate indicator is drawn, and the image inside each title view
                // plays that role.
                return null
            }
        }
        // Both fragments get this same value under the key "status".
        val status = 1
        mDatabind.recordTab.navigator = commonNavigator
        val fragments = mutableListOf<Fragment>(CaseFragment().also {
            it.arguments = bundleOf(Pair("status", status))
        },
            ContractFragment().also {
                it.arguments = bundleOf(Pair("status", status))
            }
        )
        mDatabind.recordViewPager.apply {
            //禁止左右滑动
            setLocked(true)
            adapter = YicFragmentAdapter(supportFragmentManager, fragments)
            // This keeps both pages created, so switching tabs does not rebuild either fragment.
            offscreenPageLimit = 2
        }
        // Binding sends the pager's scroll and selection events to the navigator, which is what
        // triggers onSelected and onDeselected on the titles.
        ViewPagerHelper.bind(mDatabind.recordTab, mDatabind.recordViewPager)
    }
}
