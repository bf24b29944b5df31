/*
 * Shows a list of cases in one of two modes chosen by the "status" argument. With 2, pages come
 * from CaseViewModel filtered by a user id, with pull-to-refresh, load-more and server-side
 * deletion. With 1, it shows locally stored drafts from CaseDraftManager. Server refreshes are
 * started by lazy paging, by a CaseRefreshEvent on the event bus or by a changed filter user, and
 * all of them arrive through the ViewModel result observed in createObserver.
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

class CaseFragment :
    BaseFragment<CaseViewModel, LayoutNormalRecyclerWithRefreshBinding>() {

    /**
     * Filter user sent as searchUserId; it stays 0 until the filter dialog picks someone.
     */
    private var userId: Long = 0

    /**
     * Refetches only when the id actually changes, so picking the same user again sends no
     * request.
     */
    private fun setUserId(id: Long) {
        if (userId != id) {
            userId = id
            mViewModel.refresh(baseParams)
        }
    }

    private val caseAdapter = CaseAdapter()

    /**
     * 2 selects the server list and 1 the draft list; initView overwrites it from the arguments.
     */
    private var status = 2

    /**
     * A getter, so every refresh or loadMore reads the current userId rather than a value captured
     * at creation.
     */
    private val baseParams: Map<String, Any?> get() = mapOf("searchUserId" to userId)

    /**
     * Lazy because requireContext throws before the fragment is attached; the callback forwards
     * the chosen user's id.
     */
    private val filterDialog: LawyerFilterDialog by lazy {
        LawyerFilterDialog(requireContext()) {
            setUserId(it.userId)
        }
    }

    fun showFilterDialog() {
        filterDialog.show()
    }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            mDatabind.listRefreshLayout.finishRefresh()
            // Each entry's key decides the merge: a key of 1 replaces the whole list and any other
            // key appends, e.g. key 2 adds its batch below the first.
            it.forEach { entity ->
                if (entity.key == 1) {
                    caseAdapter.setList(entity.value)
                } else {
                    caseAdapter.addData(entity.value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with unregisterEvent in onDestroyView, so the subscription lasts only as long as
        // the view.
        registerEvent(this)
        // Both a missing bundle and a missing key fall back to 2.
        status = arguments?.getInt("status", 2) ?: 2
        mDatabind.listRecyclerView.run {
            this.clipChildren = true
            this.clipToPadding = true
            this.setPadding(0, SizeUtils.dp2px(7F), 0, SizeUtils.dp2px(130F))
            this.adapter = caseAdapter
        }
        caseAdapter.setEmptyView()
        if (status == 2) {
            mDatabind.listRefreshLayout.setOnRefreshListener {
                mViewModel.refresh(baseParams)
            }
            caseAdapter.run {
                this.loadMoreModule.setOnLoadMoreListener {
                    mViewModel.loadMore(baseParams)
                }
                this.setOnItemClickListener { _, _, position ->
                    CreateCaseActivity.openActivity(caseId = caseAdapter.getItem(position).id)
                }
            }
        } else {
            // Drafts come from local storage, so pull-to-refresh is off and no load-more listener
            // is set.
            mDatabind.listRefreshLayout.setEnableRefresh(false)
            caseAdapter.setOnItemClickListener { _, _, position ->
                CreateCaseActivity.openActivity(caseAdapter.getItem(position).id)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        unregisterEvent(this)
    }

    @Subscribe
    fun onCaseRefresh(event: CaseRefreshEvent) {
        // Reuses the lazy-load path, so the event refetches only in status 2.
        onViewPagerLazyLoad()
    }

    override fun onViewPagerLazyLoad() {
        if (status == 2) {
            mViewModel.refresh(baseParams)
        }
    }

    override fun onFragmentRefresh() {
        super.onFragmentRefresh()
        // Drafts are reloaded in full each time.
        if (status == 1) {
            caseAdapter.setList(CaseDraftManager.findAllDraft())
        }
    }

    inner class CaseAdapter :
        BaseLoadMoreAdapter<CaseListEntity>(R.layout.item_case) {
        override fun convert(holder: BaseViewHolder, item: CaseListEntity) {
            holder.setText(R.id.name_textView, item.name)
            // Sends taps on the inner layout to the adapter's own item listener, using the
            // holder's current position.
            holder.getView<View>(R.id.content_layout).setOnClickListener {
                onItemClickListener?.onItemClick(this, it, holder.absoluteAdapterPosition)
            }
            holder.getView<View>(R.id.delete_textView).setOnClickListener {
                if (status == 2) {
                    // Deletes on the server first and removes the row only when the response
                    // reports success; a thrown exception goes to the empty handler and leaves the
                    // row in place.
                    CoroutineScope(CoroutineExceptionHandler { _, _ -> }).launch(Dispatchers.Main) {
                        val res = withContext(Dispatchers.IO) {
                            AppNetworkApi.service.deleteCase(item.id)
                        }
                        if (res.isSucces) {
                            remove(item)
                        }
                    }
                } else {
                    // Drafts are deleted locally and the row is removed at once.
                    CaseDraftManager.delete(item.id)
                    remove(item)
                }
            }

        }
    }
}
