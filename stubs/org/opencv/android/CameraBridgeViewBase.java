// Replacement for the Android part of OpenCV (not in the JVM build of OpenCV): the camera frame
// types that the scanner's camera view hands to OpenCV.
package org.opencv.android;

import org.opencv.core.Core;
import org.opencv.core.Mat;

public abstract class CameraBridgeViewBase {
    /** One camera frame, as RGBA and as grey. */
    public interface CvCameraViewFrame {
        Mat rgba();

        Mat gray();

        void release();
    }

    /** A frame turned clockwise by 90, 180 or 270 degrees. */
    public static class RotatedCameraFrame implements CvCameraViewFrame {
        private final CvCameraViewFrame mFrame;
        private final int mRotation;
        private final Mat mRgba = new Mat();
        private final Mat mGray = new Mat();

        public RotatedCameraFrame(CvCameraViewFrame frame, int rotation) {
            mFrame = frame;
            mRotation = rotation;
        }

        @Override
        public Mat rgba() {
            return rotate(mFrame.rgba(), mRgba);
        }

        @Override
        public Mat gray() {
            return rotate(mFrame.gray(), mGray);
        }

        private Mat rotate(Mat source, Mat target) {
            switch (mRotation) {
                case 90:
                    Core.rotate(source, target, Core.ROTATE_90_CLOCKWISE);
                    return target;
                case 180:
                    Core.rotate(source, target, Core.ROTATE_180);
                    return target;
                case 270:
                    Core.rotate(source, target, Core.ROTATE_90_COUNTERCLOCKWISE);
                    return target;
                default:
                    return source;
            }
        }

        @Override
        public void release() {
            mRgba.release();
            mGray.release();
        }
    }
}
