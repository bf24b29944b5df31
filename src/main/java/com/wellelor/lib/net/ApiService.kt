/*
 * Each function is a suspend call, so Retrofit returns the parsed ApiResponse or throws when the
 * HTTP status fails. A failure reported inside a successful HTTP answer shows only in code. Map
 * bodies carry @JvmSuppressWildcards because Retrofit rejects wildcard parameter types, which
 * Kotlin would otherwise emit for Map<String, Any>. Only matchOceanBytedance takes a map whose
 * values may be null.
 */
package com.wellelor.lib.net

import com.wellelor.lib.entity.InitConfigEntity
import com.wellelor.lib.entity.LogoutEntity
import com.wellelor.lib.entity.OrderPayEntity
import com.wellelor.lib.entity.RechargePriceDataEntity
import com.wellelor.lib.entity.UserInfoEntity
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit interface for the lib's part of the backend: start-up config, account, upload, payment.
 * Bodies are JSON maps; every answer is an [ApiResponse].
 */
interface ApiService {
    /** The config; a request without x-token gets a new visitor token in it. */
    @GET("/api/config/init")
    suspend fun getInitConfig(): ApiResponse<InitConfigEntity>

    /** {"loginType":"aliverify","aliverify":{"token":…}}, {"loginType":"weixin","weixin":{"code":…}} or {"loginType":"sms","sms":{"phone":…,"code":…}}. */
    @POST("/api/user/login")
    suspend fun login(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LogoutEntity>

    /** Ends the login; the answer carries a new visitor token. */
    @POST("/api/user/logout")
    suspend fun logout(): ApiResponse<LogoutEntity>

    /** Closes the account; the answer is a fresh config with a new visitor token. */
    @POST("/api/user/close")
    suspend fun closeAccount(): ApiResponse<InitConfigEntity>

    /**
     * The phone goes in the query string, and no body is sent.
     */
    @POST("/api/user/sms")
    suspend fun sendSms(@Query("phone") phone: String): ApiResponse<Any>

    /** {"phone":…,"code":…} */
    @POST("/api/user/phone")
    suspend fun bindPhone(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * The user that the request's x-token header belongs to.
     */
    @GET("/api/user/info")
    suspend fun getUserInfo(): ApiResponse<UserInfoEntity>

    /** Changes the given fields of the user (name, avatar, image, occupation, guide answers …). */
    @POST("/api/user/edit")
    suspend fun userEdit(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UserInfoEntity>

    /** The data is the uploaded file's URL. */
    @Multipart
    @POST("/api/file/upload")
    suspend fun fileUpload(@Part file: MultipartBody.Part): ApiResponse<String>

    /** {"fileType":"pdf","fileData":base64}; the data is the file's text. */
    @POST("/api/file/parse")
    suspend fun parseFile2String(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    /** {"androidId":…,"ipv6":…,"bdVid":…} */
    @POST("/api/attribution/bytedance")
    suspend fun matchOceanBytedance(@Body params: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    /** {"event":…,"extra":…} */
    @POST("/api/behavior")
    suspend fun postBehavior(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * Both lists are nullable, so a group the answer lacks reads as null rather than empty.
     */
    @GET("/api/goods")
    suspend fun getPriceList(): ApiResponse<RechargePriceDataEntity>

    /** {"goodsId":…,"payType":"weixin"|"alipay","price":…,"source":…,"couponId":…} */
    @POST("/api/order")
    suspend fun createOrder(@Body params: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OrderPayEntity>

    /** The order's status: 1 unpaid, 2 paid. */
    @GET("/api/order/status")
    suspend fun getOrderStatus(@Query("orderId") orderId: Int): ApiResponse<Int>
}
