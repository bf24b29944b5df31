/*
 * Resolves each URI to a file through FileHelper, then decodes it at a power-of-two sample size
 * and re-encodes it as JPEG at falling quality. Results go back through the selector's callback,
 * keyed by the URI string.
 */
package com.wellelor.lib.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.ThreadUtils
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Shrinks picked pictures larger than [ignoreKb] KB, off the main thread: the longer side down to
 * 1920 px and JPEG quality down from 80 until the file fits, into the cache (compress/). Smaller
 * files and files that aren't pictures are handed back as they are.
 */
class LubanCompressFileEngine(private val ignoreKb: Int) : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {
        ThreadUtils.getIoPool().execute {
            // Callbacks run on the IO pool thread, one per URI in source order. A null value means
            // the URI gave no file.
            source.forEach { uri -> call.onCallback(uri.toString(), compress(context, uri)) }
        }
    }

    private fun compress(context: Context, uri: Uri): String? {
        val file = File(FileHelper.getFileAbsolutePath(context, uri) ?: return null)
        if (file.length() <= ignoreKb * 1024L) return file.absolutePath
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        // A failed bounds decode leaves outWidth non-positive, so files that aren't pictures are
        // returned unchanged.
        if (bounds.outWidth <= 0) return file.absolutePath
        var sample = 1
        // Doubles the sample while half the longer side is still at least 1920. A 4000 px side
        // gives sample 2 and 2000 px; a 3000 px side keeps sample 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1920) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file.absolutePath
        val out = ByteArrayOutputStream()
        var quality = 80
        // Tries quality 80, 70, 60, 50 and 40 at most, and keeps the last result even if it is
        // still over the limit.
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (out.size() > ignoreKb * 1024 && quality >= 40)
        bitmap.recycle()
        // The timestamp stops repeated compressions of the same name from overwriting each other.
        val target = File(context.cacheDir, "compress/${file.nameWithoutExtension}_${System.currentTimeMillis()}.jpg")
        target.parentFile?.mkdirs()
        target.writeBytes(out.toByteArray())
        return target.absolutePath
    }
}
