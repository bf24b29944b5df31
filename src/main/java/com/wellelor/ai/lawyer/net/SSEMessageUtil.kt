/*
 * Runs one server-sent-events chat request at a time and relays its events to an
 * OnMessageReceiveListener. start posts the params as JSON and cancels any earlier job and source.
 * It then opens a RealEventSource on an IO coroutine, using a client shared by all instances. The
 * inner listener parses each event's data into a BaiduMessageEntity and forwards it. A close, a
 * failure or stop() calls end() and drops the listener, while exceptions thrown in the launching
 * coroutine go to onFail().
 */
package com.wellelor.ai.lawyer.net

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.wellelor.ai.lawyer.entity.BaiduMessageEntity
import com.wellelor.lib.net.HostManager
import java.util.concurrent.TimeUnit
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.sse.RealEventSource
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class SSEMessageUtil {
    /**
     * The active source; the close and failure callbacks compare against it by identity so that
     * sources already replaced or stopped are ignored.
     */
    private var realEventSource: RealEventSource? = null

    fun start(
        params: Map<String, Any?>,
        receiveListener: OnMessageReceiveListener,
        url: String = sseUrl
    ) {
        this.receiveListener = receiveListener
        val request = Request.Builder().url(url)
            .post(GsonUtils.toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        // The old job and source are cancelled and the field nulled before launching, so late
        // callbacks from the old source fail the identity check in onClosed and onFailure.
        eventJob?.cancel()
        realEventSource?.cancel()
        realEventSource = null
        // The exception handler turns any throw from creating or connecting the source into
        // onFail(), on whichever listener is set when it fires.
        eventJob = CoroutineScope(exceptionHandler).launch(Dispatchers.Default) {
            withContext(Dispatchers.IO) {
                realEventSource = RealEventSource(
                    request,
                    MessageEventSourceListener()
                )
                realEventSource!!.connect(
                    okHttpClient
                )
            }
        }
    }

    /**
     * 取消网络请求
     */
    fun stop(onEnd: (() -> Unit)? = null) {
        LogUtils.e("onStop: ${realEventSource.hashCode()}")
        // The listener is ended and cleared, and realEventSource is nulled, so the cancelled
        // source's own close or failure callback returns early instead of ending a second time.
        receiveListener?.end()
        receiveListener = null
        realEventSource?.cancel()
        realEventSource = null
        eventJob?.cancel()
        eventJob = null
        onEnd?.invoke()
    }

    var receiveListener: OnMessageReceiveListener? = null
    private var eventJob: Job? = null
    private val exceptionHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                receiveListener?.onFail()
            }
        }

    companion object {
        /**
         * Computed once when the companion initializes, so the host is fixed at the class's first
         * use.
         */
        private val sseUrl = HostManager.getHost() + "/api/chat/stream"

        /**
         * The day-long connect and read timeouts keep a slow stream open between events instead of
         * timing out.
         */
        private val okHttpClient = OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .followRedirects(true)
            .followSslRedirects(true)
            .addInterceptor(SSEHeaderInterceptor())
            .connectTimeout(1, TimeUnit.DAYS)
            .readTimeout(1, TimeUnit.DAYS)
            .build()

        fun stop() {
        }
    }

    inner class MessageEventSourceListener : EventSourceListener() {
        override fun onOpen(eventSource: EventSource, response: Response) {
            LogUtils.e("onOpen")
            try {
                receiveListener?.start()
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
            LogUtils.e("${realEventSource.hashCode()}: type: $type data: $data")
            // Each event's data is parsed as one BaiduMessageEntity; a parse or listener exception
            // is printed and dropped, and the stream continues.
            try {
                receiveListener?.receive(
                    GsonUtils.fromJson(
                        data,
                        BaiduMessageEntity::class.java
                    )
                )
            } catch (t: Exception) {
                t.printStackTrace()
            }
        }

        override fun onClosed(eventSource: EventSource) {
            LogUtils.e("onClosed")
            // Only the currently held source ends the listener; callbacks from a source that start
            // replaced or stop cleared are ignored.
            if (eventSource !== realEventSource) return
            receiveListener?.end()
            receiveListener = null
            eventJob = null
        }

        override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
            t?.printStackTrace()
            if (eventSource !== realEventSource) return
            // A failure is reported through end(), the same as a normal close; onFail() is reached
            // only through the coroutine exception handler.
            receiveListener?.end()
            receiveListener = null
            eventJob = null
        }
    }

}
