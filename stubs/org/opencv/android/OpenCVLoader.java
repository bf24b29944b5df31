// Replacement for the OpenCV Android SDK's OpenCVLoader (its AAR holds Android natives only): loads the
// Linux natives of org.bytedeco opencv, which back the org.opencv Java API on the JVM.
package org.opencv.android;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

public class OpenCVLoader {
    private OpenCVLoader() {
    }

    /** Loads the native OpenCV libraries; false when they can't be loaded on this machine. */
    public static boolean initLocal() {
        try {
            Loader.load(opencv_java.class);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
