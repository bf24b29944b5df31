package com.wellelor.lib.util

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File

/**
 * Gives a picked file a path the app can read: a content:// source is copied into the app's cache
 * (sandbox/), a file path is used as it is. A copy that fails gives null.
 */
class ZZSandboxEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(context: Context, srcPath: String, mineType: String, call: OnKeyValueResultCallbackListener) {
        if (!srcPath.startsWith("content://")) {
            call.onCallback(srcPath, srcPath)
            return
        }
        // runCatching turns any failure, including a null input stream, into a null result.
        val result = runCatching {
            val uri = Uri.parse(srcPath)
            // An empty name becomes file_ plus the current millis. A file with the same name
            // overwrites the earlier copy.
            val target = File(context.cacheDir, "sandbox/" + DownloadUtils.getFileName(context, uri).ifEmpty { "file_${System.currentTimeMillis()}" })
            target.parentFile?.mkdirs()
            context.contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
            target.absolutePath
        }.getOrNull()
        call.onCallback(srcPath, result)
    }
}
