/*
 * Renders PDFs with PdfUtils and reads them back with PDFBox to check the layout. image2Pdf must
 * stack images on A4 pages and start a new page when the next image does not fit. text2Pdf must
 * copy its font out of the assets into filesDir/fonts, and must spread long text over several
 * pages with the title first.
 */
package com.wellelor.lib.util

import android.graphics.Bitmap
import android.graphics.Color
import com.blankj.utilcode.util.Utils
import java.io.File
import org.apache.pdfbox.Loader
import org.apache.pdfbox.text.PDFTextStripper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PdfUtilsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun imagesStackOnA4PagesAndGoOnWhenAPageIsFull() {
        // At the default 794 px, the first image fills a whole A4 page; the next two share the second.
        val images = listOf(561, 200, 100).mapIndexed { i, height ->
            File(app.cacheDir, "page$i.png").also { file ->
                val bitmap = Bitmap.createBitmap(397, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.GRAY)
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.absolutePath
        }
        // The case folder does not exist in a fresh filesDir, so the test expects image2Pdf to
        // write the file there anyway.
        val pdf = File(app.filesDir, "case/scan.pdf")
        PdfUtils.image2Pdf(images, pdf.absolutePath)
        Loader.loadPDF(pdf).use { doc ->
            assertEquals(2, doc.numberOfPages)
            // 595 is the width of an A4 page in PDF points.
            assertEquals(595f, doc.getPage(0).mediaBox.width)
        }
    }

    @Test
    fun textIsWrittenInTheFontCopiedFromTheAssets() {
        Utils.init(app)
        val file = PdfUtils.text2Pdf("起诉状", "原告张三诉被告李四，请求判令被告支付货款12000元。".repeat(100), "doc")
        assertTrue(File(app.filesDir, "fonts/source_han_serif_cn_regular.otf").exists())
        Loader.loadPDF(file).use { doc ->
            assertTrue(doc.numberOfPages > 1)
            val text = PDFTextStripper().getText(doc)
            assertTrue(text.startsWith("起诉状"))
            assertTrue(text.contains("支付货款12000元"))
        }
    }
}
