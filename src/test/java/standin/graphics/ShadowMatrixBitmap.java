// Test host graphics: Robolectric's legacy bitmaps (its graphics on Linux Arm and x86) keep no pixels for a
// bitmap made through a Matrix (a turned photo); this shadow fills them in, each taken from the source pixel
// that the matrix maps onto it.
package standin.graphics;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyBitmap;

@Implements(Bitmap.class)
public class ShadowMatrixBitmap extends ShadowLegacyBitmap {

    @Implementation
    protected static Bitmap createBitmap(Bitmap src, int x, int y, int width, int height, Matrix matrix, boolean filter) {
        Bitmap result = ShadowLegacyBitmap.createBitmap(src, x, y, width, height, matrix, filter);
        // Nothing to fill in when there is no matrix, the matrix is the identity, or the legacy
        // call handed back the source itself.
        if (matrix == null || matrix.isIdentity() || result == src) return result;
        float[] m = new float[9];
        matrix.getValues(m);
        // The result's first pixel is the top left of the mapped area
        RectF area = new RectF(0, 0, width, height);
        // mapRect turns the source rectangle into the bounds of the transformed area; area.left
        // and area.top shift result pixels back into matrix space.
        matrix.mapRect(area);
        double det = m[0] * m[4] - m[1] * m[3];
        // A matrix with no inverse, such as a scale by zero, cannot map pixels back, so the legacy
        // bitmap is returned unchanged.
        if (det == 0) return result;
        int[] source = new int[width * height];
        // Reads only the x, y, width, height sub-rectangle, so the sx and sy computed below are
        // relative to x and y.
        src.getPixels(source, 0, width, x, y, width, height);
        int w = result.getWidth();
        int h = result.getHeight();
        int[] pixels = new int[w * h];
        for (int j = 0; j < h; j++) {
            for (int i = 0; i < w; i++) {
                // Takes the centre of result pixel (i, j), then inverts only the 2x2 part and the
                // translation. Example: a 90 degree turn of a 4x2 source gives area left -2, top 0
                // and det 1; pixel (0, 0) gives u -1.5 and v 0.5, so sx = 0 and sy = 1, the
                // source's bottom left.
                double u = i + area.left + 0.5 - m[2];
                double v = j + area.top + 0.5 - m[5];
                int sx = (int) Math.floor((m[4] * u - m[1] * v) / det);
                int sy = (int) Math.floor((m[0] * v - m[3] * u) / det);
                // Result pixels that map outside the source stay 0, which is transparent.
                if (sx >= 0 && sy >= 0 && sx < width && sy < height) pixels[j * w + i] = source[sy * width + sx];
            }
        }
        ShadowMatrixBitmap shadow = Shadow.extract(result);
        boolean mutable = result.isMutable();
        // Mutability is raised only around setPixels and then restored, so the result keeps the
        // mutability that the legacy call gave it.
        shadow.setMutable(true);
        shadow.setPixels(pixels, 0, w, 0, 0, w, h);
        shadow.setMutable(mutable);
        return result;
    }
}
