// Stand-in for Baidu's APK channel reader (not served): the channel id written into a published APK.
// This build writes none, so there is none ("").
package com.baidu.appwalle;

import android.content.Context;

public final class ChannelReader {
    private ChannelReader() {
    }

    public static String get(Context context) {
        return "";
    }
}
