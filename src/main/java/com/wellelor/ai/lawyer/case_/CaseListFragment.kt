/*
 * Shows the case list for one category. Pull-to-refresh and load-more both go through the view
 * model with the same typeId parameters, and tapping a row opens that case's detail screen.
 */
package com.wellelor.ai.lawyer.case_

import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding

class CaseListFragment:BaseFragment<CaseViewModel,LayoutNormalRecyclerWithRefreshBinding>(){
    private var typeId = 0
    private val caseAdapter = CaseAdapter()

    /**
     * This is recomputed on every access, so it carries the typeId read from the arguments in
     * initView.
     */
    private val baseParams: Map<String,Any>
        get() = mapOf("typeId" to typeId)

    override fun createObserver() {
        mViewModel.dataListResult.observe(this){
            mDatabind.listRefreshLayout.finishRefresh()
            // The refresh spinner stops on every result. An entry with key 1 replaces the whole
            // list, and any other key appends, so a refresh result drops rows loaded earlier.
            for ((key,value)in it){
                if(key==1){
                    caseAdapter.setList(value)
                }else{
                    caseAdapter.addData(value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments, the field keeps its default of 0.
        typeId = arguments?.getInt("typeId")?:typeId
        mDatabind.listRecyclerView.adapter=caseAdapter
        mDatabind.listRecyclerView.setPadding(0, SizeUtils.dp2px(5F), 0, SizeUtils.dp2px(5F))
        mDatabind.listRecyclerView.layoutParams = mDatabind.listRecyclerView.layoutParams?.apply {
            if (this is ViewGroup.MarginLayoutParams) {
                // Only MarginLayoutParams carry a top margin, so other layout param types are left
                // unchanged.
                topMargin= SizeUtils.dp2px(5F)
            }
        }

        caseAdapter.setOnItemClickListener { _, _, position ->
            CaseDetailActivity.openActivity(caseAdapter.getItem(position).id)
        }

        mDatabind.listRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(baseParams)
        }
        caseAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(baseParams)
        }
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(baseParams)
    }
}
