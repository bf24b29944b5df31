// Replacement for WaveformControl's WaveformView (not served): a View that keeps the latest audio samples
// it is given and draws them as a wave line across its width.
package com.newventuresoftware.waveform;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class WaveformView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int channels = 1;
    private int sampleRate = 44100;
    private short[] samples = new short[0];

    public WaveformView(Context context) {
        this(context, null);
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The colour is fixed white here and no XML attribute is read, unlike the library's
        // WaveformView, which styles the wave from its own attributes.
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2f);
    }

    public void setChannels(int channels) {
        this.channels = Math.max(1, channels);
    }

    public int getChannels() {
        return channels;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    /** Keeps the first channel of the newest samples, at most one tenth of a second, and redraws. */
    public void addSamples(short[] newSamples) {
        int frames = newSamples.length / channels;
        int keep = Math.max(1, sampleRate / 10);
        int total = Math.min(keep, samples.length + frames);
        short[] next = new short[total];
        int fromOld = total - Math.min(frames, total);
        System.arraycopy(samples, samples.length - fromOld, next, 0, fromOld);
        for (int i = fromOld, f = frames - (total - fromOld); i < total; i++, f++) {
            next[i] = newSamples[f * channels];
        }
        samples = next;
        postInvalidate();
    }

    public short[] getSamples() {
        return samples;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        float mid = getHeight() / 2f;
        if (samples.length < 2 || w == 0) {
            canvas.drawLine(0, mid, w, mid, paint);
            return;
        }
        float step = (float) w / (samples.length - 1);
        for (int i = 1; i < samples.length; i++) {
            canvas.drawLine((i - 1) * step, mid - samples[i - 1] * mid / Short.MAX_VALUE,
                    i * step, mid - samples[i] * mid / Short.MAX_VALUE, paint);
        }
    }
}
