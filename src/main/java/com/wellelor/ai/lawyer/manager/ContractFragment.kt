/*
 * Shows a list of contracts, either fetched page by page from the server or read from local
 * drafts, depending on the "status" argument. The view model sends loaded pages back through
 * dataListResult into the inner adapter, and refresh and load-more ask it for pages using the
 * current searchUserId. Picking a user in the filter dialog changes userId, which reloads the
 * server list. An EventBus ContractRefreshEvent reloads it as well.
 */
package com.wellelor.ai.lawyer.manager

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.entity.CaseListEntity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding
import com.wellelor.lib.ui.BaseLoadMoreAdapter
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.setEmptyView
import com.wellelor.lib.util.unregisterEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe

class ContractFragment : BaseFragment<ContractManagerViewModel, LayoutNormalRecyclerWithRefreshBinding>() {

    /**
     * Setting the same id does nothing; a new id asks the view model to refresh with the new
     * filter, whatever the status.
     */
    private var userId: Long = 0L
        set(value) {
            if (field == value) {
                return
            }
            field = value
            mViewModel.refresh(baseParams)
        }
    private val caseAdapter = ContractAdapter()

    // 2: contracts loaded from the server, 1: local drafts
    private var status = 2
    /**
     * Rebuilt on each read so every request carries the current userId, which stays 0 until a user
     * is picked.
     */
    private val baseParams get() = mapOf("searchUserId" to userId)
    /**
     * Built on first use, so the dialog needs the context only once the filter is first shown.
     */
    private val filterDialog by lazy {
        LawyerFilterDialog(requireContext()) {
            userId = it.userId
        }
    }

    fun showFilterDialog() {
        filterDialog.show()
    }

    override fun createObserver() {
        // Each entry pairs an index with rows: index 1 replaces the whole list and any other index
        // appends to it. The refresh spinner stops on every result.
        mViewModel.dataListResult.observe(this) {
            mDatabind.listRefreshLayout.finishRefresh()
            for ((index, data) in it) {
                if (index == 1) {
                    caseAdapter.setList(data)
                } else {
                    caseAdapter.addData(data)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists.
        registerEvent(this)
        // A missing argument falls back to 2, the server list.
        status = arguments?.getInt("status", 2) ?: 2
        mDatabind.listRecyclerView.run {
            clipChildren = true
            clipToPadding = true
            // The 130dp bottom padding lets the last row scroll well above the lower edge of the
            // list.
            setPadding(0, SizeUtils.dp2px(7f), 0, SizeUtils.dp2px(130f))
            adapter = caseAdapter
        }
        caseAdapter.setEmptyView()
        // Only the server list gets pull-to-refresh and load-more. Server rows open by contractId
        // and drafts by draftId.
        if (status == 2) {
            mDatabind.listRefreshLayout.setOnRefreshListener {
                mViewModel.refresh(baseParams)
            }
            caseAdapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(baseParams)
            }
            caseAdapter.setOnItemClickListener { adapter, view, position ->
                CreateContractActivity.openActivity(contractId = caseAdapter.getItem(position).id)
            }
        } else {
            mDatabind.listRefreshLayout.setEnableRefresh(false)
            caseAdapter.setOnItemClickListener { adapter, view, position ->
                CreateContractActivity.openActivity(draftId = caseAdapter.getItem(position).id)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
    }

    @Subscribe
    fun onCaseRefresh(e: ContractRefreshEvent) {
        // Only the server list reacts here; drafts are reloaded through onFragmentRefresh.
        onViewPagerLazyLoad()
    }

    override fun onViewPagerLazyLoad() {
        if (status == 2) {
            mViewModel.refresh(baseParams)
        }
    }

    override fun onFragmentRefresh() {
        super.onFragmentRefresh()
        if (status == 1) {
            // Drafts are read in full from the draft manager on each refresh, with no paging.
            caseAdapter.setList(ContractDraftManager.findAllDraft())
        }
    }

    inner class ContractAdapter : BaseLoadMoreAdapter<CaseListEntity>(R.layout.item_case) {
        override fun convert(holder: BaseViewHolder, item: CaseListEntity) {
            holder.setText(R.id.name_textView, item.name)
            // Taps on the content area go to the item click listener set in initView, using the
            // row's current position.
            holder.getView<View>(R.id.content_layout).setOnClickListener {
                onItemClickListener?.onItemClick(this, it, holder.absoluteAdapterPosition)
            }
            holder.getView<View>(R.id.delete_textView).setOnClickListener {
                if (status == 2) {
                    // Errors thrown by the request reach the empty handler and leave the row in
                    // place; the row is removed only when the server reports success.
                    CoroutineScope(CoroutineExceptionHandler { _, _ ->
                    }).launch(Dispatchers.Main) {
                        val result = withContext(Dispatchers.IO) {
                            AppNetworkApi.service.deleteContract(item.id)
                        }
                        if (result.isSucces) {
                            remove(item)
                        }
                    }
                } else {
                    // Drafts are deleted locally and removed from the list at once, without
                    // waiting on any result.
                    ContractDraftManager.delete(item.id)
                    remove(item)
                }
            }
        }

    }

}
