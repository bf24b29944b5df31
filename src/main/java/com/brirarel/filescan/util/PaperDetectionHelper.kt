/*
 * Finds a document outline in a photo with OpenCV and crops the photo to it. getDocSquare(File)
 * loads the bitmap, makes a grey Mat, resets currentMatPoint and calls getDocSquare(Mat). That
 * overload blurs, edge-detects, dilates and traces contours, then keeps convex four-cornered
 * shapes whose checked corners are near right angles and that cover at least 8% of the image. The
 * largest of these under 75% of the image becomes currentMatPoint, which is shared state: when no
 * shape qualifies, the Mat overload returns whatever was stored before. With a quad the File
 * overload passes it to NativeClass.getScannedBitmap, and otherwise it returns the bitmap
 * unchanged.
 */
package com.brirarel.filescan.util

import android.graphics.Bitmap
import com.blankj.utilcode.util.ImageUtils
import java.io.File
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.opencv.core.MatOfInt
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgcodecs.Imgcodecs
import org.opencv.imgproc.Imgproc

/**
 *@describe 矫正和裁切相关工具类
 */
object PaperDetectionHelper {

    var currentMatPoint: MatOfPoint? = null

    // 根据面积大小进行降序排序
    private val AreaDescendingComparator =
        Comparator<MatOfPoint> { pLhs, pRhs ->
            val a0 = Imgproc.contourArea(pLhs)
            // Subtracting in reverse order sorts larger areas first. Math.ceil maps any difference
            // between -1 and 0 to 0, so areas of 10.2 and 10.0 compare as equal.
            val a1 = Imgproc.contourArea(pRhs)
            val difference = a1 - a0
            Math.ceil(difference).toInt()
        }

    // 获取矩形边框
    fun getDocSquare(greyImg: Mat): MatOfPoint? {
        val blurImg = greyImg.clone()
        Imgproc.GaussianBlur(greyImg, blurImg, Size(3.0, 3.0), 0.0)
        val edgeImg = blurImg.clone()
        // Low thresholds of 10 and 20 keep faint edges, such as a light page on a light
        // background.
        Imgproc.Canny(blurImg, edgeImg, 10.0, 20.0)
        val dilateImg = edgeImg.clone()
        // Two dilation passes with the default kernel close small gaps in the edges so the page
        // outline forms one closed contour.
        Imgproc.dilate(
            edgeImg, dilateImg, Mat(),
            Point(-1.0, -1.0), 2, 1, Scalar(1.0)
        )
        val hierarchy = dilateImg.clone()
        val contours: List<MatOfPoint> = ArrayList()
        // 3 is RETR_TREE and 2 is CHAIN_APPROX_SIMPLE. findContours overwrites hierarchy, so its
        // cloned content is never read.
        Imgproc.findContours(dilateImg, contours, hierarchy, 3, 2)
        val largestSquares: MutableList<MatOfPoint> = ArrayList()
        val hull = MatOfInt()
        val approx = MatOfPoint2f()
        approx.convertTo(approx, CvType.CV_32F)
        // For example, an 1000×800 image needs a contour area of at least 64000.
        val minimumSquareSize = greyImg.rows() * greyImg.cols() * 0.08
        for (c in contours) {
            if (Imgproc.contourArea(c) < minimumSquareSize) continue
            Imgproc.convexHull(c, hull)
            val contourPoints = c.toArray()
            // 使用轮廓的全部点进行多边形拟合
            val hullPoints: MutableList<Point> = ArrayList()
            for (point in contourPoints) {
                hullPoints.add(point)
            }
            val hullMat = MatOfPoint2f()
            hullMat.fromList(hullPoints)
            // The tolerance is 2% of the closed perimeter, so a contour 2000 px around may deviate
            // 40 px from the fitted polygon.
            Imgproc.approxPolyDP(
                hullMat, approx,
                0.02 * Imgproc.arcLength(hullMat, true), true
            )
            if (approx.rows() == 4) {
                // 四个点的数据
                val quad = MatOfPoint()
                // The vertices are converted to integer points because isContourConvex and the
                // stored result use MatOfPoint.
                approx.convertTo(quad, CvType.CV_32S)
                // 判断这四个点形成的是否是凸多边形
                if (Imgproc.isContourConvex(quad)) {
                    var maxCosine = 0.0
                    // j = 2, 3 and 4 test the corners at vtx[1], vtx[2] and vtx[3]; the corner at
                    // vtx[0] is not tested.
                    for (j in 2..4) {
                        val vtx = quad.toArray()
                        // 计算点之间的角度
                        val cosine =
                            Math.abs(
                                getAngle(
                                    vtx[j % 4],
                                    vtx[j - 2],
                                    vtx[j - 1]
                                )
                            )
                        maxCosine = Math.max(maxCosine, cosine)
                    }
                    // A cosine below 0.3 means every tested corner lies between about 72.5° and
                    // 107.5°.
                    if (maxCosine < 0.3) {
                        largestSquares.add(quad)
                    }
                }
            }
        }
        if (largestSquares.size > 0) {
            val largestSquareIndex = findLargestSquare(largestSquares, greyImg)
            // If every candidate is at or above 75% of the image, the index is -1 and
            // currentMatPoint keeps its earlier value.
            if (largestSquareIndex != -1) currentMatPoint = largestSquares[largestSquareIndex]
        }
        return currentMatPoint
    }

