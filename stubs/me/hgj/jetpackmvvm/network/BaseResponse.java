// Replacement for JetpackMvvm's BaseResponse (not served): the envelope that request() unwraps.
package me.hgj.jetpackmvvm.network;

public abstract class BaseResponse<T> {

    public abstract boolean isSucces();

    public abstract T getResponseData();

    public abstract int getResponseCode();

    public abstract String getResponseMsg();
}
