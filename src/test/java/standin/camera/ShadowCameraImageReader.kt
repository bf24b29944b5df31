// Test wiring of the camera stand-in (ImageFileCamera) into the framework's camera: a back camera in
// the CameraManager, and ImageReaders that hand out ImageFileCamera's frames when the camera fires.
package standin.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.util.Size
import java.util.concurrent.CopyOnWriteArrayList
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * Extends ShadowImageReader and overrides only listener registration, acquiring and closing; every
 * other call keeps ShadowImageReader's behaviour.
 */
@Implements(ImageReader::class)
class ShadowCameraImageReader : ShadowImageReader() {
    @RealObject
    private lateinit var reader: ImageReader
    /**
     * Kept so that captureFrame can call the same listener on the handler it was registered with;
     * stays null until a listener is set.
     */
    private var listener: ImageReader.OnImageAvailableListener? = null
    private var handler: Handler? = null

    @Implementation
    protected fun setOnImageAvailableListener(listener: ImageReader.OnImageAvailableListener?, handler: Handler?) {
        this.listener = listener
        this.handler = handler
        // Removing first keeps each reader in the list at most once when its listener is set
        // again. Passing null takes the reader out, so readerCount and captureFrame see only
        // readers that have a listener.
        readers.remove(this)
        if (listener != null) readers.add(this)
    }

    /**
     * Both acquire calls return frame(), so the latest image and the next image are served alike;
     * there is no queue of images to drain or run out of.
     */
    @Implementation
    protected fun acquireLatestImage(): Image = frame()

    @Implementation
    protected fun acquireNextImage(): Image = frame()

    @Implementation
    override fun close() {
        // Dropped from the list before the real close, so captureFrame never notifies a reader
        // that has been closed.
        readers.remove(this)
        super.close()
    }

    /**
     * A JPEG reader gets ImageFileCamera's JPEG frame and any other format gets its preview frame,
     * in both cases at this reader's own width and height.
     */
    private fun frame(): Image = if (reader.imageFormat == ImageFormat.JPEG) {
        ImageFileCamera.jpegFrame(reader.width, reader.height)
    } else {
        ImageFileCamera.previewFrame(reader.width, reader.height)
    }

    companion object {
        /**
         * Shared by all tests in the process. CopyOnWriteArrayList lets captureFrame iterate while
         * a reader is added, closed or cleared, without a ConcurrentModificationException.
         */
        private val readers = CopyOnWriteArrayList<ShadowCameraImageReader>()

        /** How many readers wait for frames. */
        val readerCount get() = readers.size

        /** A back camera "0" whose outputs have [sizes]. */
        fun installBackCamera(context: Context, vararg sizes: Size) {
            // Builds characteristics with a back-facing lens and a stream map listing each given
            // size, then registers them in the shadow CameraManager as camera "0".
            val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            val map = StreamConfigurationMapBuilder.newBuilder()
            sizes.forEach { map.addOutputSize(it) }
            shadowOf(characteristics).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build())
            shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        }

        /** One frame of the running capture: every reader's listener is told, on its own handler. */
        fun captureFrame() {
            readers.forEach { shadow ->
                val listener = shadow.listener ?: return@forEach
                // The listener is posted, not called, so it runs only when the handler's looper is
                // run, after captureFrame has returned.
                shadow.handler!!.post { listener.onImageAvailable(shadow.reader) }
            }
        }

        /** Forgets the readers of earlier tests (Robolectric calls no resetter of a test's own shadow). */
        @Resetter
        @JvmStatic
        fun reset() {
            // Leaves readerCount at zero when the next test starts.
            readers.clear()
        }
    }
}
