/*
 * Runs a back-camera preview on this surface while feeding two image streams from one repeating
 * request: small YUV frames that are rotated, turned to grey Mats and handed to parseGreyMat, and
 * full-size JPEG frames whose bytes are kept as the latest snapshot. surfaceCreated starts a
 * camera handler thread, chooses sizes, and posts openCamera; mStateCallback.onOpened then calls
 * startPreView, whose session callback starts the repeating request. takePhoto raises isTakePhoto
 * so both readers drop frames, then decodes the stored JPEG bytes into a rotated Bitmap.
 * surfaceDestroyed closes the session, device and readers and stops the thread.
 */
package com.brirarel.filescan.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.util.Size
import android.view.SurfaceHolder
import android.view.SurfaceView

import com.blankj.utilcode.util.ImageUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.opencv.android.CameraBridgeViewBase
import org.opencv.core.Mat

import kotlin.math.abs

/**
 * 相机预览视图，输出灰度帧并支持拍照
 */
class DocumentSurfaceView: SurfaceView, SurfaceHolder.Callback {

    /**
     * DEFAULT_SCALE only seeds trueScale until the first processed frame replaces it with the
     * measured ratio.
     */
    companion object {
        const val DEFAULT_SCALE = 3
    }

    /**
     * Assigned only in setupCamera when a camera that is not front-facing is found; openCamera
     * reads it.
     */
    private lateinit var mCameraId: String

    private lateinit var mPreviewSize: Size
    private lateinit var mProcessSize: Size
    private lateinit var mCameraThread: HandlerThread
    private lateinit var mCameraHandler: Handler
    private var mCameraDevice: CameraDevice? = null
    private var mCameraCaptureSession: CameraCaptureSession? = null
    private var mCaptureRequest: CaptureRequest? = null
    private var mImageReader: ImageReader? = null  // reader for openCv processing
    private var photoImageReader: ImageReader? = null  // reader for photo capture
    /**
     * Set by takePhoto and reset by startTakePhoto; while true both reader listeners close each
     * image without using it.
     */
    private var isTakePhoto = false
    /**
     * The coroutine copying the latest JPEG frame; startTakePhoto cancels it before decoding
     * previewBytes.
     */
    private var translateJob: Job? = null
    /**
     * Latest JPEG bytes from photoImageReader, overwritten on every frame; takePhoto decodes this
     * instead of issuing a separate capture.
     */
    private var previewBytes: ByteArray? = null

    /* ---------------------- 外部可以设置 ---------------------- */
    /* 1.缩放比例  previewSize -> cvSize */
    var trueScale: Double = DEFAULT_SCALE.toDouble()
    /* 2.读取灰度矩阵后的回调 */
    var parseGreyMat: ((Mat) -> Unit)? = null
    /* 3.相机尺寸的回调 */
    var onCameraSize: ((w: Int, h: Int) -> Unit)? = null

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    init {
        holder.addCallback(this)
    }

    /**
     * ---------------------- 初始化一个常驻的线程 ----------------------
     */
    private fun startCameraThread() {
        mCameraThread = HandlerThread("CameraThread")
        mCameraThread.start()
        // Every camera callback and both reader listeners run on this looper, so parseGreyMat is
        // invoked off the main thread.
        mCameraHandler = Handler(mCameraThread.looper)
    }

