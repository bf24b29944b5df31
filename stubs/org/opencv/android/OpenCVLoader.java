// Replacement for the OpenCV Android SDK's OpenCVLoader (its AAR holds Android natives only): loads the
// Linux natives of org.bytedeco opencv, which back the org.opencv Java API on the JVM.
package org.opencv.android;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;
import org.opencv.core.Mat;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class OpenCVLoader {
    private OpenCVLoader() {
    }

    /** Loads the native OpenCV libraries; false when they can't be loaded on this machine. */
    public static boolean initLocal() {
        try {
            File jni = new File(Loader.load(opencv_java.class));
            try {
                new Mat().release();
            } catch (UnsatisfiedLinkError e) {
                // A library binds to the first class loader that loads it, and a JVM may hold several
                // (one per Robolectric sandbox): a copy of the library binds it to this one too.
                File copy = new File(jni.getParentFile(),
                        "libopencv_java-" + System.identityHashCode(OpenCVLoader.class.getClassLoader()) + ".so");
                Files.copy(new File(jni.getParentFile(), "libopencv_java.so").toPath(), copy.toPath(),
                        StandardCopyOption.REPLACE_EXISTING);
                copy.deleteOnExit();
                System.load(copy.getAbsolutePath());
                new Mat().release();
            }
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
