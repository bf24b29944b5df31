// Replacement for iText's PdfDocument (iText's licence rules it out here): an Apache PDFBox document that
// is saved to its writer's file when closed.
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;

import java.io.IOException;

public class PdfDocument {
    private final PdfWriter writer;
    private final PDDocument document = new PDDocument();

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    /** The PDFBox document that the layout writes into. */
    public PDDocument getPdfBoxDocument() {
        return document;
    }

    /** Saves the document to the writer's file; a document with no page gets one blank page. */
    public void close() throws IOException {
        try {
            // iText refuses to close a document with no pages, but here one blank page is added
            // instead.
            if (document.getNumberOfPages() == 0) document.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            document.save(writer.out);
        } finally {
            document.close();
            writer.out.close();
        }
    }
}
