/*
 * Previews a stored file from three extras: name, path and type. fileType chooses the image, PDF
 * or Word viewer, each drawing into the same preview layout, and any other type shows nothing. The
 * title shows the name. One button passes the path to the contract check upload screen, and
 * another copies the file into downloads. openActivity(fileId) looks the file up through
 * CaseManager and delegates to the three-argument form, which builds the extras bundle.
 */
package com.wellelor.ai.lawyer.file

import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.databinding.ActivityFilePreviewBinding
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.ai.lawyer.helper.ContractCheckUploadActivity
import com.wellelor.ai.lawyer.helper.X5DocUtil
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.DownloadUtils
import com.wellelor.lib.util.PdfUtils
import com.wellelor.lib.util.ZZToast
import java.io.File
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.ActivityExtras

class FilePreviewActivity : BaseActivity<BaseViewModel, ActivityFilePreviewBinding>() {
    private val fileName by ActivityExtras("fileName", "")
    private val filePath by ActivityExtras("filePath", "")
    private val fileType by ActivityExtras("fileType", 0)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleTextView.text = fileName
        // fileType: 0 image, 1 PDF, 2 Word
        when (fileType) {
            0 -> {
                ImagePreviewUtil.openFile(this, filePath, mDatabind.filePreviewLayout)
            }
            1 -> {
                PdfUtils.openFile(this, filePath, mDatabind.filePreviewLayout)
            }
            2 -> {
                X5DocUtil.openFile(this, filePath, mDatabind.filePreviewLayout)
            }
            else -> {}
        }
        mDatabind.checkTextView.setOnClickListener {
            ContractCheckUploadActivity.openActivity(filePath)
        }
        mDatabind.downloadTextView.setOnClickListener {
            // The saved name keeps the display name but takes its extension from the path. For
            // example, name "report.doc" with path "/x/a.pdf" gives "report.pdf", and a name with
            // no dot, such as "report", also gives "report.pdf".
            DownloadUtils.writeToDownload(
                File(filePath),
                "${fileName.substringBeforeLast(".")}.${filePath.substringAfterLast(".")}"
            ) {
                // The success toast appears only in the completion callback.
                ZZToast.showOk("文档下载成功")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The Word viewer is closed whatever type was shown.
        X5DocUtil.close()
    }

    companion object {
        fun openActivity(fileId: Int) {
            // Nothing opens when CaseManager has no file with this id.
            val file = CaseManager.getCaseFile(fileId) ?: return
            openActivity(file.name, file.localPath, file.fileType)
        }

        fun openActivity(fileName: String, filePath: String, fileType: Int) {
            // These keys must match the names read by the ActivityExtras delegates, or the fields
            // fall back to "" and 0.
            ActivityUtils.startActivity(
                bundleOf(
                    "fileName" to fileName,
                    "filePath" to filePath,
                    "fileType" to fileType
                ),
                FilePreviewActivity::class.java
            )
        }
    }
}
