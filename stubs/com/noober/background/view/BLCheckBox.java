// Replacement for BackgroundLibrary's BLCheckBox (com.noober.background), which no registry serves: a plain
// AppCompatCheckBox, since the project sets no bl_* attribute and calls no member of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Ignores bl_* attributes, from which BackgroundLibrary's view builds its background.
 */
public class BLCheckBox extends AppCompatCheckBox {
    public BLCheckBox(Context context) {
        super(context);
    }

    public BLCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