    // ---------------------- 1.Surface创建 ---------------------
    /**
     * 1. 打开相机，建立连接
     * 2.查看相机设备所有能力组合
     * 3. 实时预览大小
     * 4.处理大小
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        startCameraThread()
        setupCamera()
        // Opening is deferred to a later main-thread message, so it runs after surfaceCreated
        // returns and after setupCamera has set mCameraId.
        post {  // 放入主线程消息队列后再打开相机
            openCamera()
        }
    }

    private fun setupCamera() {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            for (cId in cameraManager.cameraIdList) {
                // ---- 2.查看所有能力 -------
                val cameraCharacteristics = cameraManager.getCameraCharacteristics(cId)
                val lens = cameraCharacteristics[CameraCharacteristics.LENS_FACING]
                // Front cameras are skipped; the loop stops at the first other camera, so only one
                // camera is ever configured.
                if (lens != null && CameraCharacteristics.LENS_FACING_FRONT == lens) { // 不获取前置摄像头
                    continue
                }
                // 获取输出尺寸配置
                val map = cameraCharacteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                checkNotNull(map)
                val sizeMap = map.getOutputSizes(ImageReader::class.java)
                // ---- 3.最适合的实时预览尺寸(4:3) -------
                mPreviewSize = getOptimalSize(sizeMap)
                // ---- 4.最适合的处理尺寸，供算法运行 -------
                mProcessSize = findApproachSize(sizeMap)
                // Fixes the surface buffer to the preview size; surfaceChanged is therefore left
                // empty.
                holder.setFixedSize(mPreviewSize.width, mPreviewSize.height)
                onCameraSize?.invoke(mPreviewSize.width, mPreviewSize.height) // 通知
                mCameraId = cId  // 设置一个相机ID
                break
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    // 查找最佳展示尺寸，比例满足(4:3)
    private fun getOptimalSize(sizeMap: Array<Size>): Size {
        // Takes the tallest size whose width:height is exactly 4:3, e.g. from 4032x3024, 1920x1080
        // and 1280x960 it returns 4032x3024; an exception is thrown if no 4:3 size exists.
        return sizeMap
            .sortedByDescending { it.height }
            .filter { it.width * 3 == it.height * 4 }[0]
    }

    // 查找最适合处理的尺寸 1/3，比例满足(4:3)
    private fun findApproachSize(sizeMap: Array<Size>): Size {
        // Depends on mPreviewSize, so getOptimalSize must run first. With a 4032-wide preview the
        // target is 1344: among 4032x3024 (diff 2688), 1280x960 (diff 64) and 640x480 (diff 704)
        // it picks 1280x960.
        val target = mPreviewSize.width / 3
        val tmpList = sizeMap.sortedByDescending { it.height }
            .filter { it.width * 3 == it.height * 4 }
        var retSize = tmpList.first()
        var minSub = abs(target - retSize.width)
        for (size in tmpList.drop(1)) {
            // Strict less-than keeps the earlier, taller size when two widths are equally close.
            if (abs(target - size.width) < minSub) {
                minSub = abs(target - size.width)
                retSize = size
            }
        }
        return retSize
    }

    private fun openCamera() {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            // ---- 5.开启相机 打开 -------
            cameraManager.openCamera(mCameraId, mStateCallback, mCameraHandler)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }


    /* ---------------------- 开启实时帧捕获 ---------------------- */
    /**
     * 实时预览 imgReader imgReader2
     * 创建请求目标的Surface
     * 打开CameraSession
     */
    private fun startPreView() {
        try {
            // ---- 1.显示画面监听，SurfaceHolder -------
            val surface = holder.surface
            // ---- 2.创建预览请求 --------
            val captureDevice = mCameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            // The preview surface is a target of the same request as both readers, so all three
            // streams receive the same repeating frames.
            captureDevice?.addTarget(surface)  // 确定输出目标Surface
            // ---------------------- 回调1 -------------------------
            mImageReader = ImageReader.newInstance(
                mProcessSize.width, mProcessSize.height,
                ImageFormat.YUV_420_888,
                1
            )   // caution:  skip frames
            mImageReader?.setOnImageAvailableListener({
                // With maxImages 1, acquireLatestImage drops stale frames; the image must be
                // closed on every path or the reader stalls.
                val image = it.acquireLatestImage() ?: return@setOnImageAvailableListener
                if (isTakePhoto) { // 拍照时，不操作，释放
                    image.close()
                    return@setOnImageAvailableListener
                }
                // Ratio to map coordinates from the processing frame back to preview pixels, e.g.
                // 4032 / 1280 = 3.15.
                trueScale = mPreviewSize.width / image.width.toDouble()
                val cvFrame = JavaCamera2Frame(image)
                // The back-camera sensor output is rotated 90 degrees so the grey Mat matches the
                // portrait view.
                val rotateFrame = CameraBridgeViewBase.RotatedCameraFrame(cvFrame, 90)  // backCamera is rotate 90
                val grey = rotateFrame.gray()
                parseGreyMat?.invoke(grey)
                // Releases the rotated frame after the callback returns, so parseGreyMat must copy
                // the Mat if it needs it later.
                rotateFrame.release()
                image.close()
            }, mCameraHandler)

            // ---------------------- 回调2 -------------------------
            photoImageReader = ImageReader.newInstance(
                mPreviewSize.width, mPreviewSize.height,
                ImageFormat.JPEG,
                2
            )
            photoImageReader!!.setOnImageAvailableListener({
                val imageReader = it.acquireNextImage() ?: return@setOnImageAvailableListener
                if (isTakePhoto) {  // 拍照时，不操作，释放
                    imageReader.close()
                    return@setOnImageAvailableListener
                }
                // Exceptions in this copy are swallowed; previewBytes then keeps its previous
                // value.
                translateJob = CoroutineScope(CoroutineExceptionHandler { _, _ ->  })
                    .launch(Dispatchers.IO) {
                        val buffer = imageReader.planes[0].buffer
                        // The whole buffer capacity is copied as the JPEG payload.
                        val bytes = ByteArray(buffer.capacity())  // JPEG 数据直接从buffer读取
                        buffer.get(bytes)
                        previewBytes = bytes
                    }
                // The image is closed only after the copy finishes or is cancelled, so its buffer
                // stays valid while it is read.
                translateJob?.invokeOnCompletion { imageReader.close() }
            }, mCameraHandler)

            // ---------------------- 建立一个会话 -------------------------
            val surface1 = mImageReader!!.surface
            val surface2 = photoImageReader!!.surface
            captureDevice?.addTarget(surface1)
            captureDevice?.addTarget(surface2)
            mCameraDevice?.createCaptureSession(
                listOf(surface, surface1, surface2),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigureFailed(session: CameraCaptureSession) {}

                    override fun onConfigured(session: CameraCaptureSession) {
                        // The request is built only once the session exists, after all three
                        // targets were added.
                        mCaptureRequest = captureDevice?.build()  // 开启会话
                        mCameraCaptureSession = session
                        try {
                            // Repeats until the session is closed in surfaceDestroyed; no capture
                            // callback is used.
                            mCameraCaptureSession?.setRepeatingRequest(
                                mCaptureRequest!!,
                                null,
                                mCameraHandler
                            )
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                    }
                }, mCameraHandler
            )
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * ---------------------- 4.开启相机结果回调 ---------------------
     */
    private val mStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            mCameraDevice = camera
            startPreView()
        }

        // On disconnect or error the device is closed and cleared, but the session and readers
        // stay until surfaceDestroyed.
        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraDevice.close()
            mCameraDevice = null
        }

