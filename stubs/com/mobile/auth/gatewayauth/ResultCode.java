// Stand-in for Alibaba Cloud's one-click login (not served): the result codes the stand-in answers.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    public static final String CODE_GET_TOKEN_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    public static final String CODE_GET_TOKEN_FAIL = "600011";

    private ResultCode() {
    }
}
