/*
 * Hosts two lists of contract review records, reviewed and in review, in a view pager with a
 * custom two-tab title bar. Each tab title is inflated from a layout whose indicator image and
 * text style are switched by the title's select and deselect callbacks. ViewPagerHelper.bind
 * drives those callbacks from page changes. Both pages are the same fragment type, told apart by a
 * status argument. showCheckingCount writes a badge on the second tab and relies on initView
 * having built the navigator first.
 */
package com.wellelor.ai.lawyer.helper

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
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckRecordBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.ui.YicFragmentAdapter
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ContractCheckRecordActivity : BaseActivity<BaseViewModel, ActivityContractCheckRecordBinding>() {
    /**
     * Order matches the fragment list below: index 0 shows status 2 and index 1 shows status 1.
     */
    private val titleList = listOf("已审查", "审查中")
    /**
     * Set in initView; showCheckingCount throws if it is called before then.
     */
    private lateinit var commonNavigator: CommonNavigator

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.run {
            titleTextView.text = "合同审查记录"
        }
        commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the two titles across the full width of the tab bar.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Fixed at two to match titleList and the two fragments; a larger count would index
            // past the end of titleList.
            override fun getCount() = 2

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                LayoutInflater.from(context)
                    .inflate(R.layout.contract_record_title_layout, commonPagerTitleView, false).apply {
                        val indicatorImageView = findViewById<ImageView>(R.id.indicator_imageView)
                        val titleTextView = findViewById<TextView>(R.id.title_textView).apply {
                            text = titleList[index]
                        }
                        // The inflated layout becomes the title's content, so the lookup in
                        // showCheckingCount reaches its views through this title.
                        commonPagerTitleView.contentView = this
                        commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                indicatorImageView.visibility = View.VISIBLE
                                titleTextView.textSize = 16F
                                titleTextView.setTextColor(Color.WHITE)
                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                indicatorImageView.visibility = View.GONE
                                titleTextView.textSize = 14F
                                titleTextView.setTextColor(Color.parseColor("#ADADAD"))
                            }

                            // Only whole selection changes restyle a tab; scroll progress is
                            // ignored.
                            override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                            override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                            }
                        }
                    }
                commonPagerTitleView.setOnClickListener {
                    // Jumps without a scroll animation; the bound navigator then calls onSelected
                    // for the new tab.
                    mDatabind.recordViewPager.setCurrentItem(index, false)
                }
                return commonPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                // No shared indicator is drawn; each title shows its own indicator image instead.
                return null
            }
        }
        mDatabind.recordTab.navigator = commonNavigator

        val fragments = mutableListOf<Fragment>()
        fragments.add(ContractRecordFragment().apply {
            arguments = bundleOf("status" to 2)
        })
        fragments.add(ContractRecordFragment().apply {
            arguments = bundleOf("status" to 1)
        })
        mDatabind.recordViewPager.run {
            setLocked(true)
            adapter = YicFragmentAdapter(supportFragmentManager, fragments)
            // A limit of 2 keeps both fragments alive, so switching tabs does not recreate either
            // list.
            offscreenPageLimit = 2
        }
        // Links pager page changes to the navigator so the title callbacks follow the current
        // page.
        ViewPagerHelper.bind(mDatabind.recordTab, mDatabind.recordViewPager)
    }

    fun showCheckingCount(count: Int) {
        (commonNavigator.getPagerTitleView(1) as View).findViewById<TextView>(R.id.count_textView).run {
            visibility = if (count > 0) View.VISIBLE else View.GONE
            text = count.toString()
        }
    }
}
