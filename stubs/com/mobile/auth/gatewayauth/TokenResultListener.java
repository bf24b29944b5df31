// Stand-in for Alibaba Cloud's one-click login (not served): the login page's results, as JSON text
// with "code" (ResultCode), "msg" and, for a token, "token".
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String result);

    void onTokenFailed(String result);
}
