/*
 * Runs a case-library search screen. A submitted keyword is saved to history through the view
 * model, and a search asks it to refresh from the first page. Scrolling to the end of the list
 * asks for more pages with the same parameters. The history tag cloud and the result list share
 * one area, and visibility switches between them as the box is cleared or results arrive. The
 * keyword field holds the last submitted query, so load-more keeps using it even after the text
 * box is edited without searching again.
 */
package com.wellelor.ai.lawyer.case_

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.KeyboardUtils
import com.wellelor.ai.lawyer.databinding.ActivityCaseSearchBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.setEmptyView

/**
 * 案例库
 */
class CaseSearchActivity : BaseActivity<SearchViewModel, ActivityCaseSearchBinding>() {

    private val caseAdapter = CaseAdapter()
    /**
     * Set only when a search is submitted or a history tag is tapped, never while typing.
     */
    private var keyword = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "案例库"
        mDatabind.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the box brings history back; typing text alone does not hide it, only a
                // search or arriving results do.
                if (s.isNullOrEmpty()) {
                    mDatabind.historyLayout.visibility = View.VISIBLE
                    mDatabind.searchRecyclerView.visibility = View.INVISIBLE
                }
            }
        })
        mDatabind.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = v.text.toString()
                if (keyword.isNotEmpty()) {
                    // Empty queries are not saved to history, yet the search below still runs with
                    // an empty keyword.
                    mViewModel.addHistory(keyword)
                }
                KeyboardUtils.hideSoftInput(v)
                search()
            }
            // Returning false lets the editor's default action handling continue after the search.
            false
        }
        mDatabind.searchTextView.setOnClickListener {
            keyword = mDatabind.searchEditText.text.toString()
            if (keyword.isNotEmpty()) {
                mViewModel.addHistory(keyword)
            }
            KeyboardUtils.hideSoftInput(mDatabind.searchEditText)
            search()
        }
        mDatabind.historyDeleteImageView.setOnClickListener {
            ZZDialogUtil.showMessageDialog(this, "", "确定清空全部搜索记录吗？", "清空", { mViewModel.clearHistory() }, "取消")
        }
        mDatabind.historyFlowLayout.setOnTagClickListener { view, position, parent ->
            keyword = mViewModel.getKeyword(position)
            // A tapped tag is not added to history again, and the keyboard is not hidden; setText
            // fires afterTextChanged with non-empty text, which leaves the views unchanged.
            mDatabind.searchEditText.setText(keyword)
            search()
            true
        }
        mDatabind.searchRecyclerView.adapter = caseAdapter
        caseAdapter.setEmptyView()
        caseAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadMore(getBaseParams())
        }
        caseAdapter.setOnItemClickListener { adapter, view, position ->
            val item = caseAdapter.getItem(position)
            CaseDetailActivity.openActivity(item.id)
        }
        mViewModel.getHistoryList()
    }

    private fun getBaseParams(): Map<String, Any> {
        return mapOf("keyword" to keyword)
    }

    override fun createObserver() {
        mViewModel.historyListChangeResult.observe(this, Observer {
            mDatabind.historyFlowLayout.adapter = HistoryTagAdapter(it)
        })
        mViewModel.dataListResult.observe(this, Observer {
            mDatabind.historyLayout.visibility = View.INVISIBLE
            mDatabind.searchRecyclerView.visibility = View.VISIBLE
            // page 1 replaces the list, later pages are appended
            it.forEach { (type, items) ->
                if (type == 1) {
                    caseAdapter.setList(items)
                } else {
                    caseAdapter.addData(items)
                }
            }
        })
    }

    private fun search() {
        // History disappears at once, but the result list only becomes visible when dataListResult
        // fires.
        mDatabind.historyLayout.visibility = View.GONE
        mViewModel.refresh(getBaseParams())
    }
}
