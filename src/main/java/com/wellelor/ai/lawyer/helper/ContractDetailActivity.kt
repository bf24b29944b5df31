/*
 * Shows one contract's document inside the app and lets the user share it or save it to the
 * device. The contract comes from the launching intent. Its file is downloaded with FileDownloader
 * into a "document" folder under the app cache. Every action, whether preview, share or save, runs
 * the same download first; the type given to downloadFile decides what happens to the finished
 * file. A save also stores the contract through ContractManager, sends a stat event and posts a
 * download report to the server, and onDestroy closes the X5DocUtil reader.
 */
package com.wellelor.ai.lawyer.helper

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.wellelor.ai.lawyer.databinding.ActivityContractDetailBinding
import com.wellelor.ai.lawyer.entity.ContractEntity
import com.wellelor.ai.lawyer.helper.realm.ContractManager
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.DownloadUtils
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.UserClickUtil
import com.wellelor.lib.util.WechatShareUtil
import com.wellelor.lib.util.ZZToast
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ContractDetailActivity : BaseActivity<BaseViewModel, ActivityContractDetailBinding>() {
    /**
     * Built on first show; the two callbacks it is given re-run the download with TYPE_SHARE and
     * TYPE_DOWNLOAD respectively.
     */
    private val downloadDialog by lazy {
        DownloadDialog(this, { downloadFile(TYPE_SHARE) }, { downloadFile(TYPE_DOWNLOAD) })
    }
    /**
     * Assigned in initView before any download starts; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contract: ContractEntity
    private var cachePath: String? = null

    companion object {
        /**
         * These values pick the action that runs once the download completes.
         */
        private const val TYPE_SHARE = 1
        private const val TYPE_DOWNLOAD = 2
        private const val TYPE_PREVIEW = 3

        fun openActivity(contract: ContractEntity) {
            // The activity starts only when checkLimit returns true, and the contract travels
            // under the key "contractInfo" that initView reads.
            if (UserClickUtil.checkLimit("contract"))
                ActivityUtils.startActivity(bundleOf("contractInfo" to contract), ContractDetailActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // API 33 and later use the typed overload, and older versions cast the result; if the
        // extra is missing, the activity finishes and returns before any view setup.
        contract = if (Build.VERSION.SDK_INT >= 33)
            intent?.getSerializableExtra("contractInfo", ContractEntity::class.java) ?: run { finish(); return }
        else intent?.getSerializableExtra("contractInfo") as ContractEntity? ?: run { finish(); return }
        mDatabind.titleLayout.titleTextView.text = contract.name
        mDatabind.downloadLoadingView.visibility = View.VISIBLE
        downloadFile(TYPE_PREVIEW)

        mDatabind.downloadImageView.setOnClickListener {
            downloadDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        X5DocUtil.close()
    }

    private fun downloadFile(type: Int) {
        mDatabind.downloadLoadingView.visibility = View.VISIBLE
        // Each call creates and starts a new task for the same cache path; the loading view stays
        // visible until completion or error.
        getDownload(contract.filePath, { progress, _ ->
            Log.e("zz", "progress: $progress")
        }, { s ->
            cachePath = s
            mDatabind.downloadLoadingView.visibility = View.GONE
            // s is the task's targetFilePath, passed on only when it is non-null.
            when (type) {
                TYPE_SHARE -> WechatShareUtil.shareFile(this, s)
                TYPE_PREVIEW -> X5DocUtil.openFile(this, s, mDatabind.documentReaderView)
                TYPE_DOWNLOAD -> {
                    val file = File(s)
                    DownloadUtils.writeToDownload(
                        file,
                        "${contract.name}-${contract.id}.${file.name.substringAfterLast(".")}"
                    ) {
                        // it is the value writeToDownload hands back, stored with the contract
                        // record.
                        ContractManager.createOrUpdate(contract, it)
                        UserBehaviorUtil.postToService(StatEvent.合同下载, "${contract.name}-${contract.id}")
                        postDownloadInfo()
                        ZZToast.showOk("文件下载成功")
                    }
                }
            }
        }).start()
    }

    private fun postDownloadInfo() {
        // Failures of the report are silently ignored
        val errorHandler = CoroutineExceptionHandler { _, _ -> }
        // The call runs on IO and the launch on Main. The scope is standalone, so the report is
        // not cancelled when the activity is destroyed.
        CoroutineScope(errorHandler).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                AppNetworkApi.service.postDownloadInfo(mapOf("fileId" to contract.id))
            }
        }
    }

    private fun getDownloadPath(context: Context): String {
        // There is no trailing separator; getDownload appends a segment that starts with one.
        return context.cacheDir.absolutePath + File.separator + "document"
    }

    private fun getDownload(
        url: String,
        onProgress: (progress: Int, path: String?) -> Unit,
        onComplete: (path: String) -> Unit
    ): BaseDownloadTask {
        val context = Utils.getApp()!!
        // The downloader is set up with this context before getImpl creates the task.
        FileDownloader.setup(this)
        val decodeUrl = EncodeUtils.urlDecode(url)
        // Cached under the last path segment of the decoded url
        val path = getDownloadPath(context) + if (decodeUrl.contains("/")) {
            decodeUrl.substring(decodeUrl.lastIndexOf("/"))
        } else File.separator + decodeUrl
        return FileDownloader.getImpl().create(decodeUrl).setPath(path)
            .setCallbackProgressMinInterval(300).setListener(object : FileDownloadListener() {
                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // A zero total avoids dividing by zero. Otherwise the percent is soFar divided
                    // by one percent of total, e.g. 512 of 2048 gives 512 / 20.48 = 25.
                    if (totalBytes == 0) onProgress(0, task?.targetFilePath) else
                        onProgress(
                            ((soFarBytes / (totalBytes / 100f)).toInt()),
                            task?.targetFilePath
                        )
                }

                override fun completed(task: BaseDownloadTask?) {
                    // A final 100 is reported even if no progress callback reached it.
                    onProgress(100, task?.targetFilePath)
                    task?.targetFilePath?.let { onComplete(it) }
                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    LogUtils.dTag("error", e?.message)
                    // The UI changes are posted to the UI thread, and hiding the loader here lets
                    // the user retry from the dialog.
                    runOnUiThread {
                        ZZToast.showError("下载失败")
                        mDatabind.downloadLoadingView.visibility = View.GONE
                    }
                }

                override fun warn(task: BaseDownloadTask?) {}

                override fun pending(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {}
            })
    }
}
