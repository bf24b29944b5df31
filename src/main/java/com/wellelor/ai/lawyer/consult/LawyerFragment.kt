/*
 * Lists lawyers for one-to-one consultation in a pull-to-refresh, load-more list. Loading starts
 * when the pager lazily shows the fragment, and again on pull or on reaching the end. Results come
 * back through dataListResult, where page 1 replaces the rows and later pages append. Tapping a
 * row opens the lawyer's detail screen with that lawyer's id.
 */
package com.wellelor.ai.lawyer.consult

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.consult.view.LawyerViewModel
import com.wellelor.ai.lawyer.databinding.FragmentLawyerListBinding
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.base.BaseListViewModel

/**
 * Description:一对一律师列表
 *
 */
class LawyerFragment : BaseFragment<LawyerViewModel, FragmentLawyerListBinding>() {
    private val lawyerAdapter = ConsultLawyerAdapter()

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // The refresh spinner is ended on every result, including load-more pages.
            mDatabind.refreshLayout.listRefreshLayout.finishRefresh()
            for ((page, list) in it) {
                when (page) {
                    // Page 1 is a refresh, so the old rows are replaced, while any other page
                    // number is appended, e.g. page 2 adds its rows after page 1's.
                    1 -> lawyerAdapter.setList(list)
                    else -> lawyerAdapter.addData(list)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.backTextView.visibility = View.GONE
        mDatabind.titleLayout.titleTextView.text = "一对一律师咨询"

        mDatabind.refreshLayout.run {
            listRecyclerView.adapter = lawyerAdapter
            listRefreshLayout.setOnRefreshListener { mViewModel.refresh() }
            root.run {
                // The layout params are set back after editing so the 8dp top margin takes effect;
                // params that are not margin params are left unchanged.
                setLayoutParams(layoutParams.apply {
                    if (this is ViewGroup.MarginLayoutParams) {
                        topMargin = SizeUtils.dp2px(8f)
                    }
                })
            }
        }
        lawyerAdapter.setOnItemClickListener { _, _, i ->
            LawyerInfoActivity.openActivity(lawyerAdapter.getItem(i).id)
        }
        lawyerAdapter.loadMoreModule.setOnLoadMoreListener { mViewModel.loadMore() }
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh()
    }
}
