// Replacement for libpag (its natives are Android-only): a .pag file read from the assets. Its frames
// are not decoded: the views that play it show nothing.
package org.libpag;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class PAGFile extends PAGComposition {
    private final String mPath;
    private final byte[] mData;

    private PAGFile(String path, byte[] data) {
        mPath = path;
        mData = data;
    }

    /** The file in the assets, or null when it is missing. */
    public static PAGFile Load(AssetManager manager, String fileName) {
        try (InputStream in = manager.open(fileName)) {
            // Any bytes load here; libpag's Load also gives null when the data isn't a valid PAG
            // file.
            return new PAGFile(fileName, in.readAllBytes());
        } catch (IOException e) {
            return null;
        }
    }

    public String path() {
        return mPath;
    }

    public int length() {
        return mData.length;
    }
}
