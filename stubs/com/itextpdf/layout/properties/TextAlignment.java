// Replacement for iText's TextAlignment (iText's licence rules it out here).
package com.itextpdf.layout.properties;

public enum TextAlignment {
    LEFT,
    /**
     * iText also has RIGHT, JUSTIFIED and JUSTIFIED_ALL, but a Document here centres only CENTER
     * and sets everything else from the left.
     */
    CENTER
}
