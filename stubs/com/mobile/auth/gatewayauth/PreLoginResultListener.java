// Stand-in for Alibaba Cloud's one-click login (not served): whether the login page can open.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
