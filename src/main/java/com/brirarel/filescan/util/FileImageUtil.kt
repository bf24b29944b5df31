/*
 * Holds the scan session's shared state, an ordered list of FileImageEntity items plus
 * CREATE_FILE_NAME, and clear() resets both. Images enter through PictureSelector wrappers for the
 * camera, a single album pick or a multiple album pick. These hand chosen file paths to callbacks,
 * and callers then add entries with addImage or addOrUpdate. Bitmaps are written as JPEG files
 * under cacheDir/case, while saveDocumentImage first rescales them to A4 proportions. Because this
 * is an object, every caller reads and edits the same list.
 */
package com.brirarel.filescan.util

import android.content.Context
import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.brirarel.filescan.FileImageEntity
import com.wellelor.lib.util.GlideEngine
import com.wellelor.lib.util.LubanCompressFileEngine
import com.wellelor.lib.util.ZZPermissionDescriptionListener
import com.wellelor.lib.util.ZZSandboxEngine
import java.io.File

object FileImageUtil {

    // 扫描后文件集合
    val imageList = mutableListOf<FileImageEntity>()


    /**
     * Appended to filesDir for getSaveDir and to cacheDir for the cached crop and origin images,
     * so the two sets of files live in different roots.
     */
    private const val SAVE_DIR = "/case"
    const val IMG = 0
    const val PDF = 1
    const val WORD = 2

    // 获取文件类型
    fun getFileType(filePath: String): Int {
        // Suffix checks ignore case, so "a.PDF" gives PDF. Any other ending, including "png" or
        // "doc", falls through to IMG.
        return when {
            filePath.endsWith("pdf", true) -> PDF
            filePath.endsWith("docx", true) -> WORD
            else -> IMG
        }
    }

    // 创建默认文件名
    fun createDefaultFileName(): String {
        // The time has minute precision, so two calls within the same minute return the same name.
        val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
        val timeStr = TimeUtils.getNowString(sdf)
        return "案件管理 $timeStr"
    }

    /**
     * Empty by default and after clear().
     */
    var CREATE_FILE_NAME = ""

    // 获取文件保存文件夹
    fun getSaveDir() = Utils.getApp().filesDir.absolutePath + SAVE_DIR
    /**
     * JvmName is needed because the default getter name would clash with the getSaveDir() function
     * on the JVM. The path is rebuilt on each read.
     */
    @get:JvmName("saveDir") val saveDir get() = getSaveDir()

    // 清除数据
    fun clear() {
        CREATE_FILE_NAME = ""
        imageList.clear()
    }

