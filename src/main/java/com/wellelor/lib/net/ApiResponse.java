/*
 * Gson fills the private fields directly. The overrides answer BaseResponse's accessors with those
 * same three fields.
 */
package com.wellelor.lib.net;

import me.hgj.jetpackmvvm.network.BaseResponse;

/**
 * The server's envelope: {"code":200,"message":"…","data":…}. Code 200 is success. Written in Java
 * so that Kotlin callers can read both {@code isSucces} and {@code isSucces()}.
 */
public class ApiResponse<T> extends BaseResponse<T> {
    public static final int CODE_SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public boolean isSucces() {
        // Only exactly 200 is success; any other code, including other 2xx values, is a failure.
        return code == CODE_SUCCESS;
    }

    @Override
    public T getResponseData() {
        return data;
    }

    @Override
    public int getResponseCode() {
        return code;
    }

    @Override
    public String getResponseMsg() {
        return message;
    }
}
