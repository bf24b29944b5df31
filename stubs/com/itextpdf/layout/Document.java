// Replacement for iText's layout Document (iText's licence rules it out here): lays images and paragraphs
// out top to bottom on pages of one size, and draws them with Apache PDFBox.
package com.itextpdf.layout;

import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Image;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.properties.TextAlignment;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.pdmodel.font.Standard14Fonts;
import org.apache.pdfbox.pdmodel.graphics.image.JPEGFactory;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.pdmodel.graphics.state.RenderingMode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Document {
    /** Image pixels are taken at 96 per inch: 0.75 point each. */
    private static final float POINTS_PER_PIXEL = 0.75f;

    private final PdfDocument pdfDocument;
    private final PDDocument document;
    private final PageSize pageSize;
    private float top = 36f, right = 36f, bottom = 36f, left = 36f;
    private PDPageContentStream content;
    private boolean pageEmpty;
    private float cursor;
    private final Map<PDFont, Map<Integer, Boolean>> glyphs = new HashMap<>();
    /** Sets the characters that a paragraph's font has no glyph for, where it has them. */
    private final PDFont fallback = new PDType1Font(Standard14Fonts.FontName.HELVETICA);

    public Document(PdfDocument pdfDoc) {
        this(pdfDoc, PageSize.A4);
    }

    public Document(PdfDocument pdfDoc, PageSize pageSize) {
        this.pdfDocument = pdfDoc;
        this.document = pdfDoc.getPdfBoxDocument();
        this.pageSize = pageSize;
    }

    public void setMargins(float top, float right, float bottom, float left) {
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
    }

    /** Places the image below the last element, scaled down to fit the page area, on a new page if it doesn't fit here. */
    public Document add(Image image) {
        try {
            PDImageXObject xObject = JPEGFactory.createFromByteArray(document, image.getImageData().getData());
            float width = xObject.getWidth() * POINTS_PER_PIXEL;
            float height = xObject.getHeight() * POINTS_PER_PIXEL;
            float scale = Math.min(1f, Math.min(areaWidth() / width, areaHeight() / height));
            width *= scale;
            height *= scale;
            room(height);
            content.drawImage(xObject, left, cursor - height, width, height);
            cursor -= height;
            pageEmpty = false;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** Sets the paragraph in lines that fit the page area's width, going on to new pages as they fill. */
    public Document add(Paragraph paragraph) {
        try {
            PDFont font = paragraph.getFont() == null ? fallback : paragraph.getFont().forDocument(document);
            float size = paragraph.getFontSize();
            float lineHeight = size * paragraph.getMultipliedLeading();
            for (String line : lines(paragraph.getText(), font, size)) {
                room(lineHeight);
                float x = left;
                if (paragraph.getTextAlignment() == TextAlignment.CENTER) {
                    x += (areaWidth() - width(font, size, line)) / 2;
                }
                float baseline = cursor - (lineHeight - size) / 2 - size * 0.8f;
                content.beginText();
                if (paragraph.isBold()) {
                    content.setRenderingMode(RenderingMode.FILL_STROKE);
                    content.setLineWidth(size / 30f);
                } else {
                    content.setRenderingMode(RenderingMode.FILL);
                }
                content.newLineAtOffset(x, baseline);
                for (Run run : runs(font, line)) {
                    content.setFont(run.font, size);
                    content.showText(run.text);
                }
                content.endText();
                cursor -= lineHeight;
                pageEmpty = false;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /** Ends the last page and writes the PDF. */
    public void close() {
        try {
            if (content != null) content.close();
            pdfDocument.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private float areaWidth() {
        return pageSize.getWidth() - left - right;
    }

    private float areaHeight() {
        return pageSize.getHeight() - top - bottom;
    }

    /** Starts a page when there is none, or when height doesn't fit below the cursor of a page that holds something. */
    private void room(float height) throws IOException {
        if (content != null && (pageEmpty || cursor - height >= bottom)) return;
        if (content != null) content.close();
        PDPage page = new PDPage(new PDRectangle(pageSize.getWidth(), pageSize.getHeight()));
        document.addPage(page);
        content = new PDPageContentStream(document, page);
        cursor = pageSize.getHeight() - top;
        pageEmpty = true;
    }

    /**
     * The text broken into lines no wider than the page area: at line ends, at spaces, around each CJK
     * character, and inside a word only when it is wider than a line. Characters that neither the font
     * nor the fallback has a glyph for are left out (the substitute CJK font has no Latin letters).
     */
    private List<String> lines(String text, PDFont font, float size) throws IOException {
        List<String> lines = new ArrayList<>();
        float max = areaWidth();
        for (String hard : text.replace("\r\n", "\n").replace('\r', '\n').split("\n", -1)) {
            StringBuilder line = new StringBuilder();
            float lineWidth = 0;
            for (String token : tokens(hard.replace('\t', ' '), font)) {
                float w = width(font, size, token);
                if (line.length() > 0 && lineWidth + w > max) {
                    lines.add(line.toString().stripTrailing());
                    line.setLength(0);
                    lineWidth = 0;
                    if (token.isBlank()) continue;
                }
                if (line.length() == 0 && w > max) {
                    for (int i = 0; i < token.length(); ) {
                        String c = new String(Character.toChars(token.codePointAt(i)));
                        i += c.length();
                        float cw = width(font, size, c);
                        if (line.length() > 0 && lineWidth + cw > max) {
                            lines.add(line.toString());
                            line.setLength(0);
                            lineWidth = 0;
                        }
                        line.append(c);
                        lineWidth += cw;
                    }
                } else {
                    line.append(token);
                    lineWidth += w;
                }
            }
            lines.add(line.toString().stripTrailing());
        }
        return lines;
    }

    /** Runs of spaces, single CJK characters and words, of the characters the font can show. */
    private List<String> tokens(String text, PDFont font) throws IOException {
        List<String> tokens = new ArrayList<>();
        StringBuilder word = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            if (!canShow(font, cp) && !canShow(fallback, cp)) continue;
            boolean space = Character.isWhitespace(cp);
            boolean cjk = isCjk(cp);
            if (word.length() > 0 && (cjk || space != word.toString().isBlank())) {
                tokens.add(word.toString());
                word.setLength(0);
            }
            word.appendCodePoint(cp);
            if (cjk) {
                tokens.add(word.toString());
                word.setLength(0);
            }
        }
        if (word.length() > 0) tokens.add(word.toString());
        return tokens;
    }

    private static boolean isCjk(int cp) {
        Character.UnicodeScript script = Character.UnicodeScript.of(cp);
        return script == Character.UnicodeScript.HAN || script == Character.UnicodeScript.HIRAGANA
                || script == Character.UnicodeScript.KATAKANA || script == Character.UnicodeScript.HANGUL
                || (cp >= 0x3000 && cp <= 0x303f) || (cp >= 0xff00 && cp <= 0xffef);
    }

    private boolean canShow(PDFont font, int cp) {
        return glyphs.computeIfAbsent(font, f -> new HashMap<>()).computeIfAbsent(cp, c -> {
            try {
                font.encode(new String(Character.toChars(c)));
                return true;
            } catch (IOException | IllegalArgumentException e) {
                return false;
            }
        });
    }

    private float width(PDFont font, float size, String text) throws IOException {
        float width = 0;
        for (Run run : runs(font, text)) {
            width += run.font.getStringWidth(run.text) / 1000f * size;
        }
        return width;
    }

    private record Run(PDFont font, String text) {
    }

    /** The text in runs of one font each: the font where it has the glyphs, else the fallback. */
    private List<Run> runs(PDFont font, String text) {
        List<Run> runs = new ArrayList<>();
        StringBuilder run = new StringBuilder();
        boolean inFallback = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            // Characters that the paragraph's font lacks are set in Helvetica here, while iText,
            // given one PdfFont, sets all the text in that font.
            boolean useFallback = font != fallback && !canShow(font, cp);
            if (run.length() > 0 && useFallback != inFallback) {
                runs.add(new Run(inFallback ? fallback : font, run.toString()));
                run.setLength(0);
            }
            inFallback = useFallback;
            run.appendCodePoint(cp);
        }
        if (run.length() > 0) runs.add(new Run(inFallback ? fallback : font, run.toString()));
        return runs;
    }
}
