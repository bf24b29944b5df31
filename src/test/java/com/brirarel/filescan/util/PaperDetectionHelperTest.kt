/*
 * Tests PaperDetectionHelper.getDocSquare on made-up pictures: a light quadrilateral on a dark
 * 480x640 ground, saved as a PNG. On one path the picture goes through ImageFileCamera as a
 * 640x480 preview rotated by 90, and the gray Mat must yield four corners or null. On the other
 * path the file itself goes in and a cropped bitmap comes out. OpenCV must load before each test,
 * and currentMatPoint is shared static state, so it is reset first.
 */
package com.brirarel.filescan.util

import com.brirarel.filescan.widget.JavaCamera2Frame
import java.awt.Color
import java.awt.Polygon
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import kotlin.math.hypot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.opencv.android.CameraBridgeViewBase
import org.opencv.android.OpenCVLoader
import org.robolectric.RobolectricTestRunner
import standin.camera.ImageFileCamera

@RunWith(RobolectricTestRunner::class)
class PaperDetectionHelperTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Corners in picture coordinates: top left, top right, bottom right, bottom left. By the
     * shoelace formula the area is 150150 of 307200 pixels, about 49 percent.
     */
    private val page = listOf(90 to 110, 400 to 80, 420 to 540, 70 to 560)

    @Before
    fun setUp() {
        assertTrue(OpenCVLoader.initLocal())
        PaperDetectionHelper.currentMatPoint = null
    }

    /** A 480x640 picture: a light quadrilateral with the given corners on a dark ground. */
    private fun picture(corners: List<Pair<Int, Int>>): File {
        val image = BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(40, 40, 40)
            fillRect(0, 0, 480, 640)
            color = Color(235, 235, 225)
            fillPolygon(Polygon(corners.map { it.first }.toIntArray(), corners.map { it.second }.toIntArray(), 4))
            dispose()
        }
        return folder.newFile().also { ImageIO.write(image, "png", it) }
    }

    @Test
    fun aCameraFrameOfAPageGivesItsFourCorners() {
        ImageFileCamera.imageFile = picture(page).absolutePath
        // The preview is asked for at 640x480 and then rotated by 90. That is what lets the found
        // corners be compared directly with page's 480x640 coordinates.
        val frame = CameraBridgeViewBase.RotatedCameraFrame(JavaCamera2Frame(ImageFileCamera.previewFrame(640, 480)), 90)
        val found = PaperDetectionHelper.getDocSquare(frame.gray())!!.toArray()
        assertEquals(4, found.size)
        page.forEach { (x, y) ->
            assertTrue("corner $x,$y", found.any { hypot(it.x - x, it.y - y) < 8 })
        }
    }

    @Test
    fun anAlbumPhotoIsCroppedToItsPage() {
        val scanned = PaperDetectionHelper.getDocSquare(picture(page))
        // A found page leaves its corners in currentMatPoint.
        assertNotNull(PaperDetectionHelper.currentMatPoint)
        // The longer of each two opposite sides: about 351 wide and 460 high.
        assertEquals(351.0, scanned.width.toDouble(), 12.0)
        assertEquals(460.0, scanned.height.toDouble(), 12.0)
        val centre = scanned.getPixel(scanned.width / 2, scanned.height / 2)
        // The low byte is blue. Above 200 means the centre landed on the page (blue 225), not on
        // the ground (40).
        assertTrue(Integer.toHexString(centre), (centre and 0xff) > 200)

        // A next photo with no page big enough is kept whole, not cut to this one's page
        val whole = PaperDetectionHelper.getDocSquare(picture(listOf(170 to 250, 300 to 250, 300 to 390, 170 to 390)))
        assertEquals(480 to 640, whole.width to whole.height)
    }

    @Test
    fun aPageUnder8PercentOfTheImageIsNone() {
        // This quad is 130x140, or 18200 of 307200 pixels, about 5.9 percent.
        ImageFileCamera.imageFile = picture(listOf(170 to 250, 300 to 250, 300 to 390, 170 to 390)).absolutePath
        val frame = CameraBridgeViewBase.RotatedCameraFrame(JavaCamera2Frame(ImageFileCamera.previewFrame(640, 480)), 90)
        assertNull(PaperDetectionHelper.getDocSquare(frame.gray()))
    }
}
