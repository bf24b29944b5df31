// Replacement for iText's PdfWriter (iText's licence rules it out here): the file that a PdfDocument,
// written by Apache PDFBox, is saved to.
package com.itextpdf.kernel.pdf;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class PdfWriter {
    final OutputStream out;

    public PdfWriter(String filename) throws FileNotFoundException {
        this(new File(filename));
    }

    public PdfWriter(File file) throws FileNotFoundException {
        out = new FileOutputStream(file);
    }
}
