// Stand-in for ByteDance's BDConvert attribution SDK (not served): nothing is sent; the events are kept
// in ConvertReportHelper.events, with the device ids the app's callbacks give.
package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.ads.convert.event.ConvertReportHelper;

public final class BDConvert {
    private static volatile BDConvertConfig config;

    private BDConvert() {
    }

    public static void init(Context context, BDConvertConfig config, Activity activity) {
        BDConvert.config = config;
        if (config.autoSendLaunchEvent) {
            sendLaunchEvent(context);
        }
    }

    public static void sendLaunchEvent(Context context) {
        BDConvertConfig c = config;
        String androidId = c == null || c.customAndroidIDCallback == null ? "" : c.customAndroidIDCallback.get();
        String oaid = c == null || c.customOaidCallback == null || !c.enableOAID ? "" : c.customOaidCallback.get();
        ConvertReportHelper.events.add("launch androidId=" + androidId + " oaid=" + oaid);
    }
}
