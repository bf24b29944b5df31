// Stand-in for Alibaba Cloud's one-click login (not served): a click on a view the app adds to the page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
