/*
 * Cuts a page out of a picture with OpenCV. getScannedBitmap scales the detected corners into src,
 * orders them with MathUtils.orderCorners, warps the quad onto an upright rectangle and turns the
 * result into an ARGB bitmap through matToBitmap. Corner order matters, because both the
 * destructuring and the target points assume top-left, top-right, bottom-right, bottom-left.
 */
package com.brirarel.filescan.util

import android.graphics.Bitmap
import kotlin.math.hypot
import kotlin.math.max
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 *@describe 透视矫正：按文档四个角点裁切并拉正
 */
class NativeClass {

    /**
     * 裁切文档
     *
     * @param src    BGR 图片
     * @param points 检测帧上的四个角点；为空或不是四个点时返回整张图片
     * @param scale  检测帧坐标到 src 坐标的比例
     * @return 拉正后的文档图片，宽高取对边中较长的一边
     */
    fun getScannedBitmap(src: Mat, points: MatOfPoint?, scale: Double): Bitmap {
        val corners = points?.toArray()?.takeIf { it.size == 4 } ?: return matToBitmap(src)
        // Scaled into src and kept inside it
        val scaled = corners.map {
            // With scale 2.0 on a 1280 x 960 src, (700, 300) becomes (1279, 600), because x is
            // clamped to the last column.
            Point(
                (it.x * scale).coerceIn(0.0, src.cols() - 1.0),
                (it.y * scale).coerceIn(0.0, src.rows() - 1.0)
            )
        }
        val (topLeft, topRight, bottomRight, bottomLeft) = MathUtils.orderCorners(scaled)
        // A top edge of 300 and a bottom edge of 310 give width 310; the floor of 1 keeps the warp
        // size above zero.
        val width = max(distance(topLeft, topRight), distance(bottomLeft, bottomRight)).coerceAtLeast(1.0)
        val height = max(distance(topLeft, bottomLeft), distance(topRight, bottomRight)).coerceAtLeast(1.0)
        // Each source corner goes to the matching corner pixel, from (0, 0) through (width - 1,
        // height - 1).
        val transform = Imgproc.getPerspectiveTransform(
            MatOfPoint2f(topLeft, topRight, bottomRight, bottomLeft),
            MatOfPoint2f(Point(0.0, 0.0), Point(width - 1, 0.0), Point(width - 1, height - 1), Point(0.0, height - 1))
        )
        val scanned = Mat()
        Imgproc.warpPerspective(src, scanned, transform, Size(width, height))
        return matToBitmap(scanned)
    }

    private fun distance(a: Point, b: Point) = hypot(a.x - b.x, a.y - b.y)

    // BGR 或灰度 Mat 转 Bitmap
    private fun matToBitmap(mat: Mat): Bitmap {
        // One-channel input is widened to BGR so the loop can always read three bytes per pixel.
        val bgr = if (mat.channels() == 1) Mat().also { Imgproc.cvtColor(mat, it, Imgproc.COLOR_GRAY2BGR) } else mat
        val width = bgr.cols()
        val height = bgr.rows()
        val bytes = ByteArray(width * height * 3)
        bgr.get(0, 0, bytes)
        val pixels = IntArray(width * height) {
            // The and 0xff undoes sign extension: byte 0x99 reads as -103 and becomes 153.
            val b = bytes[it * 3].toInt() and 0xff
            val g = bytes[it * 3 + 1].toInt() and 0xff
            val r = bytes[it * 3 + 2].toInt() and 0xff
            (0xff shl 24) or (r shl 16) or (g shl 8) or b
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
