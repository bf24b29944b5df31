/*
 * Builds PDFs with iText in two ways: one JPEG image per input picture, each scaled to a set pixel
 * width, or a centred title over a body of text set in a bundled Chinese font. It also checks
 * whether a picked file's name matches its MIME string and shows a PDF inside a given container.
 * PDF and DOCX are shared with selectFile, which builds its picker filter from them and calls
 * isValidFormat.
 */
package com.wellelor.lib.util

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.Utils
import com.itextpdf.io.font.FontProgramFactory
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.geom.PageSize
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.itextpdf.layout.element.Paragraph
import com.itextpdf.layout.properties.TextAlignment
import com.wellelor.lib.databinding.LayoutFilePreviewPdfBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

object PdfUtils {

    fun image2Pdf(listFile: List<String>, savePdfPath: String, width: Float = 794f) {
        generatePdf(listFile, savePdfPath, width)
    }

    private fun generatePdf(listFile: List<String>, savePdfPath: String, width: Float) {
        // Creates the parent directories and the empty target before PdfWriter opens it. The
        // Boolean result is ignored.
        FileUtils.createOrExistsFile(savePdfPath) // 确保目录存在
        val writer = PdfWriter(savePdfPath)
        val pdfDoc = PdfDocument(writer)
        // Zero margins on an A4 page let each image reach the page edges. Images are added in list
        // order, and no try block is used, so I/O errors reach the caller.
        val document = Document(pdfDoc, PageSize.A4)

        // 设置页边距为0
        document.setMargins(0f, 0f, 0f, 0f)
        listFile.forEach {
            val bitmap = ImageUtils.getBitmap(it)
            // The same factor is used on both axes to keep the aspect ratio. A 1588×2000 bitmap
            // with width 794 gives a factor of 0.5 and comes out at 794×1000.
            val factor = width / bitmap.width
            val scaledBitmap = ImageUtils.scale(bitmap, factor, factor)
            LogUtils.e("bitmap: width: ${scaledBitmap.width} height: ${scaledBitmap.height}")
            val byteArrayOutputStream = ByteArrayOutputStream()
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)
            val image = Image(ImageDataFactory.createJpeg(byteArrayOutputStream.toByteArray()))
            document.add(image)
        }
        // The PDF is only written out completely once close is called.
        document.close()
    }

    fun text2Pdf(title: String, text: String, cacheSaveName: String): File {
        return generatePdfFile(title, text, cacheSaveName)
    }


    private fun generatePdfFile(title: String, text: String, cacheSaveName: String): File {
        val context = Utils.getApp()
        // The output is named from cacheSaveName in the cache directory, so a second call with the
        // same name overwrites the first file.
        val outputFile = File(context.cacheDir, "$cacheSaveName.pdf")
        try {
            val writer = PdfWriter(outputFile)
            val pdfDoc = PdfDocument(writer)
            val document = Document(pdfDoc)
            //字体
            //字体保存
            val fontFile = File(context.filesDir, "fonts/source_han_serif_cn_regular.otf")
            // The whole assets "fonts" folder is copied into filesDir only when the font file is
            // not there yet. Later calls reuse the copy.
            if (fontFile.exists().not()) {
                ResourceUtils.copyFileFromAssets("fonts", context.filesDir.absolutePath + "/fonts")
            }

            // The font is registered under an alias, and that alias is what createRegisteredFont
            // looks up on the next line.
            FontProgramFactory.registerFont(fontFile.absolutePath, "source_han_serif_cn_regular")
            val chineseFont =
                PdfFontFactory.createRegisteredFont("source_han_serif_cn_regular")
            // 添加标题
            val titleParagraph = Paragraph(title).setFont(chineseFont)
                .setTextAlignment(TextAlignment.CENTER).setBold()
                .setFontSize(28f)
            document.add(titleParagraph)

            // 添加正文
            val textParagraph = Paragraph(text).setTextAlignment(TextAlignment.LEFT)
                .setFont(chineseFont).setFontSize(14f).setMultipliedLeading(1.5f)
            document.add(textParagraph)
            document.close()
            outputFile.setReadable(true)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return outputFile
    }

    const val PDF = "application/pdf"
    const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"

    /**
     * Returns true for a DOCX-type string with a name ending in "docx", or a PDF-type string with
     * a name ending in "pdf", ignoring case. contains also matches the combined "docx|pdf" string
     * from selectFile, so "a.PDF" passes and "a.doc" fails.
     */
    fun isValidFormat(name: String, fileType: String): Boolean {
        return (fileType.contains(DOCX)
                && name.endsWith("docx", ignoreCase = true)) || (
                fileType.contains(
                    PDF
                ) && name.endsWith(
                    "pdf",
                    ignoreCase = true
                )
                )
    }

    fun openFile(context: Context, filePath: String, container: FrameLayout) {
        val binding = LayoutFilePreviewPdfBinding.inflate(LayoutInflater.from(context))
        binding.pdfView.fromFile(File(filePath)).enableAntialiasing(true)
            .load()
        // -1 means MATCH_PARENT. Each call adds one more preview and removes none.
        container.addView(binding.root, ViewGroup.LayoutParams(-1, -1))
    }
}
