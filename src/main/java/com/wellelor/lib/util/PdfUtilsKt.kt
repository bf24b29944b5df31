/*
 * Lets a FragmentActivity pick a single document through the system content picker. The result
 * arrives through a GhostFragment that is added to the activity and then removed after the
 * callback runs. The picked path is checked for size and type, and onResult is called only when
 * both checks pass.
 */
@file:JvmName("PdfUtilsKt")

package com.wellelor.lib.util

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.io.File
import me.hgj.jetpackmvvm.util.ActivityMessenger
import me.hgj.jetpackmvvm.util.GhostFragment

//选择文件
fun FragmentActivity.selectFile(
    fileType: String = "${PdfUtils.DOCX}|${PdfUtils.PDF}",
    maxSize: Int = 10,
    onResult: (List<String>) -> Unit
) {
    // 创建文件选择器
    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
        type = fileType
        // The MIME types are split on "|", and the picker filters on this extra.
        putExtra(Intent.EXTRA_MIME_TYPES, fileType.split("|").toTypedArray())
        addCategory(Intent.CATEGORY_OPENABLE)
    }
    val fragmentManager: FragmentManager = supportFragmentManager
    val ghostFragment = GhostFragment()
    // A new request code is used for each launch.
    ActivityMessenger.sRequestCode++
    ghostFragment.init(
        ActivityMessenger.sRequestCode,
        intent,
    ) { result: Intent? ->
        val fileAbsolutePath = FileHelper.getFileAbsolutePath(this, result?.data)
        // A null or empty path ends silently, with no toast and no onResult.
        if (!fileAbsolutePath.isNullOrEmpty()) {
            fileAbsolutePath.let {
                // maxSize is in megabytes, so 10 means 10,485,760 bytes.
                if (File(it).length() > maxSize * 1024 * 1024) {
                    ZZToast.showError("请选择大小不超过${maxSize}M的文件")
                    return@let
                }
                if (!PdfUtils.isValidFormat(it, fileType)) {
                    ZZToast.showError("文件类型错误")
                    return@let
                }
                onResult(listOf(it))
            }
        }
        // The helper fragment is removed after every result, whatever the outcome.
        fragmentManager.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
    }
    fragmentManager
        .beginTransaction()
        .add(ghostFragment, GhostFragment::class.java.simpleName)
        .commitAllowingStateLoss()
}
