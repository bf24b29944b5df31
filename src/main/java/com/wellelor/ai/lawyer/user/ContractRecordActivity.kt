/*
 * Lists contract download records page by page from DownloadViewModel. A tap opens a record's
 * details, a swipe deletes a single row, and a title-bar button clears all loaded rows after
 * confirmation. Pages arrive through dataListResult: the first page replaces the list and later
 * pages append. Load-more and the initial refresh ask the view model for data.
 */
package com.wellelor.ai.lawyer.user

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import com.blankj.utilcode.util.SizeUtils
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.databinding.ActivityContractDownloadBinding
import com.wellelor.ai.lawyer.entity.toContract
import com.wellelor.ai.lawyer.helper.ContractDetailActivity
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.setEmptyView

class ContractRecordActivity :
    BaseActivity<DownloadViewModel, ActivityContractDownloadBinding>() {

    private val contractAdapter = ContractAdapter()

    /**
     * Built once, on first use. On confirm it sends the ids of every row the adapter currently
     * holds as one comma-joined string, for example "3,7,12", then empties the list without
     * waiting for the server.
     */
    private val deleteConfirmDialog: DeleteConfirmDialog by lazy {
        DeleteConfirmDialog(this) {
            mViewModel.deleteRecord(contractAdapter.data.joinToString(",") { it.id.toString() })
            contractAdapter.setList(null)
        }
    }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) { listMap ->
            listMap.forEach {
                // Key 1 is a fresh first page and replaces the contents; any other key appends,
                // and the map's entries are applied in iteration order.
                if (it.key == 1) {
                    contractAdapter.setList(it.value)
                } else {
                    contractAdapter.addData(it.value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "合同下载"
        mDatabind.titleLayout.functionTextView.setCompoundDrawablesWithIntrinsicBounds(
            R.mipmap.icon_contract_download_clear, 0, 0, 0
        )
        mDatabind.titleLayout.functionTextView.setOnClickListener {
            if (contractAdapter.data.isNotEmpty()) {
                deleteConfirmDialog.show()
            }
        }

        val contractRecyclerView = mDatabind.contractRecyclerView
        contractRecyclerView.setSwipeMenuCreator { _, rightMenu, _ ->
            if (contractAdapter.data.isEmpty()) {
                return@setSwipeMenuCreator
            }
            val deleteItem = SwipeMenuItem(this).apply {
                text = "删除"
                textSize = 12
                setTextColor(Color.WHITE)
                width = SizeUtils.dp2px(58f)
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            rightMenu.addMenuItem(deleteItem)
        }
        contractRecyclerView.setOnItemMenuClickListener { menuBridge: SwipeMenuBridge, position: Int ->
            menuBridge.closeMenu()
            val item = contractAdapter.getItem(position)
            // The row leaves the adapter before the delete request is sent, so the list changes at
            // once, whatever the server answers.
            contractAdapter.removeAt(position)
            mViewModel.deleteRecord(item.id.toString())
        }
        contractRecyclerView.adapter = contractAdapter
        contractAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore()
        }
        contractAdapter.setOnItemClickListener { _, _, position ->
            ContractDetailActivity.openActivity(contractAdapter.getItem(position).toContract())
        }
        contractAdapter.setEmptyView()
        mViewModel.refresh()
    }
}
