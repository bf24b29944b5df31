/*
 * Runs a contract search screen: a keyword typed into the search field is sent to
 * ContractViewModel together with catalogueId, and the results fill a ContractFileAdapter list
 * that supports pull-to-refresh, load-more and opening a detail screen. A search starts from the
 * keyboard's search action, the search button or a tapped history tag. Each search records the
 * keyword through SearchHistoryUtil and rebuilds the history tags. While the field is empty, the
 * list is cleared and the inflated history panel serves as its empty view.
 */
package com.wellelor.ai.lawyer.helper

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.wellelor.ai.lawyer.databinding.ActivityContractSearchBinding
import com.wellelor.ai.lawyer.databinding.EmptyContractSearchHistoryBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.setEmptyView

class ContractSearchActivity : BaseActivity<ContractViewModel, ActivityContractSearchBinding>() {

    private var catalogueId = 0
    private var keyword = ""
    private val contractAdapter = ContractFileAdapter()

    /**
     * Rebuilt on every read, so each request carries the keyword stored by the latest search
     * rather than whatever text is currently typed; pull-to-refresh and load-more therefore repeat
     * the last submitted query.
     */
    private val baseParams: Map<String, Any>
        get() {
            return mapOf(
                Pair("catalogueId", catalogueId),
                Pair("keyword", keyword)
            )
        }

    override fun createObserver() {
        mViewModel.dataListResult.observe(this) {
            contractAdapter.setEmptyView()
            mDatabind.listLayout.listRefreshLayout.finishRefresh()
            // An entry keyed 1 replaces the whole list, and any other key appends its items to
            // what is already shown.
            it.forEach { pair ->
                when (pair.key) {
                    1 -> contractAdapter.setList(pair.value)
                    else -> contractAdapter.addData(pair.value)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "搜索"
        // Only the IME search action triggers a search here. Returning false leaves the event
        // unconsumed, so the system still applies its default handling.
        mDatabind.searchEditText.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                keyword = textView.text.toString()
                KeyboardUtils.hideSoftInput(textView)
                addKeyword2History(keyword)
                mViewModel.refresh(baseParams, true)
            }
            false
        }
        mDatabind.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the field restores the history panel as the empty view and empties the
            // list, so old results are not left beside an empty query.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    contractAdapter.setEmptyView(historyBinding.root)
                    contractAdapter.setList(null)
                }
            }
        })
        // The search button. A tapped history tag also reaches this listener, through
        // performClick.
        mDatabind.searchLayout.setOnClickListener {
            keyword = mDatabind.searchEditText.text.toString()
            addKeyword2History(keyword)
            KeyboardUtils.hideSoftInput(mDatabind.searchEditText)
            mViewModel.refresh(baseParams, true)
        }
        mDatabind.searchEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // INVISIBLE rather than GONE keeps the button's space reserved, so the layout does
                // not shift as text appears or disappears.
                mDatabind.searchLayout.visibility = if (s.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            }
        })

        mDatabind.listLayout.apply {
            listRecyclerView.setPadding(SizeUtils.dp2px(15f), 0, SizeUtils.dp2px(15f), 0)
            listRefreshLayout.setOnRefreshListener {
                mViewModel.refresh(baseParams)
            }
            listRecyclerView.adapter = contractAdapter
            contractAdapter.loadMoreModule.setOnLoadMoreListener {
                mViewModel.loadMore(baseParams)
            }
            contractAdapter.setOnItemClickListener { _, _, position ->
                val item = contractAdapter.getItem(position)
                ContractDetailActivity.openActivity(item)
            }
        }

        initSearchHistory()
    }

    @Suppress("SpellCheckingInspection")
    private val historyBinding: EmptyContractSearchHistoryBinding by lazy {
        EmptyContractSearchHistoryBinding.inflate(layoutInflater)
    }

    private fun initSearchHistory() {

        historyBinding.apply {
            clearImageView.setOnClickListener {
                SearchHistoryUtil.clearHistory()
                resetHistory()
            }
            // Reads the history again at tap time, so position must index the same list the
            // current HistoryAdapter was built from; resetHistory keeps the two in step. Setting
            // the text and then clicking the button runs a full search, which records the keyword
            // again. Returning true marks the tap as handled.
            searchFlowLayout.setOnTagClickListener { view, position, parent ->
                val text = SearchHistoryUtil.getHistoryList()[position]
                mDatabind.searchEditText.setText(text)
                mDatabind.searchLayout.performClick()
                true
            }
        }

        contractAdapter.setEmptyView(historyBinding.root)
        resetHistory()
    }

    private fun addKeyword2History(keyword: String) {
        SearchHistoryUtil.addHistory(keyword)
        resetHistory()
    }

    /**
     * Builds a new HistoryAdapter from a fresh read of the saved history. It runs after every add
     * or clear, so the tags match what is stored.
     */
    private fun resetHistory() {
        historyBinding.apply {
            searchFlowLayout.adapter = HistoryAdapter(SearchHistoryUtil.getHistoryList())
        }
    }
}
