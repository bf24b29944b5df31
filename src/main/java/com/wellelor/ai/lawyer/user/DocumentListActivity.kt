/*
 * Shows the write-record screen. It is a pager with one `WriteDocumentFragment` per `WriteType`
 * entry, and each fragment gets its type under the "type" argument. A `CommonNavigator` title
 * strip is bound to the pager. `openActivity` puts a `WriteType` in the intent, and `initView`
 * reads it back to choose the opening page.
 */
package com.wellelor.ai.lawyer.user

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityContractCheckRecordBinding
import com.wellelor.ai.lawyer.write.WriteType
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.ui.YicFragmentAdapter
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class DocumentListActivity : BaseActivity<DocumentViewModel, ActivityContractCheckRecordBinding>() {
    /**
     * Indexed by tab position in `getTitleView`. Its order must match `WriteType.entries`, which
     * builds the pages.
     */
    private val titleList = listOf("合同", "诉讼", "公证", "其他")
    override fun initView(savedInstanceState: Bundle?) {
        // From API 33 the typed `getSerializableExtra` overload is used, and older versions use a
        // safe cast. A missing extra, or one of the wrong type, falls back to `WriteType.合同`.
        val defaultType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "defaultType",
                WriteType::class.java
            )
        } else {
            intent.getSerializableExtra("defaultType") as? WriteType
        }) ?: WriteType.合同

        mDatabind.titleLayout.titleTextView.text = "撰写记录"
        val navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                // Fixed at 4 and not derived from `titleList`. An index of 4 or more would throw
                // in `titleList[index]`.
                override fun getCount(): Int = 4

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    return CommonPagerTitleView(context).apply {
                        val itemView = LayoutInflater.from(context)
                            .inflate(R.layout.contract_record_title_layout, this, false)
                        val titleImg = itemView.findViewById<ImageView>(R.id.indicator_imageView)
                        val titleText = itemView.findViewById<TextView>(R.id.title_textView)
                        titleText.text = titleList[index]

                        setContentView(itemView)

                        // Selection is shown only by this styling: the image is visible and the
                        // text is 16sp white. Deselected titles hide the image and use 14sp grey.
                        // The enter and leave callbacks do nothing, so the change happens at once
                        // with no fade during a swipe.
                        onPagerTitleChangeListener =
                            object : CommonPagerTitleView.OnPagerTitleChangeListener {
                                override fun onEnter(
                                    index: Int,
                                    totalCount: Int,
                                    enterPercent: Float,
                                    leftToRight: Boolean
                                ) = Unit

                                override fun onLeave(
                                    index: Int,
                                    totalCount: Int,
                                    leavePercent: Float,
                                    leftToRight: Boolean
                                ) = Unit

                                override fun onSelected(index: Int, totalCount: Int) {
                                    titleImg.visibility = View.VISIBLE
                                    titleText.textSize = 16f
                                    titleText.setTextColor(Color.WHITE)
                                }

                                override fun onDeselected(index: Int, totalCount: Int) {
                                    titleImg.visibility = View.GONE
                                    titleText.textSize = 14f
                                    titleText.setTextColor(Color.parseColor("#ADADAD"))
                                }
                            }

                        // Passing `false` jumps straight to the page without a scroll animation.
                        setOnClickListener { mDatabind.recordViewPager.setCurrentItem(index, false) }
                    }
                }

                // With no indicator returned, only the title styling above marks the current tab.
                override fun getIndicator(context: Context): IPagerIndicator? {
                    return null
                }
            }
            isAdjustMode = true
        }

        mDatabind.recordTab.navigator = navigator
        // The list is built from `WriteType.entries`, so page i holds the i-th type.
        val list = WriteType.entries.map { WriteDocumentFragment().apply { arguments = bundleOf("type" to it) } }

        mDatabind.recordViewPager.apply {
            adapter = YicFragmentAdapter(supportFragmentManager, list)
            // With four pages, a limit of 4 keeps every fragment alive, so switching tabs does not
            // reload a list.
            offscreenPageLimit = 4
        }

        ViewPagerHelper.bind(mDatabind.recordTab, mDatabind.recordViewPager)
        // The page index is `module - 1`, so modules must run from 1 in the same order as
        // `WriteType.entries`. For example, a `defaultType` with module 3 opens page 2, the third
        // title.
        mDatabind.recordViewPager.currentItem = defaultType.module - 1
        mDatabind.recordViewPager.setLocked(true)
    }

    companion object {
        /**
         * The bundle key must stay "defaultType", because `initView` reads that key.
         */
        fun openActivity(defaultType: WriteType) {
            val bundle = bundleOf("defaultType" to defaultType)
            ActivityUtils.startActivity(bundle, DocumentListActivity::class.java)
        }
    }
}
