/*
 * Shows one article category in a two-column refreshable grid. initView stores the typeId argument
 * in baseParams, which every refresh and load-more request reuses. The first load happens in
 * onViewPagerLazyLoad rather than when the view is created. Results arrive through dataListResult,
 * and tapping an item opens its file URL or, failing that, its HTML content in AppWebActivity.
 */
package com.wellelor.ai.lawyer.community

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding
import com.wellelor.lib.ui.AppWebActivity

class CommunityArticleFragment : BaseFragment<CAViewModel, LayoutNormalRecyclerWithRefreshBinding>() {
    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // finishRefresh runs on every emission, including load-more results, so the
            // pull-to-refresh indicator never stays active after data arrives.
            mDatabind.listRefreshLayout.finishRefresh()
            for (keyValue in it) {
                // An entry keyed 1 replaces the adapter contents; any other key appends to the
                // current list.
                if (keyValue.key == 1) {
                    articleAdapter.setList(keyValue.value)
                } else {
                    articleAdapter.addData(keyValue.value)
                }
            }
        }
    }

    private val articleAdapter = ArticleAdapter()
    private val baseParams = mutableMapOf<String, Any?>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.listRecyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            setAdapter(articleAdapter)
            setPadding(SizeUtils.dp2px(8f), SizeUtils.dp2px(7f), SizeUtils.dp2px(8f), SizeUtils.dp2px(7f))
        }
        // Without a typeId argument the value is 0, which matches the default CAViewModel uses.
        val typeId = arguments?.getInt("typeId") ?: 0
        baseParams["typeId"] = typeId

        mDatabind.listRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(baseParams)
        }
        articleAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(baseParams)
        }
        articleAdapter.setOnItemClickListener { _, _, position ->
            articleAdapter.getItemOrNull(position)?.run {
                // An empty or null fileUrl falls back to rendering the article content as HTML.
                if (!fileUrl.isNullOrEmpty()) {
                    AppWebActivity.openActivity(fileUrl, name)
                } else {
                    AppWebActivity.openActivity(content, name, "html")
                }
            }
        }
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(baseParams)
    }
}
