// Replacement for BackgroundLibrary's BLLinearLayout (com.noober.background), which no registry serves: a plain
// LinearLayout, since the project sets no bl_* attribute and calls no member of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * Ignores bl_* attributes, from which BackgroundLibrary's view builds its background.
 */
public class BLLinearLayout extends LinearLayout {
    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
