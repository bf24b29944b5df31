// Stand-in for Android_CN_OAID (not served): the advertising id held for the app once registered (see
// DeviceID); before register, none ("").
package com.github.gzuliyujiang.oaid;

import android.app.Application;
import android.content.Context;

import java.io.IOException;

public final class DeviceIdentifier {
    private static volatile String oaid = "";

    private DeviceIdentifier() {
    }

    public static void register(Application application) {
        try {
            oaid = DeviceID.read(application);
        } catch (IOException e) {
            oaid = "";
        }
    }

    public static String getOAID(Context context) {
        return oaid;
    }
}
