// Stand-in for ByteDance's BDConvert attribution SDK (not served): the app's advertising id for it.
package com.bytedance.ads.convert.depend;

public interface CustomOaidCallback {
    String get();
}
