/*
 * Shows a two-column grid of topics under an optional lawyer banner. Pull-to-refresh and load-more
 * requests go to TopicViewModel, and results come back through dataListResult in createObserver as
 * a map from page number to items. The first load waits for onViewPagerLazyLoad, so nothing is
 * fetched until the pager shows this page. Tapping a topic reports the click and then opens a
 * question conversation for it.
 */
package com.wellelor.ai.lawyer.topic

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.consult.LawyerListActivity
import com.wellelor.ai.lawyer.databinding.FragmentTopicBinding
import com.wellelor.ai.lawyer.home.QuestionConversationActivity
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.ZZWebImage

class TopicFragment : BaseFragment<TopicViewModel, FragmentTopicBinding>() {
    private val topicAdapter = TopicAdapter()

    override fun initView(savedInstanceState: Bundle?) {
         mDatabind.lawyerImageView.apply {
            val url = UserInfoManager.getInitConfig("client.lawyer.server.banner") as? String
            // The banner shows only when the init config holds a non-empty URL and the lawyer
            // feature is enabled. The image is loaded even when the banner is hidden.
            visibility = if (url.isNullOrEmpty() || !UserInfoManager.isLawyerEnable()) View.GONE else View.VISIBLE
            ZZWebImage.display(this, url)
            setOnClickListener {
                ActivityUtils.startActivity(LawyerListActivity::class.java)
            }
        }
        mDatabind.refreshLayout.listRefreshLayout.apply {
            // The params may be null, and only MarginLayoutParams get the 10dp top margin.
            // Assigning them back is what makes the view apply the change.
            layoutParams = layoutParams?.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    topMargin = SizeUtils.dp2px(10f)
                }
            }
        }
        mDatabind.refreshLayout.listRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = topicAdapter
            // Only the sides and bottom are padded; the top gap comes from the refresh layout's
            // margin.
            setPadding(SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(8f), SizeUtils.dp2px(7f))
        }
        mDatabind.refreshLayout.listRefreshLayout.setOnRefreshListener {
            mViewModel.refresh()
        }
        topicAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        topicAdapter.setOnItemClickListener { _, _, position ->
            if (UserClickUtil.checkLimit("special")) {
                val topic = topicAdapter.getItem(position)
                // The report is sent before navigating, and its result is not awaited.
                mViewModel.reportClickTopic(topic.id)
                QuestionConversationActivity.openActivity(topic)
            }
        }
    }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // The refresh indicator is stopped on every emission, before the list is updated.
            mDatabind.refreshLayout.listRefreshLayout.finishRefresh()
            for ((key, value) in it) {
                // page 1 replaces the list, later pages are appended
                if (key == 1) {
                    topicAdapter.setList(value)
                } else {
                    topicAdapter.addData(value)
                }
            }
        }
    }

    override fun onViewPagerLazyLoad() {
        // Only this first load shows the loading indicator; later refreshes from a pull do not.
        mViewModel.refresh(isShowLoading = true)
    }
}
