/*
 * Moves pictures and corner points between Android and OpenCV forms, so corners found on a reduced
 * picture can be used on the full one. orderCorners fixes the top-left, top-right, bottom-right,
 * bottom-left order that the perspective code destructures. For example, (10,20), (0,0), (0,20),
 * (10,0) come back as (0,0), (10,0), (10,20), (0,20).
 */
package com.brirarel.filescan.util

import android.graphics.Bitmap
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point

/**
 *@describe 图片与 Mat 的转换，角点坐标换算
 */
object MathUtils {

    /**
     * Bitmap 转 Mat：BGR 三通道 (CV_8UC3)，OpenCV 颜色转换所用的顺序；透明度丢弃
     */
    fun bitmapToMat(bitmap: Bitmap): Mat {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val bytes = ByteArray(pixels.size * 3)
        // Taking the low byte first gives BGR: 0xFF336699 stores 0x99, 0x66, 0x33 and drops 0xFF.
        pixels.forEachIndexed { i, color ->
            bytes[i * 3] = color.toByte()
            bytes[i * 3 + 1] = (color shr 8).toByte()
            bytes[i * 3 + 2] = (color shr 16).toByte()
        }
        // Rows come first, height by width, at three bytes per pixel, which matches the byte order
        // written above.
        val mat = Mat(height, width, CvType.CV_8UC3)
        mat.put(0, 0, bytes)
        return mat
    }

    // 整数角点转为浮点角点
    fun toMatOfPointFloat(mat: MatOfPoint): MatOfPoint2f = MatOfPoint2f(*mat.toArray())

    /**
     * 按比例缩放四边形的角点，顺序不变
     */
    fun scaleRectangle(original: MatOfPoint2f, scale: Double): MatOfPoint2f {
        val points = original.toArray().map { Point(it.x * scale, it.y * scale) }
        return MatOfPoint2f(*points.toTypedArray())
    }

    /**
     * 四个角点排成 左上、右上、右下、左下：左上角 x+y 最小，右下角最大；右上角 y-x 最小，左下角最大
     */
    fun orderCorners(corners: List<Point>): List<Point> = listOf(
        corners.minBy { it.x + it.y }, corners.minBy { it.y - it.x },
        corners.maxBy { it.x + it.y }, corners.maxBy { it.y - it.x }
    )
}
