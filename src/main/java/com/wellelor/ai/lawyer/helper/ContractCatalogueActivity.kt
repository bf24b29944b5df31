/*
 * Shows contract categories beside the contracts of the selected category, starting from the
 * category id passed in the launch intent. initView reads that id and requests the category list.
 * When the list arrives, the observer selects the matching category and asks the view model for
 * its contracts, and those results fill the second list. Clicking a category repeats that request,
 * and clicking a contract opens its detail screen.
 */
package com.wellelor.ai.lawyer.helper

import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.ActivityContractCatalogueBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.widget.CommonItemDecoration

class ContractCatalogueActivity : BaseActivity<ContractViewModel, ActivityContractCatalogueBinding>() {
    /**
     * Zero until initView reads the extra; if no loaded category has this id, nothing is selected
     * and no contracts are requested.
     */
    private var catalogueId = 0
    private val catalogueAdapter = CatalogueAdapter()
    private val contractAdapter = CContractAdapter()

    override fun createObserver() {
        mViewModel.catalogueListResult.observe(this, {
            catalogueAdapter.setList(it)
            // Only the first category whose id equals the launch id is used; e.g. with id 5 at
            // index 2, contracts for 5 are requested and the highlight moves to row 2.
            it.find { c -> c.id == catalogueId }?.let { c ->
                mViewModel.refresh(mapOf("contractId" to c.id))
                catalogueAdapter.selectIndex = it.indexOf(c)
            }
        })
        mViewModel.dataListResult.observe(this, {
            // An entry keyed 1 replaces the whole contract list, while any other key appends its
            // items after the ones already shown.
            it.forEach { entry ->
                if (entry.key == 1) {
                    contractAdapter.setList(entry.value)
                } else {
                    contractAdapter.addData(entry.value)
                }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Keeps the current value when the intent or the extra is absent.
        catalogueId = intent?.getIntExtra("catalogueId", catalogueId) ?: catalogueId
        mDatabind.titleLayout.run {
            titleTextView.text = "合同目录"
        }

        mDatabind.run {
            catalogueRecyclerView.adapter = catalogueAdapter
            contractRecyclerView.adapter = contractAdapter
            contractRecyclerView.addItemDecoration(
                CommonItemDecoration.createVertical(
                    Color.parseColor("#CC2F2F3B"),
                    decorationView = object : CommonItemDecoration.DecorationView() {
                        // Converted once when the decoration is built, so every divider is inset
                        // 13dp from the left and 19dp from the right.
                        val itemPaddingLeft = SizeUtils.dp2px(13F)
                        val itemPaddingRight = SizeUtils.dp2px(19F)
                        override fun getPaddingLeft(itemPosition: Int): Int {
                            return itemPaddingLeft
                        }

                        override fun getPaddingRight(itemPosition: Int): Int {
                            return itemPaddingRight
                        }
                    })
            )
        }

        catalogueAdapter.setOnItemClickListener { _, _, position ->
            catalogueAdapter.selectIndex = position
            val item = catalogueAdapter.getItem(position)
            mViewModel.refresh(mapOf("contractId" to item.id))
        }

        contractAdapter.setOnItemClickListener { _, _, position ->
            val item = contractAdapter.getItem(position)
            ContractDetailActivity.openActivity(item)
        }

        // Starts the flow; the catalogueListResult observer in createObserver does the rest once
        // the list arrives.
        mViewModel.getCatalogueList()
    }

    companion object {
        /**
         * Starts this screen with the id stored under the same key that initView reads back.
         */
        fun openActivity(catalogueId: Int) {
            val bundle = bundleOf("catalogueId" to catalogueId)
            ActivityUtils.startActivity(bundle, ContractCatalogueActivity::class.java)
        }
    }
}