        override fun onError(cameraDevice: CameraDevice, i: Int) {
            cameraDevice.close()
            mCameraDevice = null
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The session is closed before the device, then the readers; quitSafely lets already
        // queued camera messages finish first.
        mCameraCaptureSession?.close()
        mCameraCaptureSession = null
        mCameraDevice?.close()
        mCameraDevice = null
        mImageReader?.close()
        mImageReader = null
        photoImageReader?.close()
        photoImageReader = null
        mCameraThread.quitSafely()
    }

    /**
     * 拍照获取图像
     */
    private fun startTakePhoto(onBitmap: (Bitmap) -> Unit) {
        CoroutineScope(CoroutineExceptionHandler { _, th -> th.printStackTrace()})
            .launch(Dispatchers.Main) {
                val ret = withContext(Dispatchers.IO) {
                    // Cancelling stops a pending copy, so previewBytes is not replaced by a frame
                    // taken after the photo was requested.
                    translateJob?.cancel()
                    previewBytes?.let {  // 处理JPEG
                        val ret = ImageUtils.bytes2Bitmap(it)
                        // Rotates around the centre by 90 degrees, the same turn applied to the
                        // grey frames.
                        ImageUtils.rotate(ret,  90, ret.width / 2f, ret.height / 2f)
                    }
                } ?: run {
                    isTakePhoto = false
                    return@launch
                }
                isTakePhoto = false
                // Runs on the main thread, since the outer coroutine uses Dispatchers.Main.
                onBitmap.invoke(ret)
            }
    }

    // 拍照获取图像
    fun takePhoto(onBitmap: (Bitmap) -> Unit) {
        // Raised before the coroutine starts, so both listeners begin dropping frames right away.
        isTakePhoto = true
        startTakePhoto(onBitmap)
    }

}
