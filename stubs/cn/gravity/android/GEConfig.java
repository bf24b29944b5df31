// Stand-in for the Gravity Engine analytics SDK (vendor repository, not served): its set-up; the access
// token goes to no service here.
package cn.gravity.android;

import android.content.Context;

public class GEConfig {
    private GEConfig() {
    }

    public static GEConfig getInstance(Context context, String accessToken) {
        return new GEConfig();
    }
}
