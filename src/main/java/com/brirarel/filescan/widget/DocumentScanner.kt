/*
 * Keeps an ImageView and a PolygonView outline in step and converts corners between view
 * coordinates and bitmap pixels. setImage stores the bitmap and, after layout, resets the outline
 * to the full picture. autoCrop swaps in a page detected on a reduced copy, reading and restoring
 * PaperDetectionHelper's shared currentMatPoint. getCroppedImage maps the outline back into pixels
 * and warps that area into a new bitmap. All three read bitmap, so autoCrop does nothing and
 * getCroppedImage throws until setImage has run.
 */
package com.brirarel.filescan.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.brirarel.filescan.R
import com.brirarel.filescan.util.MathUtils
import com.brirarel.filescan.util.PaperDetectionHelper
import kotlin.math.hypot
import kotlin.math.max
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

/**
 * The crop screen's picture with a four-corner outline over it: the user drags the corners onto
 * the page, and [getCroppedImage] straightens the outlined area into a rectangle.
 */
class DocumentScanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val imageView: ImageView
    private val polygonView: PolygonView
    private var bitmap: Bitmap? = null
    private var onLoad: ((Boolean) -> Unit)? = null

    init {
        // attachToRoot true puts the layout's views inside this FrameLayout, where findViewById
        // finds them.
        LayoutInflater.from(context).inflate(R.layout.document_scanner, this, true)
        imageView = findViewById(R.id.image)
        polygonView = findViewById(R.id.polygon_view)
    }

    /** Told true while a picture is being prepared and false when it is shown. */
    fun setOnLoadListener(listener: (Boolean) -> Unit) {
        onLoad = listener
    }

    /** Shows [image] with the outline on its edges. */
    fun setImage(image: Bitmap) {
        onLoad?.invoke(true)
        bitmap = image
        imageView.setImageBitmap(image)
        // Posted so that selectAll reads imageView's position after the queued layout work; only
        // then is false reported.
        imageView.post {
            selectAll()
            onLoad?.invoke(false)
        }
    }

    /** The picture's area in the outline's coordinates: left, top, right, bottom. */
    private fun imageBounds(): FloatArray {
        return floatArrayOf(
            imageView.left.toFloat(), imageView.top.toFloat(),
            imageView.right.toFloat(), imageView.bottom.toFloat()
        )
    }

    /** Puts the outline's corners on the picture's corners. */
    fun selectAll() {
        val (l, t, r, b) = imageBounds().toList()
        polygonView.bounds = floatArrayOf(l, t, r, b)
        polygonView.setPoints(listOf(PointF(l, t), PointF(r, t), PointF(r, b), PointF(l, b)))
    }

    /**
     * Puts the outline's corners on the page that the picture shows (found as on the camera
     * screen, on a copy at most 1024 px long); without a page the outline takes the whole picture.
     */
    fun autoCrop() {
        val image = bitmap ?: return
        // This only shrinks: 4000 x 3000 gives scale 3.90625 and a 1024 x 768 copy, while 800 x
        // 600 keeps scale 1.
        val scale = max(1.0, max(image.width, image.height) / 1024.0)
        val small = Bitmap.createScaledBitmap(image, (image.width / scale).toInt(), (image.height / scale).toInt(), true)
        val grey = Mat()
        Imgproc.cvtColor(MathUtils.bitmapToMat(small), grey, Imgproc.COLOR_BGR2GRAY)
        // getDocSquare keeps the camera screen's last page and hands it back when this picture has none
        val cameraPage = PaperDetectionHelper.currentMatPoint
        // Checks identity against the value read before the call, so if the camera page is handed
        // back it counts as no page.
        val page = PaperDetectionHelper.getDocSquare(grey).takeIf { it !== cameraPage }
        // Puts back the value read before getDocSquare, whatever that call left in the shared
        // field.
        PaperDetectionHelper.currentMatPoint = cameraPage
        if (page == null) {
            selectAll()
            return
        }
        val (l, t, r, b) = imageBounds().toList()
        val corners = MathUtils.scaleRectangle(MathUtils.toMatOfPointFloat(page), scale).toList()
        polygonView.bounds = floatArrayOf(l, t, r, b)
        polygonView.setPoints(MathUtils.orderCorners(corners).map {
            // Maps a bitmap pixel to the view: with l = 0, r = 1000 and a 4000 px wide bitmap, x =
            // 2000 lands at 500.
            PointF(l + it.x.toFloat() * (r - l) / image.width, t + it.y.toFloat() * (b - t) / image.height)
        })
    }

    /** The outline's corners in the picture's pixels. */
    private fun getCropPoints(): List<PointF> {
        val image = bitmap ?: return emptyList()
        val (l, t, r, b) = imageBounds().toList()
        // The divisor is at least 1, so a zero-size view still gives finite factors.
        val sx = image.width / max(1f, r - l)
        val sy = image.height / max(1f, b - t)
        // This is the inverse of autoCrop's mapping: view x = 500 with l = 0 and sx = 4 gives
        // pixel 2000.
        return polygonView.points.map { PointF((it.x - l) * sx, (it.y - t) * sy) }
    }

    /**
     * The outlined area, straightened by a perspective transform into a rectangle as wide as the
     * longer of its top and bottom edges and as high as the longer of its sides.
     */
    fun getCroppedImage(): Bitmap {
        val image = requireNotNull(bitmap) { "no image set" }
        // Corners arrive in the order selectAll and autoCrop set them: top-left, top-right,
        // bottom-right, bottom-left.
        val (tl, tr, br, bl) = getCropPoints()
        // toInt truncates. For tl (100,100), tr (500,120), br (520,700) and bl (80,680), the edges
        // are 400.5 and 440.5, so width is 440; both sides are 580.3, so height is 580.
        val width = max(hypot(tr.x - tl.x, tr.y - tl.y), hypot(br.x - bl.x, br.y - bl.y)).toInt().coerceAtLeast(1)
        val height = max(hypot(bl.x - tl.x, bl.y - tl.y), hypot(br.x - tr.x, br.y - tr.y)).toInt().coerceAtLeast(1)
        val matrix = Matrix()
        // Four point pairs fix a full perspective mapping of each corner onto the width x height
        // rectangle.
        matrix.setPolyToPoly(
            floatArrayOf(tl.x, tl.y, tr.x, tr.y, br.x, br.y, bl.x, bl.y), 0,
            floatArrayOf(0f, 0f, width.toFloat(), 0f, width.toFloat(), height.toFloat(), 0f, height.toFloat()), 0, 4
        )
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(image, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }
}
