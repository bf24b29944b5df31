// Stand-in for Tencent TUICore (not served): the TUI components' login, which logs the local client of
// the in-memory IM stand-in (com.tencent.imsdk.v2.V2TIMManager) in and out.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public final class TUILogin {
    private TUILogin() {
    }

    /** Already logged in as userId answers at once; otherwise it logs the IM client in. */
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        // Context and sdkAppId are ignored: unlike TUICore, which initialises the IM SDK itself,
        // this needs an earlier initSDK, or the login fails with 6013.
        V2TIMManager manager = V2TIMManager.getInstance();
        if (userId != null && userId.equals(manager.getLoginUser())) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
            return;
        }
        manager.login(userId, userSig, adapt(callback));
    }

    public static void logout(TUICallback callback) {
        V2TIMManager.getInstance().logout(adapt(callback));
    }

    private static V2TIMCallback adapt(TUICallback callback) {
        return new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        };
    }
}
