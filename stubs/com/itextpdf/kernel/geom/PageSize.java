// Replacement for iText's PageSize (iText's licence rules it out here): a page size in points.
package com.itextpdf.kernel.geom;

public class PageSize {
    /** ISO A4, 210 x 297 mm. */
    public static final PageSize A4 = new PageSize(595, 842);

    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
