/*
 * Shows a pull-to-refresh, paged list of documents for one WriteType taken from the fragment
 * arguments. The refresh listener, the load-more listener and the lazy first load all pass the
 * same params map to the view model. The observer turns each emitted entry into either a replace
 * or an append on the adapter. initView must set type before any of these run, since getBaseParams
 * reads it.
 */
package com.wellelor.ai.lawyer.user

import android.os.Build
import android.os.Bundle
import com.wellelor.ai.lawyer.R
import com.wellelor.ai.lawyer.write.WriteType
import com.wellelor.lib.base.BaseFragment
import com.wellelor.lib.databinding.LayoutNormalRecyclerWithRefreshBinding
import com.wellelor.lib.util.setEmptyView

class WriteDocumentFragment :
    BaseFragment<DocumentViewModel, LayoutNormalRecyclerWithRefreshBinding>() {

    private lateinit var type: WriteType
    private val documentAdapter = DocumentAdapter()

    //公共参数
    private fun getBaseParams(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().apply {
            put("module", type.module)
        }
    }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) { result ->
            documentAdapter.isUseEmpty = true
            mDatabind.listRefreshLayout.finishRefresh()
            // Here type is the first component of each pair, not the WriteType field: 1 replaces
            // the whole list and any other value appends.
            result!!.forEach { (type, data) ->
                if (type == 1) {
                    documentAdapter.setList(data)
                } else {
                    documentAdapter.addData(data)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("type", WriteType::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("type") as WriteType?
        } ?: WriteType.合同


        mDatabind.listRefreshLayout.setOnRefreshListener {
            mViewModel.refresh(getBaseParams())
        }

        mDatabind.listRecyclerView.clipChildren = true
        mDatabind.listRecyclerView.adapter = documentAdapter
        documentAdapter.setEmptyView(R.mipmap.icon_empty_document, "暂无相关数据")


        documentAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(getBaseParams())
        }
        // Stays off until the first result arrives, so the empty view does not flash while the
        // first load is running.
        documentAdapter.isUseEmpty = false
    }


    override fun onViewPagerLazyLoad() {
        super.onViewPagerLazyLoad()
        mViewModel.refresh(getBaseParams(), true)
    }
}
