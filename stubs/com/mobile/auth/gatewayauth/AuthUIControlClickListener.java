// Stand-in for Alibaba Cloud's one-click login (not served): clicks on the login page's own controls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
