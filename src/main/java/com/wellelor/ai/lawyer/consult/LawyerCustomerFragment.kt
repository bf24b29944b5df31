/*
 * Lists a lawyer's customer reservations for one status taken from the fragment arguments, with
 * refresh and load-more requests going through the view model and results going into
 * CustomerAdapter. Each result's key decides whether the list is replaced or extended.
 */
package com.wellelor.ai.lawyer.consult

import android.os.Bundle
import androidx.core.view.isVisible
import com.wellelor.ai.lawyer.consult.view.LawyerCustomerViewModel
import com.wellelor.ai.lawyer.databinding.FragmentLawyerCustomerBinding
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.util.setEmptyView

class LawyerCustomerFragment :
    BaseFragment<LawyerCustomerViewModel, FragmentLawyerCustomerBinding>() {
    /**
     * Stays 1 only when there are no arguments; otherwise Bundle.getInt gives 0 if the "state" key
     * is missing.
     */
    private var state = 1

    private val customerAdapter = CustomerAdapter()
    private fun getBaseParams(): Map<String, Any> {
        return mapOf("status" to state)
    }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            mDatabind.listRefreshLayout.finishRefresh()
            customerAdapter.isUseEmpty = true
            // Key 1 means a first page and replaces the list; any other key appends to it.
            it.forEach { (key, value) ->
                 if (key == 1) {
                    customerAdapter.setList(value)
                     mDatabind.chatLayout.isVisible = state == 1 && value.isNotEmpty()
                } else {
                    customerAdapter.addData(value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        state = arguments?.getInt("state") ?: state
        mDatabind.chatLayout.setOnClickListener {
            // Opens a chat with the first listed customer; the layout is shown only when a first
            // page for status 1 was non-empty.
            val element = customerAdapter.getItem(0 );
            ChatActivity.openActivity(element.userId.toString())
        }
        mDatabind.listRecyclerView.adapter = customerAdapter
        customerAdapter.setEmptyView()
        // The empty view stays off until the first result arrives, so it does not appear before
        // loading.
        customerAdapter.isUseEmpty = false
        customerAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(getBaseParams())
        }
        mDatabind.listRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(getBaseParams())
        }
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(getBaseParams())
    }
}
