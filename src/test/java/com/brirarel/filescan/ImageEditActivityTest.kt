package com.brirarel.filescan

import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.brirarel.filescan.util.FileImageUtil
import com.brirarel.filescan.widget.PolygonView
import com.wellelor.lib.TestBackend
import java.awt.Color
import java.awt.Polygon
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.opencv.android.OpenCVLoader
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Tests the crop screen reached from the preview. openCrop files one photo with no crop yet, taps
 * the preview's crop function and builds ImageEditActivity visible so its views are laid out.
 * outline maps the polygon view's corner handles back to photo pixels, and the test checks them
 * against the drawn page before checking the size of the saved crop.
 */
@RunWith(RobolectricTestRunner::class)
class ImageEditActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The page's corners in the 800x600 photo, clockwise from the top left, against which the
     * detected outline is compared.
     */
    private val page = listOf(200 to 90, 610 to 120, 590 to 520, 170 to 500)

    @Before
    fun setUp() {
        Utils.init(app)
        TestBackend.start()
        // Auto crop runs in OpenCV, so its native library must load or the test stops here.
        assertTrue(OpenCVLoader.initLocal())
        // The page list is static; clearing it makes the photo added in openCrop the only entry.
        FileImageUtil.clear()
    }

    /** An 800x600 photo of a dark desk, with a light page on it or not. */
    private fun photo(withPage: Boolean): String {
        val image = BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(40, 40, 40)
            fillRect(0, 0, 800, 600)
            if (withPage) {
                color = Color(235, 235, 225)
                fillPolygon(Polygon(page.map { it.first }.toIntArray(), page.map { it.second }.toIntArray(), 4))
            }
            dispose()
        }
        return folder.newFile().also { ImageIO.write(image, "png", it) }.absolutePath
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The scanned page's 裁剪 in the preview opens the crop screen on its photo. */
    private fun openCrop(photo: String): ImageEditActivity {
        // An empty crop path means the page has not been cropped yet.
        FileImageUtil.addImage(FileImageEntity(photo, ""))
        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java).setup().get()
        clickItem(preview.mDatabind.functionRecyclerView, ImageFun.getPreviewList().indexOf(ImageFun.裁剪))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ImageEditActivity::class.java.name, intent.component?.className)
        // visible() attaches the window so the views get real sizes, which outline divides by.
        return Robolectric.buildActivity(ImageEditActivity::class.java, intent).setup().visible().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The outline's corners in the photo's pixels. */
    private fun outline(activity: ImageEditActivity): List<Pair<Double, Double>> {
        val image = activity.mDatabind.documentScanner.findViewById<ImageView>(R.id.image)
        val polygon = activity.mDatabind.documentScanner.findViewById<PolygonView>(R.id.polygon_view)
        // Each handle's offset from the image view's corner is scaled by 800/width and 600/height;
        // a handle at the view's horizontal centre maps to x 400.
        return polygon.points.map {
            (it.x - image.left) * 800.0 / image.width to (it.y - image.top) * 600.0 / image.height
        }
    }

    @Test
    fun autoCropOutlinesThePageAndTheCropIsKeptForThePdf() {
        val activity = openCrop(photo(withPage = true))
        clickItem(activity.mDatabind.functionRecyclerView, ImageFun.getCropList().indexOf(ImageFun.自动裁剪))

        val corners = outline(activity)
        // Every drawn corner needs a detected corner within 12 pixels on both axes, in any order.
        page.forEach { (x, y) ->
            assertTrue("$x,$y in $corners", corners.any { abs(it.first - x) < 12 && abs(it.second - y) < 12 })
        }

        activity.mDatabind.confirmImageView.performClick()
        assertTrue(activity.isFinishing)
        val cropped = FileImageUtil.imageList.single()
        // As wide as the page's longer edge across, on A4 proportions
        val saved = ImageUtils.getBitmap(cropped.cropPath)
        // The bottom edge, from 170 to 590, is 420 wide and the top edge about 411, so the longer
        // gives 420 within 14 pixels, and the height must then be 420 * 297 / 210 = 594.
        assertEquals(420.0, saved.width.toDouble(), 14.0)
        assertEquals(saved.width * 297 / 210, saved.height)
    }
}
