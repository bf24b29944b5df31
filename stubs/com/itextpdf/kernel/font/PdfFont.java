// Replacement for iText's PdfFont (iText's licence rules it out here): a TrueType font file, embedded as
// a subset into each Apache PDFBox document that uses it.
package com.itextpdf.kernel.font;

import org.apache.fontbox.ttf.TTFParser;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.io.RandomAccessReadBufferedFile;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.WeakHashMap;

public class PdfFont {
    private final TrueTypeFont ttf;
    private final Map<PDDocument, PDFont> loaded = new WeakHashMap<>();

    PdfFont(File file) throws IOException {
        ttf = new TTFParser().parse(new RandomAccessReadBufferedFile(file));
    }

    /** This font as loaded into document. */
    public synchronized PDFont forDocument(PDDocument document) throws IOException {
        PDFont font = loaded.get(document);
        if (font == null) {
            font = PDType0Font.load(document, ttf, true);
            loaded.put(document, font);
        }
        return font;
    }
}
