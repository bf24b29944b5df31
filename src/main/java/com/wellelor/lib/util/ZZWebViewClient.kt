/*
 * Takes over every navigation. http(s) pages are reloaded with the headers, and any other scheme
 * becomes an ACTION_VIEW intent.
 */
package com.wellelor.lib.util

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Loads http(s) pages in the WebView with the given headers, and hands any other scheme (the pay
 * apps' weixin:// and alipays:// links) to the app that handles it.
 */
class ZZWebViewClient(private val headers: Map<String, String>) : WebViewClient() {
    /**
     * On newer platforms the default request-based overload forwards to this one, so overriding
     * this one covers both.
     */
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            view.loadUrl(url, headers)
        } else {
            // Absorbs the failure when no app handles the scheme. NEW_TASK lets a context that is
            // not an activity start the intent.
            runCatching {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
        return true
    }
}
