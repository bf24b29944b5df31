/*
 * Builds a flat event/type/extra map and posts it on a process-wide IO scope without waiting for
 * the result.
 */
package com.wellelor.lib.util

import com.wellelor.lib.net.NetworkApi
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Reports a user action to the server in the background; a failed report is dropped.
 */
object UserBehaviorUtil {
    /**
     * The empty handler absorbs request failures, so they never reach the default
     * uncaught-exception handler.
     */
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })

    fun postToService(event: StatEvent, extra: Any? = null) = postToService(event.name, extra, event.type)

    fun postToService(event: String, extra: Any? = null, type: StatType = StatType.点击) {
        // A null extra is sent as an empty string; other values are sent by toString.
        val params = mapOf("event" to event, "type" to type.type, "extra" to extra?.toString().orEmpty())
        scope.launch { NetworkApi.service.postBehavior(params) }
    }
}
