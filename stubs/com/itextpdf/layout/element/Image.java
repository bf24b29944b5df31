// Replacement for iText's layout Image (iText's licence rules it out here): an image to add to a Document.
package com.itextpdf.layout.element;

import com.itextpdf.io.image.ImageData;

public class Image {
    private final ImageData imageData;

    public Image(ImageData imageData) {
        this.imageData = imageData;
    }

    public ImageData getImageData() {
        return imageData;
    }
}
