// Replacement for iText's ImageData (iText's licence rules it out here): the encoded bytes of an image.
package com.itextpdf.io.image;

public class ImageData {
    private final byte[] data;

    ImageData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