    // 保存裁切后的文件
    fun saveImage2Local(bitmap: Bitmap): String {
        // The millisecond timestamp names the file, so two saves in the same millisecond would
        // share a path. The boolean from ImageUtils.save is not checked, so the path is returned
        // whatever the write outcome.
        val file = File(Utils.getApp().cacheDir.absolutePath + SAVE_DIR, "crop-${System.currentTimeMillis()}.jpg")
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 80)
        return file.absolutePath
    }

    // 缓存原图
    fun cacheImage2Local(bitmap: Bitmap): String {
        // The "origin-" prefix separates uncropped copies from the "crop-" files in the same cache
        // folder.
        val file = File(Utils.getApp().cacheDir.absolutePath + SAVE_DIR, "origin-${System.currentTimeMillis()}.jpg")
        ImageUtils.save(bitmap, file, Bitmap.CompressFormat.JPEG, 80)
        return file.absolutePath
    }

    /**
     * With a position, the item is inserted before the current element at that index. Valid
     * positions run from 0 to size, and anything else throws IndexOutOfBoundsException.
     */
    fun addImage(fileImage: FileImageEntity, position: Int? = null) {
        // 添加图片到集合同时保存图片路径，用于创建Pdf
        if (position != null)
            imageList.add(position, fileImage)
        else imageList.add(fileImage)
    }

    // 添加或更新图片
    fun addOrUpdate(fileImage: FileImageEntity) {
        // contains relies on FileImageEntity equality, so an entry already present is left
        // untouched.
        if (imageList.contains(fileImage)) return
        // Only the first entry with the same originPath is matched. Only its cropPath is replaced,
        // and the other fields of the incoming entity are dropped.
        val imgEntity = imageList.find {
            it.originPath == fileImage.originPath
        }
        if (imgEntity != null) {
            imgEntity.cropPath = fileImage.cropPath
        } else {
            imageList.add(fileImage)
        }
    }

    // 获取文件项
    fun getItem(position: Int) = imageList[position]

    // 删除扫描图片
    fun deleteImage(position: Int) {
        // Throws IndexOutOfBoundsException when the position is outside 0 until size.
        imageList.removeAt(position)
    }

    /**
     * Removes only the first match and returns its index. When nothing matches it returns size
     * instead, one past the last index: with three items and no match it returns 3.
     */
    fun deleteImage(origin: String): Int {
        val index = imageList.indexOfFirst { it.originPath == origin }
        return if (index >= 0) {
            imageList.removeAt(index)
            index
        } else {
            imageList.size
        }
    }

    /**
     * Removes the first equal entry and does nothing if none is present.
     */
    fun deleteImage(image: FileImageEntity) {
        imageList.remove(image)
    }

    // 保存剪切图片
    fun saveDocumentImage(bitmap: Bitmap, savePath: String? = null, ignoreDirection: Boolean = false): String {
        // Width is kept and only height changes, so the image is stretched rather than cropped. A
        // 2970×2000 landscape image becomes 2970×2100. A 2100-wide portrait image becomes 2970
        // tall. Integer division truncates, a square counts as landscape, and ignoreDirection
        // forces the portrait ratio.
        val width = bitmap.width

        // 宽高必须是*297/210, 横向是210/297
        val height = if (bitmap.width >= bitmap.height && !ignoreDirection) {
            width * 210 / 297
        } else {
            width * 297 / 210
        }

        val newBitmap = ImageUtils.scale(bitmap, width, height)

        // A null or empty savePath sends the file to the cache as a "crop-" JPEG. Otherwise the
        // given path is written at quality 80.
        return (if (savePath.isNullOrEmpty()) {
            File(saveImage2Local(newBitmap))
        } else {
            File(savePath).apply {
                ImageUtils.save(newBitmap, this, Bitmap.CompressFormat.JPEG, 80)
            }
        }).absolutePath
    }

    // 选择多张照片
    fun selectImageFromAlbumMultiple(
        context: Context,
        max: Int = 10,
        onResult: (list: List<String>) -> Unit
    ) {
        // On cancel the empty onCancel runs and onResult is never invoked, so callers get no
        // callback at all.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setPermissionDescriptionListener(
                ZZPermissionDescriptionListener()
            )
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setMaxSelectNum(max)
            .setCompressEngine(LubanCompressFileEngine(1024))
            .isDirectReturnSingle(true)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // Paths come back in the order of the result list.
                    onResult.invoke(result.map { it.availablePath })
                }

                override fun onCancel() {

                }

            })
    }

    // 从相机中获取照片
    fun selectImageFromCamera(
        context: Context,
        onResult: (path: String) -> Unit
    ) {
        PictureSelector.create(context)
            .openCamera(SelectMimeType.ofImage())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSandboxFileEngine(ZZSandboxEngine())
            .apply { setCompressEngine(LubanCompressFileEngine(1024)) }
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first result is used, and an empty result list would throw here.
                    val path = result[0].availablePath
                    onResult.invoke(path)
                }

                override fun onCancel() {

                }

            })
    }

    // 从相册中选择单张照片
    fun selectImageFromAlbum(
        context: Context,
        onResult: (path: String) -> Unit
    ) {
        // SINGLE mode with isDirectReturnSingle returns as soon as one image is picked, so result
        // normally holds one item.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setSandboxFileEngine(ZZSandboxEngine())
            .setPermissionDescriptionListener(ZZPermissionDescriptionListener())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .setCompressEngine(LubanCompressFileEngine(1024))
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    val path = result[0].availablePath
                    onResult.invoke(path)
                }

                override fun onCancel() {

                }

            })
    }
}
