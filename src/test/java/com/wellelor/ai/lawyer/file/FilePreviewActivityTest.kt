/*
 * Follows a stored case file from the list of all files into its preview screen, then through its
 * download. setUp starts Utils, TestBackend, TestMediaStore and CaseManager before any activity is
 * built, because the preview helper records the file through CaseManager and the list reads it
 * back. The helper writes the file into FileImageUtil's save directory under one name, records it
 * under another, and clicks its row. It then builds FilePreviewActivity from the intent that click
 * started. Each test checks what the preview shows, then checks that the downloaded bytes equal
 * the stored file.
 */
package com.wellelor.ai.lawyer.file

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.brirarel.filescan.util.FileImageUtil
import com.github.barteksc.pdfviewer.PDFView
import com.wellelor.ai.lawyer.file.realm.CaseManager
import com.wellelor.lib.TestBackend
import com.wellelor.lib.TestMediaStore
import java.io.File
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A stored file's preview and its download. */
@RunWith(RobolectricTestRunner::class)
class FilePreviewActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Utils.init(app)
        TestBackend.start()
        TestMediaStore.install()
        CaseManager.init()
    }

    /**
     * Runs every task queued on the main looper, so the list's rows are bound before a view holder
     * is looked up.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A file kept in the case folder under its record's [name]; opens its preview from the list of all files. */
    private fun preview(name: String, stored: String, fileType: Int, write: (File) -> Unit): FilePreviewActivity {
        // The stored file name differs from the record's display name; the download assertions
        // rely on this to show the saved file takes the display name. The parent directory is
        // created first because write needs it.
        val copy = File(FileImageUtil.getSaveDir(), stored).apply { parentFile!!.mkdirs(); write(this) }
        CaseManager.addCaseFile(name, 0, "", fileType, copy.absolutePath)
        val all = Robolectric.buildActivity(AllFileActivity::class.java).setup().get()
        idle()
        // The row at adapter position 1 is clicked; the assertion below checks that this click
        // started FilePreviewActivity before its intent is reused.
        all.mDatabind.fileRecyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(FilePreviewActivity::class.java.name, intent.component?.className)
        // Building from the captured intent gives the preview exactly the extras the list sent.
        return Robolectric.buildActivity(FilePreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun aPdfIsShownAndItsDownloadIsWrittenToDownloadsUnderItsName() {
        // The test writes a two-page PDF. A 612 by 792 point rectangle, the size of PDFBox's
        // default page, is filled on page one with the default black fill, so the whole first page
        // is black.
        val activity = preview("租赁合同.pdf", "1700000000000.pdf", 1) { file ->
            PDDocument().use { doc ->
                repeat(2) { doc.addPage(PDPage()) }
                PDPageContentStream(doc, doc.getPage(0)).use { it.addRect(0f, 0f, 612f, 792f); it.fill() }
                doc.save(file)
            }
        }
        assertEquals("租赁合同.pdf", activity.mDatabind.titleLayout.titleTextView.text.toString())
        val pdfView = activity.mDatabind.filePreviewLayout.getChildAt(0).findViewById<PDFView>(com.wellelor.lib.R.id.pdf_view)
        // Waits until the view reports both pages. The page count is only set once the document
        // has finished loading.
        TestBackend.awaitMain { pdfView.pageCount == 2 }
        // The first page, filled black, is drawn as rendered (the tests' canvas keeps no pixels, so its bitmap is taken).
        var page: Bitmap? = null
        // Only the first bitmap drawn is kept (page ?: bitmap), so later draw calls cannot replace
        // the first page.
        pdfView.draw(object : Canvas() { override fun drawBitmap(bitmap: Bitmap, src: Rect?, dst: RectF, paint: Paint?) { page = page ?: bitmap } })
        // The centre pixel is black only if the rendered first page itself was drawn.
        assertEquals(Color.BLACK, page?.run { getPixel(width / 2, height / 2) })

        activity.mDatabind.downloadTextView.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "文档下载成功" }
        // The copy is looked up in Downloads under the record's name, not the stored timestamp
        // name, and its bytes must match the stored file.
        val saved = TestMediaStore.download("租赁合同.pdf")!!
        assertArrayEquals(File(FileImageUtil.getSaveDir(), "1700000000000.pdf").readBytes(), saved.readBytes())
    }

    @Test
    fun aWordFileStaysUnshownWithoutTheReadersLicenceButStillDownloads() {
        // Type 2 is paired here with a Word file whose body is plain text. No preview view is
        // added, so the layout has no children.
        val activity = preview("答辩状.docx", "1700000000001.docx", 2) { it.writeText("PK word") }
        assertEquals(0, activity.mDatabind.filePreviewLayout.childCount)

        activity.mDatabind.downloadTextView.performClick()
        TestBackend.awaitMain { ShadowToast.getTextOfLatestToast() == "文档下载成功" }
        // The download copies the file as it is, whether or not a preview was shown.
        assertEquals("PK word", TestMediaStore.download("答辩状.docx")!!.readText())
    }
}
