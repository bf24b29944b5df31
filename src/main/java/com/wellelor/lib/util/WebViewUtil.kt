/*
 * A top-level init(webView). Apply it before loading a page so the settings cover the first load.
 */
package com.wellelor.lib.util

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * Readies a WebView for the app's web pages: JavaScript and DOM storage on.
 */
@SuppressLint("SetJavaScriptEnabled")
fun init(webView: WebView) {
    webView.settings.javaScriptEnabled = true
    webView.settings.domStorageEnabled = true
}
