/*
 * Writes a string to a new .txt file named by the current time in the cache directory.
 */
package com.wellelor.lib.util

import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object TxtUtil {

    fun createTxtFile(text: String): File {
        val file = File(Utils.getApp().cacheDir, "${System.currentTimeMillis()}.txt")
        FileIOUtils.writeFileFromString(file, text)
        return file
    }
}
