// Replacement for iText's PdfFontFactory (iText's licence rules it out here): makes a PdfFont from a font
// file registered with FontProgramFactory.
package com.itextpdf.kernel.font;

import com.itextpdf.io.font.FontProgramFactory;

import java.io.File;
import java.io.IOException;

public final class PdfFontFactory {
    private PdfFontFactory() {
    }

    /** The font registered under alias; an IOException when none is, or its file can't be read. */
    public static PdfFont createRegisteredFont(String alias) throws IOException {
        String path = FontProgramFactory.getRegisteredPath(alias);
        if (path == null) throw new IOException("Font not registered: " + alias);
        return new PdfFont(new File(path));
    }
}
