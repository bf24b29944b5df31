// Replacement for BackgroundLibrary's BLRadioGroup (com.noober.background), which no registry serves: a
// plain RadioGroup, since the project sets no bl_* attribute and calls no member of its own.
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * Ignores bl_* attributes, which BackgroundLibrary's view reads.
 */
public class BLRadioGroup extends RadioGroup {
    public BLRadioGroup(Context context) {
        super(context);
    }

    public BLRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
