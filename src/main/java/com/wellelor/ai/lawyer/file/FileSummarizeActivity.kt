/*
 * Lists earlier summaries page by page through SummarizeViewModel and lets the user pick a file,
 * confirm it, and send it to be summarized. The chosen path is kept in selectPath, which both the
 * confirm dialog and the summarize observer read, so it must be set before the dialog is shown.
 * When a summary arrives, the result screen opens with that file's name, path and extension, and
 * the list reloads from the first page.
 */
package com.wellelor.ai.lawyer.file

import android.os.Bundle
import android.view.View
import com.wellelor.ai.lawyer.databinding.ActivityFileSummarizeBinding
import com.wellelor.ai.lawyer.databinding.EmptyFileSummarizeBinding
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.selectFile
import java.io.File

class FileSummarizeActivity : BaseActivity<SummarizeViewModel, ActivityFileSummarizeBinding>() {

    private val summarizeAdapter = SummarizeAdapter()

    private var selectPath = ""

    /**
     * Created on first show. Its first callback runs selectFile again, and its second summarizes
     * the file at selectPath as it stands when the user confirms.
     */
    private val confirmDialog by lazy {
        SummarizeConfirmDialog(this, { selectFile() }) {
            mViewModel.createSummarize(File(selectPath))
        }
    }

    override fun createObserver() {
        // Each emission maps a page number to that page's items, and the entries are applied in
        // the map's iteration order.
        mViewModel.dataListResult.observe(this) {
            for (t in it) {
                // page 1 replaces the list, later pages are appended
                if (t.key == 1) {
                    summarizeAdapter.setList(t.value)
                    mDatabind.addImageView.visibility =
                        if (t.value.isNotEmpty()) View.VISIBLE else View.GONE
                } else summarizeAdapter.addData(t.value)
            }
        }

        mViewModel.summarizeResult.observe(this) {
            val fileName = File(selectPath).name
            // Takes the text after the last dot, so "/x/Deal.PDF" gives "pdf". With no dot, the
            // whole path is used.
            val fileType = selectPath.substringAfterLast(".").lowercase()
            FileSummarizeResultActivity.openActivity(fileName, selectPath, fileType, it)
            mViewModel.refresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "文档概括"
        with(mDatabind.listLayout.listRecyclerView) {
            clipChildren = true
            adapter = summarizeAdapter
            with(summarizeAdapter) {
                setEmptyView(EmptyFileSummarizeBinding.inflate(layoutInflater, mDatabind.listLayout.listRecyclerView, false)
                    .apply {
                        chooseFileLayout.setOnClickListener { selectFile() }
                    }.root)
                loadMoreModule.setOnLoadMoreListener { mViewModel.loadMore() }
            }
        }
        mDatabind.addImageView.setOnClickListener { selectFile() }
        mViewModel.refresh()
    }

    private fun selectFile() {
        selectFile {
            // Only the first returned path is kept.
            selectPath = it.first()
            confirmDialog.show(selectPath)
        }
    }
}
