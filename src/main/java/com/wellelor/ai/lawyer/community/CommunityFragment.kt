/*
 * Shows community categories as a row of tabs over a swiping page view, with one article page per
 * category. Loading starts lazily through the view model, and the category list comes back through
 * the LiveData observed in createObserver. Each list it receives goes to initTab, which builds the
 * tab navigator and the page adapter from that same list. Because both are built from one list,
 * tab index i and page index i always refer to the same category.
 */
package com.wellelor.ai.lawyer.community

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.FragmentCommunityBinding
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.base.getFragment
import com.wellelor.lib.entity.NormalItemEntity
import com.wellelor.lib.ui.YicFragmentAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class CommunityFragment : BaseFragment<CommunityViewModel, FragmentCommunityBinding>() {
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun createObserver() {
        // Every new list posted by the view model rebuilds both the tabs and the pages, replacing
        // whatever was there before.
        mViewModel.categoryListResult.observe(this) {
            initTab(it)
        }
    }

    /**
     * Only starts the request, with no loading dialog; the tabs appear later, when the result
     * arrives in categoryListResult.
     */
    override fun onViewPagerLazyLoad() {
        mViewModel.getCommunityCategoryList(false)
    }

    private fun initTab(categoryList: List<NormalItemEntity>) {
        // 设置tab标题栏
        mDatabind.communityTab.setNavigator(CommonNavigator(requireContext()).apply {
            // The 14dp padding sits at both ends of the tab row, outside the 8dp padding each
            // title adds to its own sides.
            leftPadding = SizeUtils.dp2px(14f)
            rightPadding = SizeUtils.dp2px(14f)
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = categoryList.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return SimplePagerTitleView(context).apply {
                        textSize = 13f
                        text = categoryList[index].name
                        normalColor = Color.WHITE
                        selectedColor = Color.parseColor("#47E969")
                        typeface = Typeface.DEFAULT_BOLD
                        setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), 0)
                        setOnClickListener {
                            // The jump is immediate with no scroll animation, and
                            // ViewPagerHelper.bind then moves the tab highlight to match.
                            mDatabind.communityViewPager.setCurrentItem(index, false)
                        }
                    }
                }

                // With no indicator, only the switch between white and green text marks the
                // selected tab.
                override fun getIndicator(context: Context): IPagerIndicator? = null
            }
        })

        // 设置tab内容
        val itemFragments = arrayListOf<CommunityArticleFragment>()
        // Each page gets the category id under the key "typeId", so the article page can load that
        // category's content.
        categoryList.forEach { item ->
            itemFragments.add(getFragment(childFragmentManager, CommunityArticleFragment::class.java, bundleOf("typeId" to item.id)))
        }
        mDatabind.communityViewPager.adapter = YicFragmentAdapter(childFragmentManager, itemFragments)
        // Setting the limit to the number of categories keeps every page alive once it has been
        // created, so switching tabs does not recreate the pages.
        mDatabind.communityViewPager.offscreenPageLimit = categoryList.size

        // Binding ties the navigator to the pager's scroll and page changes, so swiping also moves
        // the tab selection.
        ViewPagerHelper.bind(mDatabind.communityTab, mDatabind.communityViewPager)
    }
}
