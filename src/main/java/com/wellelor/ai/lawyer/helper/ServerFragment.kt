/*
 * Builds a two-tab screen from a MagicIndicator tab strip and a ViewPager holding HelperFragment
 * and CommunityFragment. initView calls initTab, which first sets up the navigator and its titles
 * and indicator, then creates the pager pages. Tapping a title sets the pager's current item. The
 * pager's page-change listener passes scroll, selection and state events back to the tab strip, so
 * the two stay in step whichever one the user moves. createObserver does nothing.
 */
package com.wellelor.ai.lawyer.helper

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.community.CommunityFragment
import com.wellelor.ai.lawyer.databinding.FragmentServerBinding
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.ui.YicFragmentAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView

class ServerFragment : BaseFragment<BaseViewModel, FragmentServerBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        initTab()
    }

    override fun createObserver() {

    }

    private fun initTab() {
        // These titles line up by index with the fragments added below: 0 is HelperFragment and 1
        // is CommunityFragment.
        val titles = listOf("合同", "社区")
        val tabNavigator = CommonNavigator(requireContext())
        // Adjust mode spreads the two titles evenly across the strip's width instead of letting
        // them scroll.
        tabNavigator.isAdjustMode = true
        tabNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return object : ClipPagerTitleView(context) {
                    override fun onSelected(index: Int, totalCount: Int) {
                        super.onSelected(index, totalCount)
                        // This marks the title view itself as selected on top of the library's own
                        // selection handling, and onDeselected clears the mark.
                        setSelected(true)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        super.onDeselected(index, totalCount)
                        setSelected(false)
                    }
                }.apply {
                    // 14sp is converted to pixels because this textSize is set as a pixel value.
                    textSize = SizeUtils.sp2px(14f).toFloat()
                    text = titles[index]
                    // ClipPagerTitleView draws the title in textColor (white) and uses clipColor
                    // for the part covered by the selection as the pager scrolls.
                    clipColor = ColorUtils.getColor(R.color.theme_color)
                    textColor = Color.WHITE
                    setOnClickListener {
                        mDatabind.serverViewPager.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                // Setting the line height to 26dp and the corner radius to half of that gives a
                // pill with fully rounded ends. yOffset moves the pill 4dp from the strip's edge.
                val w = SizeUtils.dp2px(26f).toFloat()
                indicator.lineHeight = w
                indicator.roundRadius = w / 2f
                indicator.yOffset = SizeUtils.dp2px(4f).toFloat()
                indicator.setColors(ColorUtils.getColor(R.color.white_a16))
                return indicator
            }
        }
        mDatabind.serverTab.navigator = tabNavigator
        val fragments = arrayListOf<Fragment>()
        fragments.add(HelperFragment())
        fragments.add(CommunityFragment())
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        mDatabind.serverViewPager.offscreenPageLimit = 2
        // childFragmentManager is used because these pages are nested inside this fragment.
        mDatabind.serverViewPager.adapter = YicFragmentAdapter(childFragmentManager, fragments)
        // The navigator does not watch the pager by itself, so without this listener a swipe would
        // change the page but leave the indicator in place.
        mDatabind.serverViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                mDatabind.serverTab.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                mDatabind.serverTab.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                mDatabind.serverTab.onPageScrollStateChanged(state)
            }

        })
    }
}
