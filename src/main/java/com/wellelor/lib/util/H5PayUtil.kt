/*
 * Loads a payment URL in a WebView built from the given context and held in one shared field. Each
 * open calls release on the previous view first.
 */
package com.wellelor.lib.util

import android.content.Context
import android.webkit.WebView

object H5PayUtil {
    private var webView: WebView? = null

    fun openPay(context: Context, url: String,domain:String?) {
        release()
        // The Referer comes from domain when it is non-null, otherwise from
        // UserInfoManager.h5Params. It is sent with the first load and is also given to the
        // client.
        val headers = mapOf("Referer" to (domain?:UserInfoManager.h5Params))
        webView = WebView(context).apply {
            init(this)
            webViewClient = ZZWebViewClient(headers)
            loadUrl(url,headers)
        }
    }

    fun openAliPay(context: Context,url: String) {
        release()
        webView = WebView(context).apply {
            init(this)
            webViewClient = ZZWebViewClient(emptyMap())
            loadUrl(url)
        }
    }

    fun release() {
        webView?.loadUrl("")
        webView?.destroy()
    }
}
