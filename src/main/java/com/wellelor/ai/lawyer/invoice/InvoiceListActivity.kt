package com.wellelor.ai.lawyer.invoice

import android.os.Bundle
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityNormalRecyclerWithRefreshBinding
import com.wellelor.lib.util.registerEvent
import com.wellelor.lib.util.setEmptyView
import com.wellelor.lib.util.unregisterEvent
import org.greenrobot.eventbus.Subscribe

/**
 * 开具发票: the paid orders with their invoice state. A row that can still apply opens
 * ApplyInvoiceActivity; the list loads again on a pull and after an application.
 */
class InvoiceListActivity : BaseActivity<InvoiceViewModel, ActivityNormalRecyclerWithRefreshBinding>() {
    private val invoiceAdapter = InvoiceAdapter()

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) { result ->
            mDatabind.listLayout.listRefreshLayout.finishRefresh()
            result.values.firstOrNull()?.let { invoiceAdapter.setList(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEvent(this)
        mDatabind.titleLayout.titleTextView.text = "开具发票"
        mDatabind.listLayout.listRecyclerView.adapter = invoiceAdapter
        invoiceAdapter.setEmptyView()
        mDatabind.listLayout.listRefreshLayout.setOnRefreshListener { mViewModel.refresh() }
        mViewModel.refresh(isShowLoading = true)
    }

    @Subscribe
    fun onInvoiceOpen(event: InvoiceOpenEvent) {
        mViewModel.refresh()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEvent(this)
    }
}
