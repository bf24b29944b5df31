/*
 * Lists lawyers in pages and opens a lawyer's profile when one is tapped. initView requests the
 * first page, and the load-more module asks the view model for later pages. Each result in
 * dataListResult either replaces the adapter's list or is appended to it.
 */
package com.wellelor.ai.lawyer.consult

import android.os.Bundle
import android.view.View
import com.wellelor.ai.lawyer.consult.view.LawyerViewModel
import com.wellelor.ai.lawyer.databinding.ActivityWriteContractCategoryBinding
import com.wellelor.lib.base.BaseActivity

class LawyerListActivity : BaseActivity<LawyerViewModel, ActivityWriteContractCategoryBinding>() {

    private val lawyerAdapter = ConsultLawyerAdapter()

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            // The result map is keyed by page number. Key 1 replaces the whole list, as on a
            // refresh, and any other key appends to it. The `!!` throws if the emitted map is
            // null.
            for ((key, value) in it!!) {
                if (key == 1) {
                    lawyerAdapter.setList(value)
                } else {
                    lawyerAdapter.addData(value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.searchLayout.visibility = View.GONE
        mDatabind.titleLayout.titleTextView.text = "一对一律师咨询"
        mDatabind.categoryRecyclerView.adapter = lawyerAdapter

        // Opens the profile page with the tapped item's id.
        lawyerAdapter.setOnItemClickListener { _, _, position ->
            LawyerInfoActivity.openActivity(lawyerAdapter.getItem(position).id)
        }

        lawyerAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore()
        }

        mViewModel.refresh()
    }
}
