/*
 * Lists the user's past redemptions over the write-document background. initView sets up the list
 * and asks the view model to refresh once. The observer replaces the list for entries whose first
 * value is 1 and appends the rest.
 */
package com.wellelor.ai.lawyer.user.exchange

import android.os.Bundle
import com.wellelor.ai.lawyer.R
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityNormalRecyclerBinding
import com.wellelor.lib.util.setEmptyView
import com.blankj.utilcode.util.SizeUtils

/**
 * 兑换记录
 */
class ExchangeHistoryActivity : BaseActivity<ExchangeViewModel, ActivityNormalRecyclerBinding>() {
    private val exchangeAdapter = ExchangeAdapter()

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) { result ->
            result!!.forEach { (type, data) ->
                if (type == 1) {
                    exchangeAdapter.setList(data)
                } else {
                    exchangeAdapter.addData(data)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "兑换记录"
        mDatabind.root.setBackgroundResource(R.drawable.bg_app_write_doc)

        mDatabind.listLayout.listRecyclerView.apply {
            // Adds 8 dp above and 7 dp below the rows, with no side padding.
            setPadding(0, SizeUtils.dp2px(8f), 0, SizeUtils.dp2px(7f))
            adapter = exchangeAdapter
            exchangeAdapter.setEmptyView()
        }

        mViewModel.refresh()
    }

}
