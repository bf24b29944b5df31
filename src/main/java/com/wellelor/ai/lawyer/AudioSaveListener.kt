/*
 * Saves synthesized speech for one utterance at a time. init names a PCM file from the utterance
 * id, write sends data to that file in the app cache, and saveComplete copies it into the audio
 * folder under filesDir and deletes the cache copy. If the audio folder already holds that name,
 * init opens no stream, so later writes are skipped and isDestFileExist returns the existing file.
 */
package com.wellelor.ai.lawyer

import com.baidu.tts.listener.FileSaveListener
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class AudioSaveListener : FileSaveListener {

    private var ttsFile: File? = null
    private var ttsFileOutputStream: FileOutputStream? = null
    private var ttsFileBufferedOutputStream: BufferedOutputStream? = null
    private val destDir = Utils.getApp().filesDir.absolutePath + "/audio"
    private val cacheDir = Utils.getApp().cacheDir.absolutePath

    override fun init(utteranceId: Long) {
        // For utteranceId 42 the name is output-42.pcm, used for both the cache file and the saved
        // copy.
        val ttsFileName = "$BASE_NAME${utteranceId}.pcm"

        ttsFile = File(cacheDir, ttsFileName)

        val destFile = File(destDir, ttsFileName)
        if (destFile.exists()) {
            // 不保存已经成功合成的文件。
            return
        }

        try {
            if (!ttsFile!!.exists()) {
                ttsFile!!.createNewFile()
            }
            // The stream opens in append mode, so bytes already in a leftover cache file of the
            // same name are kept and new data follows them.
            val fileOutputStream = FileOutputStream(ttsFile, true)
            ttsFileBufferedOutputStream = BufferedOutputStream(fileOutputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            throw RuntimeException(e)
        }
    }

    override fun isDestFileExist(): File? {
        // Needs init to have set ttsFile first, or the non-null assertion throws.
        val file = File(destDir, ttsFile!!.name)
        return if (file.exists()) {
            file
        } else null
    }

    override fun write(data: ByteArray) {
        try {
            ttsFileBufferedOutputStream?.write(data)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun close() {
        if (ttsFileBufferedOutputStream != null) {
            try {
                ttsFileBufferedOutputStream!!.flush()
                ttsFileBufferedOutputStream!!.close()
                ttsFileBufferedOutputStream = null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (ttsFileOutputStream != null) {
            try {
                ttsFileOutputStream!!.close()
                ttsFileOutputStream = null
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    override fun delete() {
        close()
        ttsFile?.delete()
    }

    override fun saveComplete() {
        try {
            // Any failure in the copy or the delete is swallowed; if the copy fails, the cache
            // file is left in place.
            FileUtils.copy(ttsFile, File(destDir, ttsFile!!.name))
            ttsFile!!.delete()
        } catch (e: Exception) {
        }
    }

    companion object {
        const val BASE_NAME = "output-"
    }
}
