// Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 (the JDK's HttpServer
// and Gson) that keeps its data in memory. Tests and the start command run it in their own JVM.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Every JSON answer is `{"code": 200, "message": …, "data": …}`; an error has another code and a Chinese message,
 * with HTTP 200 except for 401 (no or an unknown token). The token comes in the header x-token.
 */
object BackendServer {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    internal var store: Store? = null
    private val json = mutableMapOf<String, Call.() -> Any?>()
    private val raw = mutableMapOf<String, Call.() -> Unit>()
    internal val gson = GsonBuilder().serializeNulls().disableHtmlEscaping()
        .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()

    /** The base URL of the running server, e.g. http://127.0.0.1:43210, or "" when stopped. */
    @JvmStatic var baseUrl = ""
        private set

    /** How long a contract check, a written document or a paid letter takes before its result is there. */
    @JvmStatic @Volatile var workMillis = 5000L

    init {
        appRoutes()
        libRoutes()
        ttsRoutes()
    }

    internal fun on(method: String, path: String, handler: Call.() -> Any?) { json["$method $path"] = handler }

    /** A handler that writes the response itself; a path ending in "/" matches everything under it. */
    internal fun onRaw(method: String, path: String, handler: Call.() -> Unit) { raw["$method $path"] = handler }

    /** Starts a fresh server with the seed data on [port] (0 = a free port) and returns its base URL. */
    @JvmStatic @JvmOverloads @Synchronized
    fun start(port: Int = 0): String {
        stop()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        baseUrl = "http://127.0.0.1:${http.address.port}"
        store = Store(baseUrl)
        executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        http.executor = executor
        http.createContext("/") { dispatch(it) }
        http.start()
        server = http
        return baseUrl
    }

    @JvmStatic @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
        store = null
        baseUrl = ""
    }

    private fun running() = store ?: error("BackendServer is not running")

    /** The last SMS code sent to [phone] (the server also logs it), or null. */
    @JvmStatic fun lastSmsCode(phone: String): String? = running().let { synchronized(it) { it.sms[phone]?.first } }

    /** What the one-click login stand-in hands to the app: a one-time token that logs in [phone]. */
    @JvmStatic fun issueOneClickToken(phone: String): String = running().let { synchronized(it) { it.issue(it.oneClick, phone) } }

    /** What the WeChat stand-in hands to the app: a one-time code for the WeChat account [openId]. */
    @JvmStatic @JvmOverloads
    fun issueWechatCode(openId: String = "wx-user"): String = running().let { synchronized(it) { it.issue(it.wechat, openId) } }

    /** A new unused redemption code worth [days] days of VIP (0 = for ever). */
    @JvmStatic @JvmOverloads
    fun issueRedemptionCode(days: Int = 0): String = running().let { synchronized(it) { it.newRedemptionCode(days) } }

    /** Pays an order, as only a test may: a VIP order makes the user VIP, a lawyer order books the reservation. */
    @JvmStatic fun markPaid(orderId: Int): Boolean = running().let { synchronized(it) { it.markPaid(orderId) } }

    private fun dispatch(ex: HttpExchange) {
        try {
            val st = store ?: return
            val method = ex.requestMethod
            val path = ex.requestURI.path
            val call = Call(ex, st)
            val handler = json["$method $path"]
            if (handler != null) {
                val answer = try {
                    mapOf("code" to 200, "message" to "success", "data" to synchronized(st) { handler(call) })
                } catch (e: ApiError) {
                    mapOf("code" to e.code, "message" to e.message, "data" to null)
                }
                // A refused token is also HTTP 401, which the app's client takes as "log in again".
                call.send(if (answer["code"] == 401) 401 else 200, "application/json; charset=utf-8", gson.toJson(answer).toByteArray())
                return
            }
            val rawHandler = raw.entries.firstOrNull { (key, _) ->
                val (m, p) = key.split(" ", limit = 2)
                m == method && (path == p || p.endsWith("/") && path.startsWith(p))
            }?.value
            if (rawHandler != null) rawHandler(call)
            else call.send(404, "application/json; charset=utf-8",
                gson.toJson(mapOf("code" to 404, "message" to "接口不存在", "data" to null)).toByteArray())
        } catch (e: ApiError) {
            runCatching { Call(ex, store ?: return).send(200, "application/json; charset=utf-8",
                gson.toJson(mapOf("code" to e.code, "message" to e.message, "data" to null)).toByteArray()) }
        } catch (e: java.io.IOException) {
            // The client went away, e.g. a chat stream that the app stopped.
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { ex.sendResponseHeaders(500, -1) }
        } finally {
            ex.close()
        }
    }
}

