/*
 * Shows the lawyer's customers in three swipeable pages, one per service state, under a custom tab
 * strip. initView builds a CommonNavigator whose title views restyle themselves on selection. It
 * fills a ViewPager with three LawyerCustomerFragment instances carrying state 1, 2 and 3, then
 * binds the strip to the pager so page changes drive the tab styling. Tab position i pairs with
 * the fragment whose state is i+1, so titles, tab count and fragments must keep the same order and
 * length.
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

class LawyerCustomerListActivity: BaseActivity<BaseViewModel, ActivityDraftListBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "我的客户"
        // Tab titles in page order; index 0 is the page for state 1.
        val list = listOf("待服务", "已服务", "已完成")
        val commonNavigator = CommonNavigator(this)

        // Adjust mode spreads the three titles across the strip's full width instead of letting it
        // scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // This fixed count must equal the size of list and of fragments; a larger value
                // would make list[index] throw.
                return 3
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                val layout =
                    LayoutInflater.from(context)
                        .inflate(R.layout.contract_record_title_layout, commonPagerTitleView, false)
                // These views are captured by the listener below, so each title view restyles only
                // its own image and text.
                val indicatorImage = layout.findViewById<ImageView>(R.id.indicator_imageView)
                val titleText = layout.findViewById<TextView>(R.id.title_textView)
                titleText.text = list[index]

                commonPagerTitleView.setContentView(layout)
                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                    // A selected tab shows its indicator image with 16sp white text, and
                    // onDeselected reverses this to 14sp grey with the image gone, so only the
                    // current page looks active.
                    override fun onSelected(index: Int, totalCount: Int) {
                        indicatorImage.visibility = View.VISIBLE
                        titleText.textSize = 16f
                        titleText.setTextColor(Color.WHITE)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        indicatorImage.visibility = View.GONE
                        titleText.textSize = 14f
                        titleText.setTextColor(Color.parseColor("#ADADAD"))
                    }
                }
                commonPagerTitleView.setOnClickListener {
                    // Passing false jumps to the page without the smooth-scroll animation; the
                    // bound helper then updates the tab styling.
                    mDatabind.recordViewPager.setCurrentItem(index, false)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No shared indicator is drawn, because each title's own indicator image takes its
                // place.
                return null
            }
        }
        mDatabind.recordTab.run {
            setBackgroundColor(Color.TRANSPARENT)
            setPadding(0, 0, 0, 0)
            navigator = commonNavigator
        }
        // The three pages are the same fragment class and differ only in the state argument, 1 to
        // 3, in title order.
        val fragments = ArrayList<LawyerCustomerFragment>()
        fragments.add(
            supportFragmentManager.getFragment(
                LawyerCustomerFragment::class.java,
                bundleOf("state" to 1)
            )
        )
        fragments.add(
            supportFragmentManager.getFragment(
                LawyerCustomerFragment::class.java,
                bundleOf("state" to 2)
            )
        )
        fragments.add(
            supportFragmentManager.getFragment(
                LawyerCustomerFragment::class.java,
                bundleOf("state" to 3)
            )
        )
        mDatabind.recordViewPager.run {
            adapter = YicFragmentAdapter(supportFragmentManager, fragments)
            // A limit of 3 keeps all three page fragments alive while the user switches tabs.
            offscreenPageLimit = 3
        }

        // Binding forwards the pager's scroll and selection events to the navigator, which calls
        // onSelected and onDeselected; without it, swiping would not restyle the tabs.
        ViewPagerHelper.bind(mDatabind.recordTab, mDatabind.recordViewPager)
    }
}
