/*
 * Loads one generated document by id, shows its name and text, and offers it as a PDF or TXT to
 * save or share. The observer stores the detail in docInfo, and only after that do the buttons
 * open the format dialog with action 1 or 2, which the dialog callback uses to route the built
 * file.
 */
package com.wellelor.ai.lawyer.write

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FileIOUtils
import com.wellelor.ai.lawyer.databinding.ActivityWriteDocInfoBinding
import com.wellelor.ai.lawyer.entity.WriteDocumentEntity
import com.wellelor.ai.lawyer.home.DownloadFormatChooseDialog
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.DownloadUtils
import com.wellelor.lib.util.PdfUtils
import com.wellelor.lib.util.WechatShareUtil
import com.wellelor.lib.util.ZZToast
import java.io.File

class WriteDocInfoActivity : BaseActivity<DocumentViewModel, ActivityWriteDocInfoBinding>() {

    private var docId: Int = 0
    /**
     * Built on first tap; the callback reads docInfo when it runs, so it uses the latest observed
     * detail.
     */
    private val formatDialog by lazy {
        DownloadFormatChooseDialog(this) { action, format ->
            val file = if (format == "pdf") {
                PdfUtils.text2Pdf(
                    docInfo?.name ?: "我的文书",
                    docInfo?.result ?: "",
                    System.currentTimeMillis().toString(),
                )
            } else if (format == "txt") {
                createTxtFile(docInfo?.result ?: "")
            } else {
                // Formats other than pdf and txt end the callback before any file is made.
                return@DownloadFormatChooseDialog
            }
            // Action 1 saves to downloads as name plus format, e.g. 我的文书.pdf when the name is
            // null; action 2 shares the path; other values leave the file unused.
            when (action as Int) {
                1 -> {
                    DownloadUtils.writeToDownload(
                        file, "${docInfo?.name ?: "我的文书"}.${format}"
                    ) {
                        ZZToast.showOk("文件下载保存成功")
                    }
                }
                2 -> WechatShareUtil.shareFile(this, file.absolutePath)
            }
        }
    }

    private var docInfo: WriteDocumentEntity? = null

    override fun createObserver() {
        mViewModel.documentDetailResult.observe(this) {
            docInfo = it
            mDatabind.titleLayout.titleTextView.apply {
                text = it.name
            }
            mDatabind.contentTextView.apply {
                text = it.result
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without the extra, docId stays 0 and that id is still requested.
        docId = intent.getIntExtra("docId", docId)

        mDatabind.titleLayout.subtitleTextView.apply {
            text = "内容由 AI 生成"
            visibility = View.VISIBLE
        }

        mDatabind.downloadTextView.setOnClickListener {
            // Taps before the detail arrives are ignored.
            if (docInfo != null) {
                formatDialog.showDialog(1)
            }
        }
        mDatabind.shareTextView.setOnClickListener {
            if (docInfo != null) {
                formatDialog.showDialog(2)
            }
        }

        mViewModel.getDocumentDetail(docId)
    }

    /**
     * Named by the current millisecond count, so each call adds a new file under cacheDir.
     */
    private fun createTxtFile(content: String): File {
        return File(cacheDir, "${System.currentTimeMillis()}.txt").also {
            FileIOUtils.writeFileFromString(it, content)
        }
    }

    companion object {
        fun openActivity(id: Int) {
            ActivityUtils.startActivity(bundleOf("docId" to id), WriteDocInfoActivity::class.java)
        }
    }
}
