/*
 * Creates FileDownloader tasks that save a URL into a "document" folder under the app's cache
 * directory. Progress is reported as a whole-number percent and the final path through two
 * callbacks. getDownload sets up the library, derives the file name from the decoded URL's last
 * segment, and returns the configured task without starting it. On error, complete receives an
 * empty string instead of a path.
 */
package com.wellelor.lib.util

import android.content.Context
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.Utils
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.io.File

object FileDownloadUtil {
    fun getDownload(
        url: String,
        progress: (Int, String?) -> Unit,
        complete: (String) -> Unit
    ): BaseDownloadTask {
        val context = Utils.getApp()
        FileDownloader.setup(context)

        val urlDecode = EncodeUtils.urlDecode(url)
        // Keeps the slash before the last segment, so a decoded URL ending in "files/a.pdf"
        // targets "<cache>/document/a.pdf". A string with no slash gets a separator prepended.
        val target =
            getDownloadPath(context) + if (urlDecode.contains("/")) {
                urlDecode.substring(urlDecode.lastIndexOf("/"))
            } else {
                File.separator + urlDecode
            }
        return FileDownloader.getImpl().create(urlDecode)
            .setPath(target)
            .setCallbackProgressMinInterval(300)
            .setListener(object : FileDownloadListener() {
                override fun pending(
                    task: BaseDownloadTask?,
                    soFarBytes: Int,
                    totalBytes: Int
                ) {
                }

                override fun progress(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                    // A zero total reports 0 instead of dividing by zero.
                    if (totalBytes == 0) {
                        progress(0, task?.targetFilePath)
                    } else {
                        // For 512 of 2048 bytes: 2048 / 100 = 20.48, and 512 / 20.48 = 25 percent.
                        val i = soFarBytes / (totalBytes / 100.0f)
                        progress(i.toInt(), task?.targetFilePath)
                    }

                }

                override fun paused(task: BaseDownloadTask?, soFarBytes: Int, totalBytes: Int) {
                }

                override fun completed(task: BaseDownloadTask?) {
                    // Reports 100 first, since throttled progress may stop short of it. complete
                    // only fires when the path is non-null.
                    progress(100, task?.targetFilePath)
                    task?.targetFilePath?.let { complete(it) }
                }

                override fun error(task: BaseDownloadTask?, e: Throwable?) {
                    ZZToast.showError("下载失败")
                    complete("")
                }

                override fun warn(task: BaseDownloadTask?) {
                }

            })
    }

    private fun getDownloadPath(context: Context): String {
        return context.cacheDir.absolutePath + File.separator + "document"
    }
}
