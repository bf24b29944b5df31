/*
 * Saves a file into the shared Download folder under a subfolder named after the app, and passes
 * its absolute path to an onSave callback. From Android Q the bytes go through a MediaStore
 * Downloads insert on an IO coroutine. Below Q the file is copied onto external storage once
 * storage permission is granted. The other functions read a display name, launch a viewer, and map
 * a relative path back to a Downloads content URI.
 */
package com.wellelor.lib.util

import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.InputStream

object DownloadUtils {

    /**
     * Built once as "Download/" plus the app name. On Q and above it is the MediaStore
     * RELATIVE_PATH; below Q it is a directory under external storage.
     */
    private val savePath by lazy { "Download/" + AppUtils.getAppName() }

    fun writeToDownload(srcFile: File, fileName: String, onSave: (String) -> Unit) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // 高版本用MediaStore
            val mainScope = CoroutineScope(CoroutineExceptionHandler { _, _ -> })
            mainScope.launch(Dispatchers.Main) {
                // The copy runs on IO, and onSave then runs on Main with the returned path.
                val path = withContext(Dispatchers.IO) {
                    writeToDownload(
                        fileName,
                        srcFile.inputStream()
                    )
                }
                onSave(path)
            }
        } else {
            // 低版本直接拷贝文件
            ZZPermissionUtil.requestPermission(Permission.存储权限, content = "我们需要您授予文件存储权限，才能保存文件到您的磁盘中，下载成功后，您可以随时查看不再消耗流量", callback = object: PermissionUtils.SimpleCallback{
                override fun onGranted() {
                    val dstFile = File(Environment.getExternalStorageDirectory(), savePath)
                    val dstFile2 = File(dstFile, fileName)
                    FileUtils.copy(srcFile, dstFile2)
                    // Has the media scanner index the new file so other apps list it.
                    FileUtils.notifySystemToScan(dstFile2)
                    dstFile2.absolutePath.let(onSave)
                }

                override fun onDenied() {
                    ZZToast.showError("文件下载失败")
                    PermissionUtils.launchAppDetailsSettings()
                }

            })
        }
    }

    /**
     * Inserts a Downloads row with the relative path and display name, streams the input into that
     * row's URI, then turns the URI back into a File to return its absolute path. The use blocks
     * close both streams even if a write throws.
     */
    private fun writeToDownload(fileName: String, inputStream: InputStream): String {
        val context = Utils.getApp()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Downloads.RELATIVE_PATH, savePath)
        contentValues.put(MediaStore.Downloads.DISPLAY_NAME, fileName)
        return context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)
            .let { uri ->
                val output = BufferedOutputStream(context.contentResolver.openOutputStream(uri!!)!!)
                inputStream.use { fis ->
                    output.use { fos ->
                        val bytes = ByteArray(1024)
                        while (true) {
                            val read = fis.read(bytes)
                            if (read == -1) break
                            // Only the bytes actually read are written, so a short last chunk
                            // carries no stale buffer data.
                            fos.write(bytes, 0, read)
                        }
                    }
                }
                UriUtils.uri2File(uri)
            }.absolutePath
    }

    /**
     * Takes the display name from the first cursor row, and returns an empty string when the query
     * yields no cursor.
     */
    fun getFileName(context: Context, uri: Uri): String {
        return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    val name: String = cursor.getString(nameIndex)
                    cursor.close()
                    name
                } ?: ""
    }

    fun openFile(context: Context, path: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // NEW_TASK allows launching from a non-Activity context, and the read grant lets the
        // viewer open the URI.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        (UriUtils.file2Uri(File(path)))?.let { uri ->
            val type = context.contentResolver.getType(uri)

            // Tries the resolver's MIME type first. If no app handles it, the intent is retried
            // with the wildcard type before an error toast is shown.
            intent.setDataAndType(uri, type ?: "*/*")
            try {
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                intent.setDataAndType(uri, "*/*")
                try {
                    context.startActivity(intent)
                } catch (e2: ActivityNotFoundException) {
                    ZZToast.showError("打开文件失败")
                }
            }
        } ?: let {
            ZZToast.showError("打开文件失败")
        }
    }

    fun getFileUri(context: Context, path: String): Uri? {
        val columns = arrayOf(
                MediaStore.Downloads.DISPLAY_NAME,
                MediaStore.Downloads._ID,
                MediaStore.Downloads.RELATIVE_PATH
        )

        // The path is split at its last slash. For "Download/App/a.pdf" the row must have a
        // RELATIVE_PATH containing "Download/App" and a DISPLAY_NAME equal to "a.pdf".
        val fileName = path.substringBeforeLast("/")
        val name = path.substringAfterLast("/")
        val selectionArgs = arrayOf("%$fileName%", name)
        val cursor =
                context.contentResolver.query(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                        columns,
                        MediaStore.Downloads.RELATIVE_PATH + " LIKE ? AND " + MediaStore.Downloads.DISPLAY_NAME + " = ?",
                        selectionArgs,
                        null
                )
        var targetUri: Uri? = null
        if (cursor != null) {
            // Only the first match is used; no cursor or no match gives null.
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(cursor.getColumnIndex(MediaStore.Downloads._ID))
                targetUri = Uri.withAppendedPath(MediaStore.Downloads.EXTERNAL_CONTENT_URI, "" + id)
            }
            cursor.close()
        }

        return targetUri
    }
}
