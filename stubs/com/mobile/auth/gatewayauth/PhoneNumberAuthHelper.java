// Stand-in for Alibaba Cloud's one-click phone-number login (vendor AAR, not served). The login page,
// its look and the views added to it are not rebuilt: getLoginToken reports the page shown, then, as if
// its login button were pressed, a token for OneClickStandIn.phoneNumber from OneClickStandIn.tokenSource;
// with no SIM number it fails. Listeners answer on the main thread.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Function;

public class PhoneNumberAuthHelper {
    private static final String VENDOR = "stand-in";
    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener tokenListener;
    private boolean pageShown;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.tokenListener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * The key is ignored, so token requests go ahead whatever it holds; the SDK checks it first.
     */
    public void setAuthSDKInfo(String secretInfo) {
    }

    /**
     * The listener is dropped, so none of the page's click codes, which the SDK sends, ever reach
     * the app.
     */
    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void addPrivacyAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }

    /** The page can open when the device has a SIM number. */
    public void accelerateLoginPage(int timeout, PreLoginResultListener listener) {
        String phone = OneClickStandIn.phoneNumber;
        handler.post(() -> {
            if (phone == null || phone.isEmpty()) {
                listener.onTokenFailed(VENDOR, result(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到SIM卡", null));
            } else {
                listener.onTokenSuccess(VENDOR);
            }
        });
    }

    public void getLoginToken(Context context, int timeout) {
        TokenResultListener listener = tokenListener;
        String phone = OneClickStandIn.phoneNumber;
        if (phone == null || phone.isEmpty()) {
            handler.post(() -> listener.onTokenFailed(
                    result(ResultCode.CODE_ERROR_NO_SIM_FAIL, "未检测到SIM卡", null)));
            return;
        }
        pageShown = true;
        handler.post(() -> listener.onTokenSuccess(
                result(ResultCode.CODE_START_AUTHPAGE_SUCCESS, "唤起授权页成功", null)));
        handler.post(() -> {
            if (!pageShown) {
                return;
            }
            Function<String, String> source = OneClickStandIn.tokenSource;
            String token;
            try {
                token = source == null ? null : source.apply(phone);
            } catch (RuntimeException e) {
                token = null;
            }
            if (token == null) {
                listener.onTokenFailed(result(ResultCode.CODE_GET_TOKEN_FAIL, "获取token失败", null));
            } else {
                listener.onTokenSuccess(result(ResultCode.CODE_GET_TOKEN_SUCCESS, "获取token成功", token));
            }
        });
    }

    public void quitLoginPage() {
        pageShown = false;
    }

    public void quitPrivacyPage() {
    }

    public void hideLoginLoading() {
    }

    private static String result(String code, String msg, String token) {
        try {
            JSONObject json = new JSONObject().put("code", code).put("msg", msg);
            return (token == null ? json : json.put("token", token)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
