/*
 * Drives a screen with a catalogue list and a paged contract list for the selected catalogue.
 * initView wires both adapters and asks for the catalogues. The catalogue observer then selects
 * the first entry and refreshes the contracts for it. catalogueId keeps the current selection, so
 * load-more keeps paging the same catalogue after a click changes it. Contract pages arrive
 * through dataListResult and either replace or extend the list.
 */
package com.wellelor.ai.lawyer.helper

import android.os.Bundle
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.databinding.FragmentHelpBinding
import com.wellelor.lib.base.BaseFragment

class HelperFragment : BaseFragment<ContractViewModel, FragmentHelpBinding>() {

    private val catalogueAdapter = CatalogueAdapter()
    private val contractAdapter = CContractAdapter()

    /**
     * Holds 0 until the first catalogue arrives; both the catalogue observer and catalogue clicks
     * overwrite it.
     */
    private var catalogueId = 0

    override fun createObserver() {
        mViewModel.catalogueListResult.observe(this, Observer { result ->
            catalogueAdapter.setList(result)
            // Select the first catalogue and load its contracts
            result.firstOrNull()?.run {
                catalogueId = id
                mViewModel.refresh(mapOf<String, Any>("catalogueId" to id))
                // Here indexOf finds the first element, so the highlighted index is 0.
                catalogueAdapter.selectIndex = result.indexOf(this)
            }
        })

        mViewModel.dataListResult.observe(this, Observer { pairResultBean ->
            for ((key, value) in pairResultBean) {
                // Key 1 replaces the whole list, as after a catalogue switch; any other key
                // appends a further page.
                if (key == 1) {
                    contractAdapter.setList(value)
                } else {
                    contractAdapter.addData(value)
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.searchTextView.setOnClickListener {
            ActivityUtils.startActivity(ContractSearchActivity::class.java)
        }

        mDatabind.catalogueRecyclerView.adapter = catalogueAdapter
        mDatabind.contractRecyclerView.run {
            adapter = contractAdapter
        }

        catalogueAdapter.setOnItemClickListener { _, _, position ->
            catalogueAdapter.selectIndex = position
            catalogueAdapter.getItem(position).run {
                catalogueId = id
                mViewModel.refresh(mapOf<String, Any>("catalogueId" to id))
            }
        }

        contractAdapter.setOnItemClickListener { _, _, position ->
            ContractDetailActivity.openActivity(contractAdapter.getItem(position))
        }
        contractAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(mapOf<String, Any>("catalogueId" to catalogueId))
        }
        mViewModel.getCatalogueList()
    }

    override fun onViewPagerLazyLoad() {
        mViewModel.refresh(isShowLoading = true)
    }
}
