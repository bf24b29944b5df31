/*
 * Starts install attribution once per process and keeps daily usage counters in the
 * "SelfAppUseRecord" preferences file. init does nothing in audit mode; otherwise it marks itself
 * started under a lock and launches two detached coroutines. One polls the OAID and passes it to
 * JLAttributeUtil. The other awaits a shared IPv6 lookup and posts the device id, the IPv6 address
 * and the channel value to matchOceanBytedance. clearRecord wipes the count and time whenever the
 * stored date is not today.
 */
package com.wellelor.lib.util

import com.baidu.appwalle.ChannelReader
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.google.gson.JsonParser
import com.wellelor.lib.net.HostManager
import com.wellelor.lib.net.NetworkApi
import java.net.Inet6Address
import java.net.InetAddress
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

object SelfAppUseUtil {
    private const val KEY_DATE = "date"

    private const val KEY_COUNT = "count"
    private const val KEY_TIME = "time"

    /**
     * Only changed inside attributionLock and never reset, so the body of init runs at most once
     * per process.
     */
    @Volatile
    private var attributionStarted = false
    private val attributionLock = Any()
    private val IPV6_ENDPOINT get() = HostManager.getHost() + "/api/ip?format=json"

    /**
     * The deferred is created on the first .value access and then shared, so the IPv6 request is
     * sent once.
     */
    private val ipv6Deferred = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CoroutineScope(CoroutineExceptionHandler { _, _ -> })
            .async(Dispatchers.IO) { fetchIpv6() }
    }

    private val ipv6Client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(3, TimeUnit.SECONDS)
            .writeTimeout(3, TimeUnit.SECONDS)
            .callTimeout(3, TimeUnit.SECONDS)
            .build()
    }

    fun init() {
        if (UserInfoManager.isAppAudit()) {
            return
        }

        // Check and set happen together under the lock, so two concurrent callers cannot both
        // start attribution. The audit check sits outside the lock, so an audited call does not
        // block a later call.
        synchronized(attributionLock) {
            if (attributionStarted) {
                return
            }
            attributionStarted = true
        }

        GravityEngineUtil.init()

        if (NetworkApi.CHANNEL == "huawei") {
            HuaweiAttributeUtil.getTrackId()
        }

        startByteDanceAttribution()
        // The empty handler drops any failure of the await or of the upload without reporting it.
        CoroutineScope(CoroutineExceptionHandler { _, _ ->  }).launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                delay(2000)
                // A null lookup result is sent as an empty string.
                val ipv6 = ipv6Deferred.value.await().orEmpty()
                NetworkApi.service.matchOceanBytedance(
                    mapOf(
                        "androidId" to NetworkApi.DEVICE_ID.orEmpty(),
                        "ipv6" to ipv6,
                        "bdVid" to ChannelReader.get(Utils.getApp())
                    )
                )
            }
        }

    }

    /**
     * 使用次数加1
     * @return 加1后的使用次数
     */
    fun increaseCount(): Int {
        val spUtils = getRecordSP()
        // The default is 0, so the first call stores and returns 1; the read and the write are not
        // atomic.
        val value = spUtils.getInt(KEY_COUNT, 0) + 1
        spUtils.put(KEY_COUNT, value)
        return value
    }

    private fun getUseCount(): Int = getRecordSP().getInt(KEY_COUNT, 0)

    /**
     * 使用时长增加
     * @param duration 要增加的时间
     * @return 增加后的总使用时长
     */
    fun increaseTime(duration: Int): Int {
        val spUtils = getRecordSP()
        // For example, a stored 120 plus a duration of 30 stores and returns 150.
        val value = spUtils.getInt(KEY_TIME, 0) + duration
        spUtils.put(KEY_TIME, value)
        return value
    }

    fun getUseTime(): Int = getRecordSP().getInt(KEY_TIME, 0)

    fun clearRecord() {
        val nowDate = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        val spUtils = getRecordSP()
        // A missing stored date also differs from today, so the first run clears the file and then
        // records the date.
        if (nowDate != spUtils.getString(KEY_DATE)) {
            spUtils.clear()
            spUtils.put(KEY_DATE, nowDate)
        }
    }

    private fun getRecordSP(): SPUtils {
        return SPUtils.getInstance("SelfAppUseRecord")
    }

    private fun startByteDanceAttribution() {
        CoroutineScope(CoroutineExceptionHandler { _, _ ->  }).launch(Dispatchers.IO) {
            delay(2000)
            // The first attempt comes after two seconds; if it finds an OAID, attribution starts
            // and the coroutine ends.
            var oaid = readOaid()
            // 查询归因
            if (oaid.isNotEmpty()) {
                JLAttributeUtil.initAppLog(Utils.getApp(), oaid)
                return@launch
            }

            // Polls every two seconds. It stops once an OAID is found, or without attributing if
            // the user becomes VIP.
            while (oaid.isEmpty() && !UserInfoManager.isVip()) {
                // 不是vip用户的情况下，持续循环归因OAID获取
                delay(2000)
                oaid = readOaid()
                // 查询归因
                if (oaid.isNotEmpty()) {
                    JLAttributeUtil.initAppLog(Utils.getApp(), oaid)
                }
            }
        }
    }

    /**
     * Any exception becomes an empty string, which the polling loop treats as not yet available.
     */
    private fun readOaid(): String {
        return try {
             DeviceIdentifier.getOAID(Utils.getApp()).orEmpty()
        } catch (e: Exception) {
             ""
        }
    }

    private fun fetchIpv6(): String? {
        return try {
            val request = Request.Builder()
                .url(IPV6_ENDPOINT)
                .get()
                .build()
            getIpv6Client().newCall(request).execute().use { response ->
                if (!response.isSuccessful) {
                    // use closes the response on every return path, including these early nulls.
                    return null
                }
                val responseBody = response.body ?: return null
                val endpoint = responseBody.string() ?: return null
                val json = JsonParser.parseString(endpoint).asJsonObject
                val ip = json.get("ip")?.asString?.trim().orEmpty()
                // The colon check rejects dotted IPv4 text before parsing, and the Inet6Address
                // check rejects IPv4-mapped forms, which resolve to Inet4Address.
                if (ip.isEmpty() || !ip.contains(':')) {
                    return null
                }
                InetAddress.getByName(ip)?.let {
                    if (it is Inet6Address) ip else null
                }
            }
        } catch (_: Exception) {
            null
        }
    }

    @JvmName("ipv6ClientOf")
    private fun getIpv6Client(): OkHttpClient = ipv6Client
}
