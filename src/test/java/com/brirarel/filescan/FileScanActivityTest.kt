package com.brirarel.filescan

import android.Manifest
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.util.Size
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.brirarel.filescan.util.CaseType
import com.wellelor.ai.lawyer.file.AllFileActivity
import com.wellelor.ai.lawyer.file.FileFolderChooseActivity
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.ai.lawyer.home.HomeV2Activity
import java.io.File
import org.apache.pdfbox.Loader
import org.robolectric.shadows.ShadowDialog
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.Utils
import com.brirarel.filescan.util.FileImageUtil
import com.brirarel.filescan.util.PaperDetectionHelper
import com.brirarel.filescan.widget.DocumentSurfaceView
import com.luck.picture.lib.PictureSelectorStandIn
import com.wellelor.lib.TestBackend
import java.awt.Color
import java.awt.Polygon
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.camera.ImageFileCamera
import standin.camera.ShadowCameraImageReader
import standin.graphics.ShadowMatrixBitmap

/**
 * Drives the document scanner under Robolectric, from camera frame to filed PDF. Shadowed camera
 * image readers serve frames from a PNG that desk draws, setUp resets the shared detection state,
 * and openScanner starts the activity and hands it its surface so the camera opens. The tests then
 * follow each started activity by hand, building it from the recorded intent and passing results
 * back, because Robolectric records activity starts but does not run them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowCameraImageReader::class, ShadowMatrixBitmap::class])
class FileScanActivityTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        TestBackend.start()
        // Granted in advance, so the scanner opens the camera instead of asking for permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Preview 800x600 and a third of it for the page detection
        ShadowCameraImageReader.reset()
        ShadowCameraImageReader.installBackCamera(app, Size(800, 600), Size(320, 240))
        // The detected corners are static and would leak from one test into the next, so they
        // start cleared; the tests later wait for them to be set.
        PaperDetectionHelper.currentMatPoint = null
    }

    /** What the camera sees, 600x800 upright: a light page on a dark desk, or only the desk. */
    private fun desk(withPage: Boolean): String {
        val image = BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            color = Color(40, 40, 40)
            fillRect(0, 0, 600, 800)
            if (withPage) {
                color = Color(235, 235, 225)
                // The corners run clockwise from the top left and stay well inside the frame, so
                // the border and a 5-pixel margin are always desk.
                fillPolygon(Polygon(intArrayOf(120, 480, 500, 90), intArrayOf(140, 110, 690, 700), 4))
            }
            dispose()
        }
        return folder.newFile().also { ImageIO.write(image, "png", it) }.absolutePath
    }

    /** Opens the scanner (from home's scan button if given); its camera starts once the window has made its surface. */
    private fun openScanner(home: HomeV2Activity? = null): FileScanActivity {
        // Home sends the scanner's start through its own button; without a home, the static
        // openActivity is used. Either way only the recorded intent comes out.
        home?.findViewById<View>(com.wellelor.ai.lawyer.R.id.scan_imageView)?.performClick() ?: FileScanActivity.openActivity()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FileScanActivity::class.java.name, intent.component?.className)
        val activity = Robolectric.buildActivity(FileScanActivity::class.java, intent).setup().get()
        val camera = activity.mDatabind.ocvCameraView
        // The fake surface holder never calls its callbacks by itself, so surfaceCreated is sent
        // by hand.
        shadowOf(camera).fakeSurfaceHolder.callbacks.forEach { it.surfaceCreated(camera.holder) }
        // Camera setup finishes asynchronously, and the test goes on once the shadow has counted
        // two image readers.
        TestBackend.awaitMain { ShadowCameraImageReader.readerCount == 2 }
        return activity
    }

    /** The camera view keeps the newest JPEG frame for the shutter; it copies it on another thread. */
    private fun photoKept(camera: DocumentSurfaceView) =
        DocumentSurfaceView::class.java.getDeclaredField("previewBytes").apply { isAccessible = true }.get(camera) != null

    /**
     * Reads the blue byte of the ARGB pixel: the page's 225 passes the 200 bar and the desk's 40
     * does not.
     */
    private fun isLight(bitmap: Bitmap, x: Int, y: Int) = (bitmap.getPixel(x, y) and 0xff) > 200

    @Test
    fun aPhotographedPageIsFoundCroppedAndFiledAsAPdfInTheChosenFolderAndType() {
        // Logs in as a member and creates the folder that the chooser offers later.
        ScanTestUser.login("13800009001", member = true)
        CaseManager.init()
        CaseManager.addCaseFolder("劳动纠纷")
        val homeScreen = Robolectric.buildActivity(HomeV2Activity::class.java).setup()
        val home = homeScreen.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drops whatever home started on its creation, so the check in openScanner reads the
        // scanner's own intent.
        shadowOf(app).clearNextStartedActivities()
        ImageFileCamera.imageFile = desk(withPage = true)
        val scanner = openScanner(home)
        ShadowCameraImageReader.captureFrame()
        // A detected outline and a kept frame arrive separately, so both are awaited before the
        // shutter is pressed.
        TestBackend.awaitMain { PaperDetectionHelper.currentMatPoint != null && photoKept(scanner.mDatabind.ocvCameraView) }

        scanner.mDatabind.takeImageView.performClick()
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ImagePreviewActivity::class.java.name, intent.component?.className)
        var preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
        assertEquals("1/1", preview.mDatabind.progressTextView.text.toString())
        // This is the default name for the filed PDF, and it is checked again on the saved file
        // below.
        assertTrue(FileImageUtil.CREATE_FILE_NAME.startsWith("案件管理 "))

        // 继续添加 comes back to the running scanner, which keeps the first page beside the second
        preview.findViewById<View>(R.id.add_layout).performClick()
        val again = shadowOf(app).nextStartedActivity
        // The scanner is single task, so the add button reaches the running instance through
        // onNewIntent; Robolectric does not route that call, so the test makes it.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.packageManager.getActivityInfo(again.component!!, 0).launchMode)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(scanner, again)
        scanner.mDatabind.takeImageView.performClick()
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The same frame is shot again, so the list now holds two pages.
        assertEquals("2/2", preview.mDatabind.progressTextView.text.toString())

        // The photo shows the desk at its edges; the scan is the page alone, on A4 proportions.
        val page = FileImageUtil.imageList.first()
        val photo = ImageUtils.getBitmap(page.originPath)
        // The original keeps the camera frame's upright 600-pixel width.
        assertEquals(600, photo.width)
        assertTrue(!isLight(photo, 5, 5))
        val scan = ImageUtils.getBitmap(page.cropPath)
        // Integer A4 ratio: a scan 420 pixels wide must be exactly 594 tall.
        assertEquals(scan.width * 297 / 210, scan.height)
        // Points 15 pixels inside three corners and at the centre must all be page, so none of the
        // desk survived the crop.
        listOf(15 to 15, scan.width - 15 to 15, scan.width / 2 to scan.height / 2, 15 to scan.height - 15).forEach { (x, y) ->
            assertTrue("$x,$y", isLight(scan, x, y))
        }

        // 确认: the type first (none chosen is refused), then the folder
        preview.mDatabind.confirmImageView.performClick()
        val typeDialog = ShadowDialog.getLatestDialog()
        typeDialog.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("请选择文件存储类型", ShadowToast.getTextOfLatestToast())
        // Lets the dialog's type list lay out, so its view holders exist.
        shadowOf(Looper.getMainLooper()).idle()
        val types = typeDialog.findViewById<RecyclerView>(R.id.type_recyclerView)
        // Items follow CaseType's declaration order, so the ordinal serves as the adapter
        // position.
        types.findViewHolderForAdapterPosition(CaseType.起诉状.ordinal)!!.itemView.performClick()
        typeDialog.findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choose = shadowOf(preview).nextStartedActivityForResult
        // Later waits look for the next started activity, so stale starts are cleared first.
        shadowOf(app).clearNextStartedActivities()
        assertEquals(FileFolderChooseActivity::class.java.name, choose.intent.component?.className)
        val chooser = Robolectric.buildActivity(FileFolderChooseActivity::class.java, choose.intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // 劳动纠纷, below the pinned folder
        chooser.mDatabind.folderRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        chooser.mDatabind.confirmTextView.performClick()
        // Hands the chooser's result back to the preview, which Robolectric does not do when the
        // chooser finishes.
        shadowOf(preview).receiveResult(choose.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AllFileActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // Homes that earlier tests in this JVM left open hear the scan too, and file the same PDF
        val filed = CaseManager.getFileListInFolder(2, "起诉状").distinctBy { it.localPath }.single()
        assertTrue(filed.name, filed.name.startsWith("案件管理 "))
        assertEquals(1, filed.fileType)
        // Two shutter presses give two PDF pages.
        Loader.loadPDF(File(filed.localPath)).use { assertEquals(2, it.numberOfPages) }
        // Filing also empties the shared page list.
        assertTrue(FileImageUtil.imageList.isEmpty())
        // Home stops hearing events, which later tests post
        homeScreen.pause().stop().destroy()
    }

    @Test
    fun aPagePhotoFromTheAlbumIsCroppedIntoThePreviewToo() {
        // The camera sees no page, so any outline in the result must come from cropping the album
        // photo.
        ImageFileCamera.imageFile = desk(withPage = false)
        val scanner = openScanner()
        PictureSelectorStandIn.nextResult = listOf(desk(withPage = true))
        scanner.mDatabind.openAlbumTextView.performClick()
        TestBackend.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(ImagePreviewActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        val scan = ImageUtils.getBitmap(FileImageUtil.imageList.single().cropPath)
        assertEquals(scan.width * 297 / 210, scan.height)
        // Points just inside opposite corners are page, not desk.
        assertTrue(isLight(scan, 15, 15) && isLight(scan, scan.width - 15, scan.height - 15))
    }

    @Test
    fun theShutterWithoutAPageInSightAsksForOne() {
        ImageFileCamera.imageFile = desk(withPage = false)
        val scanner = openScanner()
        ShadowCameraImageReader.captureFrame()
        // Only the kept frame is awaited, because with no page in sight no outline ever appears.
        TestBackend.awaitMain { photoKept(scanner.mDatabind.ocvCameraView) }

        scanner.mDatabind.takeImageView.performClick()
        assertEquals("请放入合同文件，并摆放整齐", ShadowToast.getTextOfLatestToast())
        // The shutter is refused at once, so no preview screen is started.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }
}
