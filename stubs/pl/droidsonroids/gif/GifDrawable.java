// Replacement for android-gif-drawable (its natives are Android-only): a GIF decoded with
// android.graphics.Movie, animated between start() and stop().
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import java.io.IOException;
import java.io.InputStream;

public class GifDrawable extends Drawable implements Animatable {
    private final Movie mMovie;
    /**
     * Starts false, while the library's GifDrawable plays from the moment it is made; GifImageView
     * calls start() for that reason.
     */
    private boolean mRunning;
    private long mStartTime;
    private int mTime;

    public GifDrawable(Resources res, int id) throws IOException {
        try (InputStream in = res.openRawResource(id)) {
            mMovie = Movie.decodeStream(in);
        }
        if (mMovie == null) throw new IOException("not a GIF: " + res.getResourceName(id));
    }

    @Override
    public void start() {
        if (mRunning) return;
        mRunning = true;
        mStartTime = SystemClock.uptimeMillis() - mTime;
        invalidateSelf();
    }

    @Override
    public void stop() {
        mRunning = false;
    }

    @Override
    public boolean isRunning() {
        return mRunning;
    }

    @Override
    public int getIntrinsicWidth() {
        return mMovie.width();
    }

    @Override
    public int getIntrinsicHeight() {
        return mMovie.height();
    }

    @Override
    public void draw(Canvas canvas) {
        int duration = mMovie.duration();
        // Loops for ever, where the library stops after the GIF's own loop count.
        if (mRunning && duration > 0) mTime = (int) ((SystemClock.uptimeMillis() - mStartTime) % duration);
        mMovie.setTime(mTime);
        canvas.save();
        canvas.scale(getBounds().width() / (float) Math.max(1, mMovie.width()),
                getBounds().height() / (float) Math.max(1, mMovie.height()));
        mMovie.draw(canvas, getBounds().left, getBounds().top);
        canvas.restore();
        if (mRunning) scheduleSelf(this::invalidateSelf, SystemClock.uptimeMillis() + 16);
    }

    /**
     * Alpha here, and colour filters below, are ignored; the library applies both when drawing.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