/** An answer with an error code and the message the app shows. */
internal class ApiError(val code: Int, override val message: String) : RuntimeException(message)

internal fun fail(code: Int, message: String): Nothing = throw ApiError(code, message)

/** One request: its query, its body (JSON, form or multipart) and the user its token belongs to. */
internal class Call(val ex: HttpExchange, val store: Store) {
    val query: Map<String, String> = parseForm(ex.requestURI.rawQuery)
    val bytes: ByteArray by lazy { ex.requestBody.readBytes() }
    private val type get() = ex.requestHeaders.getFirst("Content-Type").orEmpty()
    val body: Map<String, Any?> by lazy {
        when {
            type.contains("x-www-form-urlencoded") -> parseForm(String(bytes))
            bytes.isNotEmpty() && String(bytes).trimStart().startsWith("{") ->
                BackendServer.gson.fromJson<Map<String, Any?>>(String(bytes), object : TypeToken<Map<String, Any?>>() {}.type)
            else -> emptyMap()
        }
    }

    /** A parameter from the query or the body; "a.b" reads b inside the body's object a. */
    fun str(key: String): String {
        query[key]?.let { return it }
        var value: Any? = body
        key.split(".").forEach { value = (value as? Map<*, *>)?.get(it) }
        return when (val v = value) {
            null -> ""
            is Number -> if (v.toDouble() % 1.0 == 0.0) v.toLong().toString() else v.toString()
            else -> v.toString()
        }
    }

    fun int(key: String) = str(key).toDoubleOrNull()?.toInt() ?: 0

    fun page() = int("page").coerceAtLeast(1) to int("size").let { if (it > 0) it else 10 }

    val token: String get() = ex.requestHeaders.getFirst("x-token").orEmpty()

    fun userOrNull(): Row? = store.tokens[token]?.let { store.find("users", it) }

    /** The logged-in user, or an answer 401. */
    fun user(): Row = userOrNull() ?: fail(401, "请先登录")

    /** The parts of a multipart body: name, file name and bytes. */
    fun parts(): List<Triple<String, String, ByteArray>> {
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) return emptyList()
        return String(bytes, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val split = part.indexOf("\r\n\r\n")
            if (split < 0) return@mapNotNull null
            val head = String(part.substring(0, split).toByteArray(Charsets.ISO_8859_1))
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1).orEmpty()
            Triple(name, file, part.substring(split + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
        }
    }

    fun send(status: Int, contentType: String, data: ByteArray) {
        ex.responseHeaders.set("Content-Type", contentType)
        ex.sendResponseHeaders(status, if (data.isEmpty()) -1 else data.size.toLong())
        if (data.isNotEmpty()) ex.responseBody.use { it.write(data) }
    }

    fun html(title: String, text: String) = send(200, "text/html; charset=utf-8",
        "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h3>$title</h3><p>$text</p></body></html>".toByteArray())
}

private fun parseForm(text: String?): Map<String, String> = text.orEmpty().split("&").filter { it.isNotEmpty() }
    .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") }

/** Runs the server alone on 127.0.0.1 (port from the first argument, 8080 by default) until the JVM ends. */
fun main(args: Array<String>) {
    println("Backend stand-in at " + BackendServer.start(args.firstOrNull()?.toIntOrNull() ?: 8080))
    Thread.currentThread().join()
}
