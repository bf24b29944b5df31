// Replacement for iText's ImageDataFactory (iText's licence rules it out here): wraps JPEG bytes.
package com.itextpdf.io.image;

public final class ImageDataFactory {
    private ImageDataFactory() {
    }

    /** JPEG bytes as image data; bytes that don't start a JPEG are refused. */
    public static ImageData createJpeg(byte[] bytes) {
        if (bytes == null || bytes.length < 3 || (bytes[0] & 0xff) != 0xff || (bytes[1] & 0xff) != 0xd8) {
            throw new IllegalArgumentException("Not JPEG data");
        }
        return new ImageData(bytes);
    }
}
