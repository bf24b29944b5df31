/*
 * Sends one JSON body to the /api/tts path of the current host and reads the JSON reply into a
 * Response. A single OkHttpClient, built on first use, serves every call, and no other state is
 * kept between calls.
 */
package com.baidu.tts.control

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.wellelor.lib.net.HostManager
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The online synthesis service, at the host HostManager gives. post blocks, so it is called off the
 * main thread.
 */
object HSOnlineSpeechUtil {

    /**
     * code 3000 means data holds the piece's audio: base64 of 16-bit mono PCM.
     */
    class Response(val code: Int, val data: String)

    /**
     * Timeouts are 15 s to connect and 30 s per read; hitting either throws, which post turns into
     * null.
     */
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build()
    }

    /**
     * Returns the service's answer, or null when the request fails or the answer can't be read.
     */
    fun post(json: String): Response? = try {
        val request = Request.Builder().url(HostManager.getHost() + "/api/tts")
            .post(json.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).execute().use {
            GsonUtils.fromJson(it.body?.string(), Response::class.java)
        }
    } catch (e: Exception) {
        LogUtils.e(e)
        null
    }
}
