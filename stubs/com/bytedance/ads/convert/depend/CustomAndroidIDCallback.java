// Stand-in for ByteDance's BDConvert attribution SDK (not served): the app's Android id for it.
package com.bytedance.ads.convert.depend;

public interface CustomAndroidIDCallback {
    String get();
}
