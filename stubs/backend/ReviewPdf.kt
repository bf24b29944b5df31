// Stand-in backend (see BackendServer): a checked contract's text laid out on A4 pages as a PDF, with its
// clauses placed on those pages as the risks that the app marks.
package backend

import org.apache.fontbox.ttf.TTFParser
import org.apache.fontbox.ttf.TrueTypeFont
import org.apache.pdfbox.io.RandomAccessReadBufferedFile
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.font.PDFont
import org.apache.pdfbox.pdmodel.font.PDType0Font
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.font.Standard14Fonts
import java.io.ByteArrayOutputStream
import java.io.File

/** The app's own font (its assets), which holds the Chinese characters; null when it is not there. */
private val font: TrueTypeFont? by lazy {
    File("src/main/assets/fonts/source_han_serif_cn_regular.otf").takeIf { it.exists() }
        ?.let { TTFParser().parse(RandomAccessReadBufferedFile(it)) }
}

/**
 * Lays out [paragraphs] on A4 pages, 12 points a character, 18 a line; the characters the app's font has no
 * glyph for (it has no Latin letters or digits) are set in Helvetica, and those neither has are left out.
 * Returns the PDF and, for each paragraph, its boxes: pageNum from 1 and box [x, y, w, h] in points from the
 * page's top left, one box for each page it covers. Null when the font is missing.
 */
internal fun layoutPdf(paragraphs: List<String>): Pair<ByteArray, List<List<Map<String, Any>>>>? {
    val ttf = font ?: return null
    val (margin, size, lead) = Triple(50f, 12f, 18f)
    val a4 = PDRectangle.A4
    PDDocument().use { doc ->
        val pdFont = synchronized(ttf) { PDType0Font.load(doc, ttf, true) }
        val fonts = HashMap<Char, PDFont?>()
        val helvetica = PDType1Font(Standard14Fonts.FontName.HELVETICA)
        fun fontOf(c: Char) = fonts.getOrPut(c) { listOf(pdFont, helvetica).firstOrNull { runCatching { it.encode("$c") }.isSuccess } }
        fun widthOf(line: String) = line.sumOf { fontOf(it)!!.getStringWidth("$it").toDouble() }.toFloat() / 1000 * size
        var stream: PDPageContentStream? = null
        var pageNum = 0
        var y = a4.height
        val placed = paragraphs.map { text ->
            val lines = mutableListOf("")
            for (c in text.filter { fontOf(it) != null }) {
                val next = lines.last() + c
                if (lines.last().isNotEmpty() && widthOf(next) > a4.width - 2 * margin) lines.add("$c")
                else lines[lines.size - 1] = next
            }
            val boxes = mutableListOf<Map<String, Any>>()
            for (line in lines) {
                if (y + lead > a4.height - margin) {
                    stream?.close()
                    stream = PDPageContentStream(doc, PDPage(a4).also { doc.addPage(it) })
                    pageNum++
                    y = margin
                }
                val width = widthOf(line)
                val last = boxes.lastOrNull()?.takeIf { it["pageNum"] == pageNum }
                if (last == null) boxes.add(mapOf("pageNum" to pageNum, "box" to listOf(margin, y, width, lead)))
                else (last["box"] as List<*>).let {
                    boxes[boxes.size - 1] = mapOf("pageNum" to pageNum, "box" to listOf(margin, it[1]!!, maxOf(it[2] as Float, width), (it[3] as Float) + lead))
                }
                stream!!.run {
                    beginText(); newLineAtOffset(margin, a4.height - y - size)
                    var at = 0
                    while (at < line.length) {
                        val run = line.substring(at).takeWhile { fontOf(it) == fontOf(line[at]) }
                        setFont(fontOf(line[at]), size); showText(run); at += run.length
                    }
                    endText()
                }
                y += lead
            }
            y += lead / 2
            boxes
        }
        stream?.close()
        val out = ByteArrayOutputStream()
        doc.save(out)
        return out.toByteArray() to placed
    }
}

/**
 * A checked contract's text as a PDF (uploaded; its URL first) and the clauses of [reviewClauses] as risks:
 * a clause found is marked on each paragraph that names it, for the user to check ("一般风险"); a clause
 * missing is a "重大风险" with no place. Null when no PDF can be made.
 */
internal fun Store.locateRisks(name: String, text: String): Pair<String, List<Map<String, Any>>>? {
    val paragraphs = text.lines().map { it.replace(Regex("\\p{Cntrl}"), " ").trim() }.filter { it.isNotEmpty() }
    if (paragraphs.isEmpty()) return null
    val (pdf, placed) = layoutPdf(paragraphs) ?: return null
    val risks = reviewClauses.map { clause ->
        val at = paragraphs.indices.filter { paragraphs[it].contains(clause) }
        if (at.isEmpty()) mapOf("ruleName" to "缺少${clause}条款", "riskName" to "重大风险",
            "predictResult" to "未找到${clause}条款，建议补充。", "tags" to emptyList<Any>())
        else mapOf("ruleName" to "${clause}条款", "riskName" to "一般风险",
            "predictResult" to "合同写有${clause}条款，请核对其内容是否明确、可执行。", "tags" to at.map { mapOf("positions" to placed[it]) })
    }
    return upload(name.substringBeforeLast(".") + ".pdf", pdf) to risks
}
