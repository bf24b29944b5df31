/*
 * Builds a tab strip and pager of case categories. The lazy-load hook asks the view model for the
 * type list, and each observed result drives initTab. initTab creates one indicator title and one
 * CaseListFragment page per type. ViewPagerHelper links the navigator to the pager so that swipes
 * move the indicator, and tapping a title switches the page. Tapping the search bar opens the
 * search screen.
 */
package com.wellelor.ai.lawyer.case_

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.FragmentCaseBinding
import com.wellelor.lib.R
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.base.getFragment
import com.wellelor.lib.entity.NormalItemEntity
import com.wellelor.lib.ui.YicFragmentAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CaseFragment : BaseFragment<CaseViewModel, FragmentCaseBinding>(){
    override fun createObserver() {
        mViewModel.typeListResult.observe(this){
            initTab(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.searchLayout.setOnClickListener {
            ActivityUtils.startActivity(CaseSearchActivity::class.java)
        }
    }

    /**
     * The type list is requested here rather than in initView, and each observed result rebuilds
     * the tabs through initTab.
     */
    override fun onViewPagerLazyLoad() {
        mViewModel.getCaseTypeList()
    }

    /**
     * Replaces both the navigator and the pager adapter, so a later call with a new list swaps out
     * every tab and page.
     */
    private fun initTab(tabList:List<NormalItemEntity>){
        mDatabind.caseTab.apply {
            navigator= CommonNavigator(requireContext()).apply {
                leftPadding=SizeUtils.dp2px(14F)
                rightPadding=SizeUtils.dp2px(14F)
                adapter=object : CommonNavigatorAdapter(){
                    override fun getCount(): Int {
                        return tabList.size
                    }

                    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                        return SimplePagerTitleView(context).apply {
                            textSize=13F
                            this.text = tabList[index].name
                            normalColor = ColorUtils.getColor(R.color.white_a50)
                            selectedColor = Color.WHITE
                            typeface = Typeface.DEFAULT_BOLD
                            val paddingHorizontal = SizeUtils.dp2px(8F)
                            setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
                            // Passing false jumps straight to the page instead of animating across
                            // the pages in between.
                            setOnClickListener { mDatabind.caseViewPager.setCurrentItem(index, false) }
                        }
                    }

                    override fun getIndicator(context: Context): IPagerIndicator {
                        return LinePagerIndicator(context).apply {
                            // MODE_EXACTLY fixes the line at the 24dp lineWidth whatever the title
                            // width.
                            mode = LinePagerIndicator.MODE_EXACTLY
                            lineWidth = SizeUtils.dp2px(24F).toFloat()
                            lineHeight = SizeUtils.dp2px(3F).toFloat()
                            setColors(Color.parseColor("#47E969"))
                            roundRadius = SizeUtils.dp2px(2F).toFloat()
                        }
                    }
                }
            }
        }
        mDatabind.caseViewPager.apply {
            adapter=YicFragmentAdapter(
                childFragmentManager, tabList.map { item ->
                    getFragment(childFragmentManager,CaseListFragment::class.java, bundleOf("typeId" to item.id))
                }
            )
            // A limit equal to the tab count keeps every page alive. With 10 types, all 10 list
            // fragments keep their loaded data while the user switches tabs.
            offscreenPageLimit=tabList.size
        }
        // Links the pager's scroll and selection events to the indicator so it tracks swipes.
        ViewPagerHelper.bind(mDatabind.caseTab,mDatabind.caseViewPager)
    }
}
