/*
 * getHost reads again on every call, but NetworkApi builds its service only once. setHost
 * therefore changes requests only after the process restarts.
 */
package com.wellelor.lib.net

import com.blankj.utilcode.util.SPUtils

/**
 * The server's address, e.g. "http://127.0.0.1:8080", without a trailing slash. The system property
 * [KEY_HOST] wins, then the value saved with [setHost]; otherwise this machine's port 8080.
 */
object HostManager {
    const val KEY_HOST = "app.host"
    private const val DEFAULT_HOST = "http://127.0.0.1:8080"

    /**
     * trimEnd drops every trailing slash, so a saved value ending in "//" loses both.
     */
    fun getHost(): String =
        (System.getProperty(KEY_HOST) ?: SPUtils.getInstance(KEY_HOST).getString(KEY_HOST, DEFAULT_HOST)).trimEnd('/')

    fun setHost(host: String) = SPUtils.getInstance(KEY_HOST).put(KEY_HOST, host, true)
}
