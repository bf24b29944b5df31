// Replacement for BackgroundLibrary's BLEditText (com.noober.background), which no registry serves: a plain
// AppCompatEditText, since the project sets no bl_* attribute and calls no member of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Ignores bl_* attributes, from which BackgroundLibrary's view builds its background.
 */
public class BLEditText extends AppCompatEditText {
    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
