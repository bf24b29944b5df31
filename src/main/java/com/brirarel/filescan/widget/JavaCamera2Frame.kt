/*
 * Adapts a three-plane YUV camera Image to OpenCV's CvCameraViewFrame. gray views the Y plane
 * directly, while rgba converts into one RGBA Mat that is reused across calls. rgba picks
 * interleaved chroma handling (NV12 or NV21) or planar handling (I420) from the chroma pixel
 * stride. release frees both Mats, but the Image itself is not closed here.
 */
package com.brirarel.filescan.widget

import android.media.Image
import org.opencv.android.CameraBridgeViewBase
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

@Suppress("SameParameterValue")
internal class JavaCamera2Frame(private val image: Image) : CameraBridgeViewBase.CvCameraViewFrame {
    private val rgbaMat = Mat()
    private var grayMat = Mat()

    override fun gray(): Mat {
        val planes = image.planes
        val width = image.width
        val height = image.height
        val pixelStride = planes[0].pixelStride
        val buffer = planes[0].buffer
        val rowStride = planes[0].rowStride
        // The Mat views the Y plane's buffer with its row stride, so it is valid only while the
        // Image is open; each call replaces the previous grayMat.
        grayMat = Mat(
            height,
            width,
            CvType.CV_8UC1,
            buffer,
            rowStride.toLong()
        )
        return grayMat
    }

    override fun rgba(): Mat {
        val planes = image.planes
        val width = image.width
        val height = image.height
        // A chroma pixel stride of 2 means the U and V samples are interleaved in one block.
        if (planes[1].pixelStride == 2) {
            val pixelStrideY = planes[0].pixelStride
            val pixelStrideUV = planes[2].pixelStride
            val bufferY = planes[0].buffer
            val rowStrideY = planes[0].rowStride
            val bufferCb = planes[1].buffer
            val rowStrideCb = planes[1].rowStride
            val bufferCr = planes[2].buffer
            val rowStrideCr = planes[2].rowStride
            val matY = Mat(height, width, CvType.CV_8UC1, bufferY, rowStrideY.toLong())
            val matUV: Mat
            // Each chroma plane is viewed as two-channel rows of width/2 byte pairs; a 640x480
            // frame gives 240 rows of 320 pairs.
            val matCb = Mat(
                height / 2,
                width / 2,
                CvType.CV_8UC2,
                bufferCb,
                rowStrideCb.toLong()
            )
            val matCr = Mat(
                height / 2,
                width / 2,
                CvType.CV_8UC2,
                bufferCr,
                rowStrideCr.toLong()
            )
            // Cb and Cr point into the same interleaved block, and the lower address holds the
            // first byte of each pair. If Cr comes after Cb, the layout is UVUV (NV12); otherwise
            // it is VUVU (NV21). The lower-addressed Mat serves as the UV plane.
            val addrDiff = matCr.dataAddr() - matCb.dataAddr()
            if (addrDiff > 0) {
                matUV = matCb
                Imgproc.cvtColorTwoPlane(matY, matUV, rgbaMat, Imgproc.COLOR_YUV2RGBA_NV12)
            } else {
                matUV = matCr
                Imgproc.cvtColorTwoPlane(
                    matY,
                    matUV,
                    rgbaMat,
                    Imgproc.COLOR_YUV2RGBA_NV21
                )
            }
        } else {
            // Planar layout: pack Y, then U, then V rows without padding (I420)
            val chromaHeight = height / 2
            // The packed buffer holds the luma plane plus height/2 extra rows for both chroma
            // planes; 640x480 gives 640*720 = 460800 bytes.
            val totalHeight = height + chromaHeight
            val yuv = ByteArray(width * totalHeight)
            val y = planes[0].buffer
            val u = planes[1].buffer
            val v = planes[2].buffer
            val rowStride = planes[0].rowStride
            var pos: Int
            // When luma rows carry no padding, the whole plane is copied in one bulk get.
            if (rowStride == width) {
                pos = width * height
                y.get(yuv, 0, pos)
            } else {
                val rowPadding = rowStride - width
                pos = 0
                for (i in 0 until height) {
                    y.get(yuv, pos, width)
                    pos += width
                    // Padding is skipped only between rows, since the buffer may end right after
                    // the last row's pixels.
                    if (i < height - 1) {
                        y.position(y.position() + rowPadding)
                    }
                }
            }
            val chromaRowStride = planes[1].rowStride
            val chromaWidth = width / 2
            // The padding is taken from plane 1 and applied to both U and V, so both are expected
            // to share that row stride.
            val chromaPadding = chromaRowStride - chromaWidth
            if (chromaPadding == 0) {
                // Each unpadded chroma plane is width*height/4 bytes, for example 76800 for
                // 640x480, written U first and then V.
                val chromaSize = height * width / 4
                u.get(yuv, pos, chromaSize)
                v.get(yuv, pos + chromaSize, chromaSize)
            } else {
                for (i in 0 until chromaHeight) {
                    u.get(yuv, pos, chromaWidth)
                    pos += chromaWidth
                    if (i < chromaHeight - 1) {
                        u.position(u.position() + chromaPadding)
                    }
                }
                for (i in 0 until chromaHeight) {
                    v.get(yuv, pos, chromaWidth)
                    pos += chromaWidth
                    if (i < chromaHeight - 1) {
                        v.position(v.position() + chromaPadding)
                    }
                }
            }
            // The packed bytes form a single-channel Mat 1.5 times the frame height, the layout
            // COLOR_YUV2RGBA_I420 reads.
            val yuvMat = Mat(totalHeight, width, CvType.CV_8UC1)
            yuvMat.put(0, 0, yuv)
            Imgproc.cvtColor(yuvMat, rgbaMat, Imgproc.COLOR_YUV2RGBA_I420, 4)
        }
        return rgbaMat
    }

    /**
     * Frees only the Mats; the Image stays with whoever supplied it.
     */
    override fun release() {
        rgbaMat.release()
        grayMat.release()
    }
}
