/*
 * Turns a picked URI into a readable file path, copying content-provider data into the cache on
 * the caller's thread.
 */
package com.wellelor.lib.util

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

object FileHelper {
    /**
     * The path of a picked file: a file URI's own path, or for a content URI a copy of its data in
     * the cache folder, under its display name. Null for a null or unreadable URI.
     */
    fun getFileAbsolutePath(context: Context, uri: Uri?): String? {
        uri ?: return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        // Without a display name, the URI's last path segment names the copy; with neither, the
        // result is null.
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return null
        // File(name).name keeps only the last path element, so the copy stays inside picked/. A
        // later pick with the same name overwrites it.
        val file = File(context.cacheDir, "picked/${File(name).name}")
        file.parentFile?.mkdirs()
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { src -> file.outputStream().use { src.copyTo(it) } }
        return file.absolutePath
    }
}
