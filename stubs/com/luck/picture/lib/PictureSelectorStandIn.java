// Test hook of the PictureSelector stand-in (basic.PictureSelector): what the gallery or camera gives.
package com.luck.picture.lib;

import java.util.List;

public final class PictureSelectorStandIn {
    /**
     * The image files the next gallery pick or camera shot hands back; the pick takes them and leaves
     * null. While null or empty, the pick is cancelled (onCancel).
     */
    public static volatile List<String> nextResult;

    private PictureSelectorStandIn() {
    }

    public static synchronized List<String> take() {
        List<String> result = nextResult;
        nextResult = null;
        return result;
    }
}
