/*
 * Builds the app's single Retrofit service. A synchronized lazy companion creates one
 * AppNetworkApi, and from it one AppApiService bound to the host. The two overridden hooks set up
 * the OkHttp client and the Retrofit builder. The client gets the header, server-failure and
 * debug-only logging interceptors, optional custom TLS and timeouts. The Retrofit builder gets
 * Gson conversion and the coroutine call adapter.
 */
package com.wellelor.ai.lawyer.net

import com.blankj.utilcode.util.AppUtils
import com.google.gson.GsonBuilder
import com.wellelor.lib.net.HostManager
import com.wellelor.lib.net.NetworkApi
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Suppress("WeakerAccess", "unused")
class AppNetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * 使用双重校验锁 保证只有一个 NetworkApi 实例
         */
        private val instance: AppNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppNetworkApi()
        }
        /**
         * Resolved once on first access, so HostManager's host is read only then and later host
         * changes do not reach this service.
         */
        val service: AppApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            instance.getApi(AppApiService::class.java, HostManager.getHost()) as AppApiService
        }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Application interceptors run in the order added, so the debug LogInterceptor sees each
        // request after these two have handled it.
        builder.addInterceptor(NetworkApi.YCHeaderInterceptor())
        builder.addInterceptor(NetworkApi.ServerFailInterceptor())
        if (AppUtils.isAppDebug()) {
            builder.addInterceptor(LogInterceptor())
        }
        val x509TrustManager = NetworkApi.x509TrustManager
        // OkHttp's sslSocketFactory overload needs a non-null trust manager, so custom TLS is
        // applied only when one exists; otherwise the client keeps its default.
        if (x509TrustManager != null) {
            builder.sslSocketFactory(
                NetworkApi.sslSocketFactory,
                x509TrustManager
            )
        }
        builder.connectTimeout(15, TimeUnit.SECONDS) //添加超时时间
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        return builder
    }

}
