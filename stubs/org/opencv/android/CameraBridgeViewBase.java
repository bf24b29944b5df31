// Replacement for the frame types of the OpenCV Android SDK's CameraBridgeViewBase (its AAR holds Android
// natives only): the camera frame interface and the frame that rotates another one.
package org.opencv.android;

import org.opencv.core.Core;
import org.opencv.core.Mat;

/**
 * Unlike OpenCV's abstract SurfaceView, this class can't be made or extended: only its nested
 * frame types are usable.
 */
public abstract class CameraBridgeViewBase {
    private CameraBridgeViewBase() {
    }

    /** One camera frame, as a colour and a grey Mat. */
    public interface CvCameraViewFrame {
        Mat rgba();

        Mat gray();

        void release();
    }

    /** A frame turned clockwise by a multiple of 90 degrees. */
    public static class RotatedCameraFrame implements CvCameraViewFrame {
        private final CvCameraViewFrame mFrame;
        private final int mRotation;
        private final Mat mRgbaRotated = new Mat();
        private final Mat mGrayRotated = new Mat();

        public RotatedCameraFrame(CvCameraViewFrame frame, int rotation) {
            mFrame = frame;
            mRotation = ((rotation % 360) + 360) % 360;
        }

        @Override
        public Mat rgba() {
            return rotate(mFrame.rgba(), mRgbaRotated);
        }

        @Override
        public Mat gray() {
            return rotate(mFrame.gray(), mGrayRotated);
        }

        @Override
        public void release() {
            mRgbaRotated.release();
            mGrayRotated.release();
            mFrame.release();
        }

        private Mat rotate(Mat src, Mat dst) {
            switch (mRotation) {
                case 90:
                    Core.rotate(src, dst, Core.ROTATE_90_CLOCKWISE);
                    break;
                case 180:
                    Core.rotate(src, dst, Core.ROTATE_180);
                    break;
                case 270:
                    Core.rotate(src, dst, Core.ROTATE_90_COUNTERCLOCKWISE);
                    break;
                default:
                    src.copyTo(dst);
            }
            return dst;
        }
    }
}
