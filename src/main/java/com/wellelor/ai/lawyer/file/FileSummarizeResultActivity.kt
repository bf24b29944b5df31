/*
 * Shows a summary text next to a preview of its source document, with actions to copy, export and
 * share it. Callers start the screen through openActivity, which packs four string extras that the
 * delegated properties read back. The preview uses pathOrUrl directly when it names an existing
 * local file; otherwise the file is downloaded behind a loading dialog and the downloaded path is
 * previewed. Only pdf and docx types render a preview. Export writes the summary to a pdf or txt
 * file named from saveName, then saves or shares it according to the type the dialog reports.
 */
package com.wellelor.ai.lawyer.file

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.wellelor.ai.lawyer.databinding.ActivityFileSummarizeResultBinding
import com.wellelor.ai.lawyer.helper.X5DocUtil
import com.wellelor.ai.lawyer.home.DownloadFormatChooseDialog
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.DownloadUtils
import com.wellelor.lib.util.FileDownloadUtil
import com.wellelor.lib.util.PdfUtils
import com.wellelor.lib.util.TxtUtil
import com.wellelor.lib.util.WechatShareUtil
import com.wellelor.lib.util.ZZToast
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras

class FileSummarizeResultActivity :
    BaseActivity<BaseViewModel, ActivityFileSummarizeResultBinding>() {

    private val fileName by ActivityExtras("fileName", "")

    private val pathOrUrl by ActivityExtras("pathOrUrl", "")

    private val fileType by ActivityExtras("fileType", "")

    private val result by ActivityExtras("result", "")

    companion object {
        fun openActivity(fileName: String, pathOrUrl: String, fileType: String, result: String) {
            ActivityUtils.startActivity(
                bundleOf(
                    "fileName" to fileName,
                    "pathOrUrl" to pathOrUrl,
                    "fileType" to fileType,
                    "result" to result
                ), FileSummarizeResultActivity::class.java
            )
        }
    }

    /**
     * The dialog reports a type and a format. Any format other than pdf or txt returns before a
     * file is created, so nothing is saved or shared.
     */
    private val formatDialog by lazy {
        DownloadFormatChooseDialog(this) { type, format ->
            val file = when (format) {
                "pdf" -> PdfUtils.text2Pdf(saveName, result, System.currentTimeMillis().toString())
                "txt" -> TxtUtil.createTxtFile(result)
                else -> return@DownloadFormatChooseDialog
            }

            // 1 saves to downloads, 2 shares via WeChat
            when (type) {
                // The format becomes the extension. For example, fileName "contract.pdf" exported
                // as txt is saved as "contract" plus the suffix, followed by ".txt".
                1 -> DownloadUtils.writeToDownload(file, "${saveName}.${format}") {
                    ZZToast.showOk("文件下载保存成功")
                }

                2 -> WechatShareUtil.shareFile(this, file.absolutePath)
            }
        }
    }

    /**
     * Drops only the last extension and appends a fixed suffix, so "report.v2.docx" keeps
     * "report.v2". A name without a dot is kept whole.
     */
    private val saveName: String
        get() = "${fileName.substringBeforeLast(".")}概括内容"

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = "文档概括详情"
        mDatabind.resultTextView.text = result
        mDatabind.copyTextView.setOnClickListener {
            ClipboardUtils.copyText(result)
            ZZToast.showOk("概括内容已复制")
        }
        mDatabind.downloadTextView.setOnClickListener {
            formatDialog.showDialog(1)
        }
        mDatabind.expandImageView.setOnClickListener {
            BottomSheetBehavior.from(mDatabind.behaviorLayout).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        if (File(pathOrUrl).exists()) {
            loadFile(pathOrUrl)
        } else {
            mViewModel.loadingChange.showDialog.postValue("正在加载文件中...")
            // The progress callback is ignored. The completion callback always hides the loading
            // dialog but previews only when the returned path is non-empty.
            FileDownloadUtil.getDownload(pathOrUrl, { current: Int, total: String? ->
            }, {
                mViewModel.loadingChange.dismissDialog.postValue(true)
                if (it.isNotEmpty()) {
                    loadFile(it)
                }
            }).start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with X5DocUtil.openFile, which is used for docx previews.
        X5DocUtil.close()
    }

    private fun loadFile(filePath: String) {
        // The comparison ignores case. Any other fileType leaves previewLayout empty.
        if (fileType.equals("pdf", true)) {
            PdfUtils.openFile(this, filePath, mDatabind.previewLayout)
        } else if (fileType.equals("docx", true)) {
            X5DocUtil.openFile(this, filePath, mDatabind.previewLayout)
        }
    }
}
