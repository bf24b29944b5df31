// Replacement for iText's Paragraph (iText's licence rules it out here): a text and how a Document sets it.
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.properties.TextAlignment;

public class Paragraph {
    final String text;
    PdfFont font;
    TextAlignment alignment = TextAlignment.LEFT;
    boolean bold;
    float fontSize = 12f;
    float multipliedLeading = 1.2f;

    public Paragraph(String text) {
        this.text = text;
    }

    public Paragraph setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Paragraph setTextAlignment(TextAlignment alignment) {
        this.alignment = alignment;
        return this;
    }

    /** Bold drawn by stroking the glyphs' outlines as well as filling them. */
    public Paragraph setBold() {
        this.bold = true;
        return this;
    }

    public Paragraph setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /** The line height, as a multiple of the font size. */
    public Paragraph setMultipliedLeading(float leading) {
        this.multipliedLeading = leading;
        return this;
    }

    public String getText() {
        return text;
    }

    public PdfFont getFont() {
        return font;
    }

    public TextAlignment getTextAlignment() {
        return alignment;
    }

    public boolean isBold() {
        return bold;
    }

    public float getFontSize() {
        return fontSize;
    }

    public float getMultipliedLeading() {
        return multipliedLeading;
    }
}