    /**
     * desc:裁剪图片边框
     */
    fun getDocSquare(file: File): Bitmap {
        val scannedBitmap: Bitmap
        val bitmap = ImageUtils.getBitmap(file)
        val src = MathUtils.bitmapToMat(bitmap)
        val greyImg = src.clone()
        Imgproc.cvtColor(src, greyImg, Imgproc.COLOR_BGR2GRAY)
        // Cleared first so a quad found in an earlier image cannot be returned for this one.
        currentMatPoint = null
        val largestSquare = getDocSquare(greyImg)
        // Null when no quad is found in this image. The bitmap is then returned uncropped.
        if (largestSquare == null) {
            scannedBitmap = bitmap
        } else {
            val nativeClass = NativeClass()
            scannedBitmap = nativeClass.getScannedBitmap(src, largestSquare, 1.0)
        }
        return scannedBitmap
    }

    /**
     * 计算以pt0为顶点的两条边夹角的余弦值
     *
     * @param pt1 第一条边的端点
     * @param pt2 第二条边的端点
     * @param pt0 顶点
     * @return 余弦值
     */
    private fun getAngle(pt1: Point, pt2: Point, pt0: Point): Double {
        val dx1 = pt1.x - pt0.x
        val dy1 = pt1.y - pt0.y
        val dx2 = pt2.x - pt0.x
        val dy2 = pt2.y - pt0.y
        // This is the dot product divided by the product of the two edge lengths. A right angle
        // gives 0, and edges (1,0) and (1,1) give about 0.707. The 1e-10 term keeps the division
        // finite when a point coincides with pt0.
        return (dx1 * dx2 + dy1 * dy2) / Math.sqrt(
            (dx1 * dx1 + dy1 * dy1) * (dx2 * dx2 + dy2 * dy2) + 1e-10
        )
    }

    /**
     * 创建图片
     *
     * @param pMat        mat
     * @param pFilename   name
     */
    private fun createImage(
        pMat: Mat,
        pFilename: String
    ) {
        // imwrite picks the encoding from the file name extension.
        Imgcodecs.imwrite(pFilename, pMat.clone())
    }

    /**
     * 判断是否最大面积
     *
     * @param pSquares 面积
     * @param pImage   mat
     * @return 结果
     */
    private fun findLargestSquare(
        pSquares: List<MatOfPoint>,
        pImage: Mat
    ): Int {
        if (pSquares.isEmpty()) {
            return -1
        }
        // Quads covering 75% or more of the frame are never chosen; for an image of 1000×800 the
        // area must stay below 600000.
        val maximumArea = 0.75 * pImage.cols() * pImage.rows()
        var maxArea = 0.0
        var matIndex = -1

        for ((i,sq) in pSquares.withIndex()) {
            val currentArea = Imgproc.contourArea(sq)
            // The strict comparison means the earlier square wins when two areas tie.
            if (currentArea > maxArea && currentArea < maximumArea) {
                maxArea = currentArea
                matIndex = i
            }
        }
        return matIndex
    }
}
