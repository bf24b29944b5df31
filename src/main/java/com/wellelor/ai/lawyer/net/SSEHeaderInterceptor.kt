/*
 * Adds the fixed and per-user headers that every streaming chat request carries, then forwards the
 * rebuilt request down the chain. These include an Accept header for event streams and a JSON
 * content type.
 */
package com.wellelor.ai.lawyer.net

import com.wellelor.lib.net.NetworkApi
import com.wellelor.lib.util.UserInfoManager
import okhttp3.Interceptor
import okhttp3.Response

class SSEHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request() //获取原来的请求
        val newBuilder = originalRequest.newBuilder()
        // 请求头添加通用参数
        newBuilder.addHeader("Accept", "text/event-stream")
        newBuilder.addHeader("x-app-id", "10024")
        // Nullable values such as the token fall back to an empty string, because OkHttp rejects
        // null header values.
        newBuilder.addHeader("x-token", UserInfoManager.getToken() ?: "")
        newBuilder.addHeader("x-version", NetworkApi.APP_VERSION ?: "")
        newBuilder.addHeader("x-platform", "android")
        newBuilder.addHeader("x-device-id", NetworkApi.DEVICE_ID_MD5)
        newBuilder.addHeader("x-channel", NetworkApi.CHANNEL ?: "")
        newBuilder.addHeader("x-public-ip", "")
        newBuilder.addHeader("x-mobile-brand", NetworkApi.BRAND ?: "")
        newBuilder.addHeader("x-mobile-model", NetworkApi.MODEL ?: "")
        newBuilder.addHeader("content-type", "application/json; charset=utf-8")
        val build = newBuilder.build()
        return chain.proceed(build)
    }
}
