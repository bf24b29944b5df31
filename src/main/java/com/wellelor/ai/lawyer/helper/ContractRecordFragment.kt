/*
 * Shows a refreshable, paged list of contract check records filtered by one status value, which
 * comes from the fragment arguments and is sent with every refresh and load-more request. The view
 * model's result map fills the adapter, and event-bus events either reload the list or mark one
 * loaded record as read.
 */
package com.wellelor.ai.lawyer.helper

import android.os.Bundle
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.setEmptyView
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe

class ContractRecordFragment : BaseFragment<ContractRecordViewModel, LayoutNormalRecyclerWithRefreshBinding>() {
    private val recordAdapter = ContractRecordAdapter()
    /**
     * Defaults to 2 when the arguments carry no status; every request's params map is built from
     * this value.
     */
    private var status = 2

    override fun createObserver() {
        // A key of 1 replaces the whole list and stops the pull-to-refresh spinner; any other key
        // appends its items to the current data.
        mViewModel.dataListResult.observe(this) { resultMap ->
            resultMap.forEach { (key, value) ->
                if (key == 1) {
                    mDatabind.listRefreshLayout.finishRefresh()
                    recordAdapter.setList(value)
                } else {
                    recordAdapter.addData(value)
                }
            }
        }
        // Only a fragment whose status is 1 observes the total count; the safe cast means a host
        // other than ContractCheckRecordActivity gets nothing.
        if (status == 1) {
            mViewModel.checkingCountResult.observe(this) { count ->
                (requireActivity() as? ContractCheckRecordActivity)?.showCheckingCount(count)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregisterEvent in onDestroyView, so the event subscriptions follow the
        // view's lifetime.
        registerEvent()
        arguments?.run {
            status = getInt("status", status)
        }
        mDatabind.listRecyclerView.run {
            adapter = recordAdapter
            setPadding(0, SizeUtils.dp2px(7f), 0, 0)
            clipToPadding = true
            clipChildren = true
        }
        mDatabind.listRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(getBaseParams())
        }
        recordAdapter.setEmptyView()
        recordAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(getBaseParams())
        }
        // The initial load passes true, unlike the pull-to-refresh and event-driven reloads.
        mViewModel.refresh(getBaseParams(), true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent()
    }

    @Subscribe
    fun onCheckStateUpdated(event: CheckUpdateEvent) {
        mViewModel.refresh(getBaseParams())
    }

    @Subscribe
    fun onCheckRead(event: CheckReadEvent) {
        // Marks the first loaded item with a matching id as read and redraws only that row; an id
        // that is not in the loaded data is ignored.
        recordAdapter.data.firstOrNull { it.id == event.id }?.let {
            it.isRead = 1
            recordAdapter.notifyItemChanged(recordAdapter.getItemPosition(it))
        }
    }

    /**
     * The view model reads status back with a cast to Int, so the key and type must stay as they
     * are.
     */
    private fun getBaseParams() = mapOf("status" to status)
}
