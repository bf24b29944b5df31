// Stand-in for PictureSelector (replaced, see basic.PictureSelector): one or several picks.
package com.luck.picture.lib.config;

public final class SelectModeConfig {
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private SelectModeConfig() {
    }
}
