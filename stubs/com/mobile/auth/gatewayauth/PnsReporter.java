// Stand-in for Alibaba Cloud's one-click login (not served): the SDK's log switch; the stand-in reports
// nothing.
package com.mobile.auth.gatewayauth;

public class PnsReporter {
    public void setLoggerEnable(boolean enable) {
    }
}
