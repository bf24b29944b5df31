/*
 * Runs a document scanner screen: it shows a live camera preview, outlines a detected sheet of
 * paper on top of it, and turns either a captured photo or an album image into a cropped scan that
 * is saved before the preview screen opens. Camera frames come in through the camera view's
 * parseGreyMat callback and go to refreshDocSquare. There, detection runs off the main thread, one
 * frame at a time, and the resulting corners are scaled onto squareView. The shutter is refused
 * while PaperDetectionHelper.currentMatPoint is null. When originPath is set, the new scan
 * replaces that stored image instead of being added or updated.
 */
package com.brirarel.filescan

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.brirarel.filescan.databinding.ActivityFileScanBinding
import com.brirarel.filescan.util.FileImageUtil
import com.brirarel.filescan.util.MathUtils
import com.brirarel.filescan.util.NativeClass
import com.brirarel.filescan.util.PaperDetectionHelper
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.util.Permission
import com.wellelor.lib.util.StatEvent
import com.wellelor.lib.util.UserBehaviorUtil
import com.wellelor.lib.util.ZZDialogUtil
import com.wellelor.lib.util.ZZPermissionUtil
import com.wellelor.lib.util.ZZToast
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.opencv.android.OpenCVLoader
import org.opencv.core.Mat

class FileScanActivity : BaseActivity<BaseViewModel, ActivityFileScanBinding>(), View.OnClickListener {

    companion object {
        /**
         * Asks for camera permission first and starts the activity only once it is granted.
         * originPath goes into the extras only when it is non-null. If permission is denied, a
         * dialog is shown whose positive button opens the app's system settings page.
         */
        fun openActivity(originPath: String? = null) {
            ZZPermissionUtil.requestPermission(Permission.摄像头权限, callback = object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    val bundle = bundleOf()
                    originPath?.let {
                        bundle.putString("originPath", it)
                    }
                    ActivityUtils.startActivity(bundle, FileScanActivity::class.java)
                }

                override fun onDenied() {
                    ZZDialogUtil.showMessageDialog(
                        topActivity = ActivityUtils.getTopActivity(),
                        title = "权限提示",
                        message = Permission.摄像头权限.content,
                        positiveText = "去打开",
                        positiveCallback = { PermissionUtils.launchAppDetailsSettings() },
                        negativeText = "取消"
                    )
                }
            })
        }
    }

    /**
     * This is true while a detection job is in flight. Frames that arrive during that time are
     * released and skipped, so at most one detection runs at once.
     */
    private var isProcess = false
    private val nativeClass = NativeClass()
    /**
     * Path of an already stored image that this scan should replace. Null or empty means the
     * result is treated as a new entry.
     */
    private var originPath: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        UserBehaviorUtil.postToService(StatEvent.文件扫描)
        originPath = intent?.getStringExtra("originPath")
        OpenCVLoader.initLocal()
        FileImageUtil.clear()
        mDatabind.titleLayout.titleTextView.text = "扫描文件"
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        mDatabind.ocvCameraView.apply {
            // The frame is cloned because refreshDocSquare always releases the Mat it receives,
            // whether it processes it or skips it. The camera's own frame is left untouched.
            parseGreyMat = {
                val clone = it.clone()
                refreshDocSquare(clone)
            }
            onCameraSize = { width, height ->
                mDatabind.squareView.cameraWidth = min(width.toInt(), height.toInt())
            }
        }
        mDatabind.openAlbumTextView.setOnClickListener(this)
        mDatabind.takeImageView.setOnClickListener(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance picks up the new target path here, so a later save replaces the right
        // image.
        originPath = intent?.getStringExtra("originPath")
    }

    private fun refreshDocSquare(mat: Mat) {
        if (isProcess) {
            mat.release()
            return
        }
        isProcess = true
        // The handler clears the busy flag if detection throws. Without it, one failed frame would
        // stop every later frame from being processed.
        CoroutineScope(CoroutineExceptionHandler { _, _ ->
            isProcess = false
        }).launch(Dispatchers.Main) {
            val point = withContext(Dispatchers.IO){
                try {
                    PaperDetectionHelper.getDocSquare(mat)
                } finally {
                    mat.release()
                }
            }
            isProcess = false
            point?.let {
                mDatabind.squareView.run {
                    // This converts detection coordinates to overlay pixels. For example, an
                    // overlay 1080 wide with trueScale 1 and cameraWidth 720 gives a scale of 1.5.
                    val scale = width * mDatabind.ocvCameraView.trueScale / cameraWidth
                    squarePoint = MathUtils.scaleRectangle(MathUtils.toMatOfPointFloat(it), scale)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The camera view is disabled while the screen is paused and re-enabled in onResume.
        mDatabind.ocvCameraView.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        mDatabind.ocvCameraView.isEnabled = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.open_album_textView -> {
                UserBehaviorUtil.postToService(StatEvent.文件扫描导入)
                selectPicture()
            }

            R.id.take_imageView -> {
                // Capture needs a current outline, because the photo is cropped with these corner
                // points.
                if (PaperDetectionHelper.currentMatPoint == null) {
                    ZZToast.showInfo("请放入合同文件，并摆放整齐")
                    return
                }
                UserBehaviorUtil.postToService(StatEvent.文件扫描拍照)
                showLoading("正在处理照片")
                // Inside the callback, the untouched photo is cached to disk first. It is then
                // warped using the same corner points and trueScale that drove the overlay.
                mDatabind.ocvCameraView.takePhoto { photo ->
                    LogUtils.e("处理照片: " + System.currentTimeMillis())
                    val originFile = FileImageUtil.cacheImage2Local(photo)
                    val scannedBitmap = nativeClass.getScannedBitmap(
                        MathUtils.bitmapToMat(photo),
                        PaperDetectionHelper.currentMatPoint,
                        mDatabind.ocvCameraView.trueScale
                    )
                    LogUtils.e("处理照片结束: " + System.currentTimeMillis())
                    saveAnd2Preview(originFile, scannedBitmap!!)
                }
            }
        }
    }

    /**
     * 选择相册图片
     */
    private fun selectPicture() {
        // For an album image, detection runs on the file in the IO context. Any exception
        // dismisses the loading dialog and shows a failure toast instead.
        FileImageUtil.selectImageFromAlbum(this) { filePath ->
            CoroutineScope(CoroutineExceptionHandler { _, _ ->
                dismissLoading()
                ZZToast.showInfo("照片处理失败")
            }).launch(Dispatchers.Main) {
                showLoading("正在处理照片")
                val getScannedBitmap = withContext(Dispatchers.IO){
                    PaperDetectionHelper.getDocSquare(File(filePath))
                }
                saveAnd2Preview(filePath, getScannedBitmap)
            }
        }
    }

    /**
     * 保存扫描后的图片并展示
     * @param originFile 原始图片路径
     * @param bitmap Bitmap
     */
    private fun saveAnd2Preview(originFile: String, bitmap: Bitmap) {
        // The scan is saved first. Then it either replaces the entry at originPath, with
        // deleteImage's result passed on to addImage, or goes through addOrUpdate. The preview
        // screen opens after both paths.
        val targetFile = FileImageUtil.saveDocumentImage(bitmap)
        dismissLoading()
        originPath?.takeIf { it.isNotEmpty() }?.let {
            val deleteImage = FileImageUtil.deleteImage(it)
            FileImageUtil.addImage(FileImageEntity(originFile, targetFile), deleteImage)
        } ?: run {
            FileImageUtil.addOrUpdate(FileImageEntity(originFile, targetFile))
        }

        ActivityUtils.startActivity(ImagePreviewActivity::class.java)
    }
}
