// Replacement for BackgroundLibrary's BLRadioButton (com.noober.background), which no registry serves: a plain
// AppCompatRadioButton, since the project sets no bl_* attribute and calls no member of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Ignores bl_* attributes, from which BackgroundLibrary's view builds its background.
 */
public class BLRadioButton extends AppCompatRadioButton {
    public BLRadioButton(Context context) {
        super(context);
    }

    public BLRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BLRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
