// Replacement for libpag (its natives are Android-only): a view that keeps the composition, repeat
// count and play state of a PAG animation, and draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * libpag's PAGView is a TextureView; this one is a plain View.
 */
public class PAGView extends View {
    private PAGComposition mComposition;
    private int mRepeatCount = 1;
    private boolean mPlaying;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGComposition getComposition() {
        return mComposition;
    }

    public void setComposition(PAGComposition composition) {
        mComposition = composition;
    }

    /** 0 repeats for ever. */
    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    public int repeatCount() {
        return mRepeatCount;
    }

    /** Plays when a composition is set. */
    public void play() {
        mPlaying = mComposition != null;
    }

    public void stop() {
        mPlaying = false;
    }

    public boolean isPlaying() {
        return mPlaying;
    }
}
