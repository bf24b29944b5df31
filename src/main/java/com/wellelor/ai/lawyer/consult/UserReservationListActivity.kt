/*
 * Hosts three reservation tabs under a custom title strip, each tab a UserReservationFragment
 * filtered by a different status. The strip's titles come from the label list, and the pager holds
 * the fragments in that same order. ViewPagerHelper keeps swipes and tab selection in step. The
 * label list, getCount and the fragment list must stay the same length and in the same order, or
 * titles and pages will mismatch.
 */
package com.wellelor.ai.lawyer.consult

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityDraftListBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.base.getFragment
import com.wellelor.lib.ui.YicFragmentAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class UserReservationListActivity : BaseActivity<BaseViewModel, ActivityDraftListBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "我的预约"

        val list = listOf("进行中", "已预约", "已完成")
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the three titles evenly across the strip's width instead of letting
        // it scroll.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val pagerTitleView = CommonPagerTitleView(context)
                // The layout is inflated against pagerTitleView but not attached (false). It is
                // attached when it becomes pagerTitleView's contentView below.
                val contentView = LayoutInflater.from(context).inflate(R.layout.contract_record_title_layout, pagerTitleView, false)
                val titleImg = contentView.findViewById<ImageView>(R.id.indicator_imageView)
                val titleText = contentView.findViewById<TextView>(R.id.title_textView)
                titleText.text = list[index]

                pagerTitleView.contentView = contentView
                pagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // A selected tab shows its indicator image, white text and the larger 16sp
                    // size.
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleImg.visibility = View.VISIBLE
                        titleText.textSize = 16f
                        titleText.setTextColor(Color.WHITE)
                    }

                    // A deselected tab hides the image and drops back to 14sp grey text.
                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleImg.visibility = View.GONE
                        titleText.textSize = 14f
                        titleText.setTextColor(Color.parseColor("#ADADAD"))
                    }

                    // Nothing is interpolated during a swipe, so the style changes only when a tab
                    // is selected or deselected.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}

                }
                // Passing false jumps straight to the page with no scroll animation.
                pagerTitleView.setOnClickListener {
                    mDatabind.recordViewPager.setCurrentItem(index, false)
                }

                return pagerTitleView
            }

            // Hard-coded to match the three labels and three fragments. Returning more would index
            // past the end of the label list.
            override fun getCount(): Int {
                return 3
            }

            // Returning null means no underline indicator; indicator_imageView marks the selected
            // tab instead.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }
        mDatabind.recordTab.setBackgroundColor(Color.TRANSPARENT)
        mDatabind.recordTab.setPadding(0, 0, 0, 0)
        mDatabind.recordTab.navigator = navigator

        val fragmentList = arrayListOf<UserReservationFragment>()
        // Tab order maps to status as: first label → status 2, second → status 1, third → status
        // 3. Each fragment reads its "status" argument in initView.
        fragmentList.add(getFragment(supportFragmentManager, UserReservationFragment::class.java, bundleOf("status" to 2)))
        fragmentList.add(getFragment(supportFragmentManager, UserReservationFragment::class.java, bundleOf("status" to 1)))
        fragmentList.add(getFragment(supportFragmentManager, UserReservationFragment::class.java, bundleOf("status" to 3)))
        mDatabind.recordViewPager.run {
            adapter = YicFragmentAdapter(supportFragmentManager, fragmentList)
            // With only three pages, a limit of 3 keeps every tab's fragment alive while switching
            // between them.
            offscreenPageLimit = 3
        }
        // Links the strip and pager so page scrolls update the selected title and tapping a title
        // moves the pager.
        ViewPagerHelper.bind(mDatabind.recordTab, mDatabind.recordViewPager)
    }
}
