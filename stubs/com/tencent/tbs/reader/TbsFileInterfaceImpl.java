// Stand-in for Tencent's TBS file reader engine (vendor download, not served). Its licence check stays in
// force: the engine loads only with a licence the licence service accepts, and here there is no licence
// service, so every key is refused. The engine stays unloaded and openFileReader renders nothing: it
// answers the error through the callback and its return value.
package com.tencent.tbs.reader;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

public class TbsFileInterfaceImpl {
    public static final int ERROR_LICENCE_REFUSED = -1;
    private static final int ACTION_ERROR = -1;
    private static final TbsFileInterfaceImpl INSTANCE = new TbsFileInterfaceImpl();

    private static volatile String licenseKey;

    public static void setLicenseKey(String key) {
        licenseKey = key;
    }

    /** Checks the licence key: refused, as no licence service answers here. */
    public static int initEngine(Context context) {
        return ERROR_LICENCE_REFUSED;
    }

    /**
     * Always false here, whereas the real call reports whether initEngine has loaded the engine.
     */
    public static boolean isEngineLoaded() {
        return false;
    }

    public static TbsFileInterfaceImpl getInstance() {
        return INSTANCE;
    }

    public int openFileReader(Context context, Bundle params, ITbsReaderCallback callback, FrameLayout container) {
        if (callback != null) {
            callback.onCallBackAction(ACTION_ERROR, ERROR_LICENCE_REFUSED,
                    "engine not loaded: licence " + (licenseKey == null ? "not set" : "refused"));
        }
        return ERROR_LICENCE_REFUSED;
    }

    public void closeFileReader() {
    }
}
