// Stand-in for ByteDance's BDConvert attribution SDK (not served): its set-up options.
package com.bytedance.ads.convert.config;

import com.bytedance.ads.convert.depend.CustomAndroidIDCallback;
import com.bytedance.ads.convert.depend.CustomOaidCallback;

public class BDConvertConfig {
    public boolean autoSendLaunchEvent;
    public boolean enableLog;
    public boolean playSessionEnable;
    public boolean enableOAID;
    public CustomAndroidIDCallback customAndroidIDCallback;
    public CustomOaidCallback customOaidCallback;
}
