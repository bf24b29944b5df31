// Replacement for iText's FontProgramFactory (iText's licence rules it out here): the registry of font
// files by alias, which PdfFontFactory.createRegisteredFont reads.
package com.itextpdf.io.font;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FontProgramFactory {
    private static final Map<String, String> REGISTERED = new ConcurrentHashMap<>();

    private FontProgramFactory() {
    }

    /** Registers the font file at path under alias (aliases ignore case). */
    public static void registerFont(String path, String alias) {
        // Only the path is kept here, while iText already reads the font file when registering it.
        REGISTERED.put(alias.toLowerCase(Locale.ROOT), path);
    }

    /** The path registered under alias, or null. */
    public static String getRegisteredPath(String alias) {
        return REGISTERED.get(alias.toLowerCase(Locale.ROOT));
    }
}
