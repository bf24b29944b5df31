// Replacement for libpag (its natives are Android-only): the image view of a PAG animation, which keeps
// its composition, repeat count and play state as PAGView does, and draws nothing.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;

/**
 * libpag's PAGImageView is its own View, not a PAGView.
 */
public class PAGImageView extends PAGView {
    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
