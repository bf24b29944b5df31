/*
 * Builds ApiService once through BaseNetworkApi's getApi. It adds the header and 401 interceptors,
 * a logger in debug builds and fixed timeouts to the OkHttp builder, and a default Gson and the
 * coroutine adapter to Retrofit. The header interceptor reads the token again on every request, so
 * login and logout take effect without rebuilding the client. App and device values are read once
 * and cached in the companion.
 */
package com.wellelor.lib.net

import android.content.pm.PackageManager
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import com.wellelor.lib.event.LogoutEvent
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.postEvent
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.CoroutineCallAdapterFactory
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The lib's API and the request headers that the app's APIs share. The service is built on first
 * access, with the host HostManager gives then.
 */
class NetworkApi : BaseNetworkApi() {

    companion object {
        /**
         * Synchronized lazy keeps one service even when threads first touch it together; the host
         * is read at that moment and never again.
         */
        val service: ApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkApi().getApi(ApiService::class.java, HostManager.getHost())
        }

        val APP_VERSION: String? by lazy { AppUtils.getAppVersionName() }

        val DEVICE_ID: String? by lazy { DeviceUtils.getAndroidID() }

        /**
         * Headers carry the MD5 of the Android id in lower-case hex rather than the id itself.
         */
        val DEVICE_ID_MD5: String by lazy { EncryptUtils.encryptMD5ToString(DEVICE_ID.orEmpty()).lowercase() }

        /** The channel meta-data of the manifest, "official" without one. */
        val CHANNEL: String? by lazy {
            val app = Utils.getApp()
            // Bundle.getString gives null for a numeric meta-data value as well as for a missing
            // key, so both end as "official".
            app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("CHANNEL") ?: "official"
        }

        /**
         * Read when the companion is first loaded, unlike the lazy values above.
         */
        val BRAND: String? = Build.BRAND

        val MODEL: String? = Build.MODEL

        /** Null: OkHttp keeps its default TLS set-up, and sslSocketFactory is not used. */
        val x509TrustManager: X509TrustManager? = null

        val sslSocketFactory: SSLSocketFactory by lazy { SSLContext.getDefault().socketFactory }
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // Interceptors run in the order added: headers come first, so the 401 check and the debug
        // log see the request as sent.
        builder.addInterceptor(YCHeaderInterceptor())
        builder.addInterceptor(ServerFailInterceptor())
        if (AppUtils.isAppDebug()) {
            builder.addInterceptor(LogInterceptor())
        }
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        builder.addCallAdapterFactory(CoroutineCallAdapterFactory())
        return builder
    }

    /**
     * The common headers: the user's token, the app id, and the app's and device's details.
     */
    class YCHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val builder = chain.request().newBuilder()
            // header replaces any x-token that the call set itself.
            builder.header("x-token", UserInfoManager.getToken())
            builder.header("x-app-id", "10024")
            // OkHttp takes no null header value, so a missing value is sent as empty text.
            builder.header("x-version", APP_VERSION.orEmpty())
            builder.header("x-platform", "android")
            builder.header("x-device-id", DEVICE_ID_MD5)
            builder.header("x-channel", CHANNEL.orEmpty())
            builder.header("x-mobile-brand", BRAND.orEmpty())
            builder.header("x-mobile-model", MODEL.orEmpty())
            return chain.proceed(builder.build())
        }
    }

    /**
     * A 401 answer means the token was refused: LogoutEvent asks for a new login. The answer itself
     * goes on to the caller, whose error path handles it.
     */
    class ServerFailInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val response = chain.proceed(chain.request())
            if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Posted once per refused request, so parallel calls that all get 401 each post
                // their own event.
                postEvent(LogoutEvent())
            }
            return response
        }
    }
}
