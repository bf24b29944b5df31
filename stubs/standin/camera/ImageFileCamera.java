// Stand-in for the device's back camera: hands the frames that an ImageReader would get (YUV_420_888
// preview frames, JPEG photos), decoded from the image file that the setting or a test names.
package standin.camera;

import android.graphics.ImageFormat;
import android.media.Image;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

import javax.imageio.ImageIO;

public final class ImageFileCamera {
    /** The picture in front of the camera, upright as a person sees it; the setting camera.image.file. */
    public static volatile String imageFile = System.getProperty("camera.image.file");

    private ImageFileCamera() {
    }

    /**
     * A preview frame of width x height in NV21 order, as phones give it: semi-planar, V before U, so
     * that the U and V planes share one buffer with a pixel stride of 2.
     */
    public static Image previewFrame(int width, int height) throws IOException {
        int[] argb = sensorPixels(width, height);
        int cw = width / 2, ch = height / 2;
        ByteBuffer y = ByteBuffer.allocateDirect(width * height);
        ByteBuffer vu = ByteBuffer.allocateDirect(cw * ch * 2);
        for (int i = 0; i < width * height; i++) {
            int c = argb[i];
            y.put(i, (byte) ((66 * r(c) + 129 * g(c) + 25 * b(c) + 128 >> 8) + 16));
        }
        for (int j = 0; j < ch; j++) {
            for (int i = 0; i < cw; i++) {
                int c = argb[(j * 2) * width + i * 2];
                int u = (-38 * r(c) - 74 * g(c) + 112 * b(c) + 128 >> 8) + 128;
                int v = (112 * r(c) - 94 * g(c) - 18 * b(c) + 128 >> 8) + 128;
                vu.put((j * cw + i) * 2, (byte) v);
                vu.put((j * cw + i) * 2 + 1, (byte) u);
            }
        }
        ByteBuffer u = vu.duplicate();
        u.position(1);
        // Every row stride equals the width, while camera buffers may pad each row past it, so
        // these frames never carry that padding.
        Plane[] planes = {new Plane(y, width, 1), new Plane(u.slice(), width, 2), new Plane(vu.duplicate(), width, 2)};
        return new Frame(ImageFormat.YUV_420_888, width, height, planes);
    }

    /** A photo of width x height as JPEG bytes in its one plane. */
    public static Image jpegFrame(int width, int height) throws IOException {
        BufferedImage sensor = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        sensor.setRGB(0, 0, width, height, sensorPixels(width, height), 0, width);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(sensor, "jpg", out);
        byte[] bytes = out.toByteArray();
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes).rewind();
        return new Frame(ImageFormat.JPEG, width, height, new Plane[]{new Plane(buffer, 0, 0)});
    }

    /**
     * The picture as the sensor of a back camera, mounted a quarter turn off, sees it: turned a quarter
     * counter-clockwise and scaled to width x height.
     */
    private static int[] sensorPixels(int width, int height) throws IOException {
        String path = imageFile;
        BufferedImage picture = path == null ? null : ImageIO.read(new File(path));
        if (picture == null) throw new IOException("no camera picture: " + path);
        BufferedImage sensor = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = sensor.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        g.translate(0, height);
        g.rotate(-Math.PI / 2);
        g.drawImage(picture, 0, 0, height, width, null);
        g.dispose();
        return sensor.getRGB(0, 0, width, height, null, 0, width);
    }

    private static int r(int c) {
        return (c >> 16) & 0xff;
    }

    private static int g(int c) {
        return (c >> 8) & 0xff;
    }

    private static int b(int c) {
        return c & 0xff;
    }

    private static final class Plane extends Image.Plane {
        private final ByteBuffer buffer;
        private final int rowStride;
        private final int pixelStride;

        Plane(ByteBuffer buffer, int rowStride, int pixelStride) {
            this.buffer = buffer;
            this.rowStride = rowStride;
            this.pixelStride = pixelStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return pixelStride;
        }

        @Override
        public ByteBuffer getBuffer() {
            return buffer;
        }
    }

    private static final class Frame extends Image {
        private final int format;
        private final int width;
        private final int height;
        /**
         * Set when the frame object is made, where a camera's Image carries the sensor's capture
         * time.
         */
        private final long timestamp = System.nanoTime();
        private Plane[] planes;

        Frame(int format, int width, int height, Plane[] planes) {
            this.format = format;
            this.width = width;
            this.height = height;
            this.planes = planes;
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Image.Plane[] getPlanes() {
            if (planes == null) throw new IllegalStateException("Image is already closed");
            return planes;
        }

        @Override
        public void close() {
            // Only drops the planes: with no reader behind these frames, any number may be open at
            // once, while an ImageReader refuses more than its maxImages.
            planes = null;
        }
    }
}
