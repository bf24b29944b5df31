/*
 * Shows a full-screen dialog with a WebView that loads a payment page, and reports the outcome
 * through finishPayment as "cancelled", "failed" or "unknown". Every main-frame navigation goes
 * through navigate. Alipay-scheme links go to launchAlipay. Return URLs and pages outside the
 * listed https Alipay hosts end the flow, while those hosts load in place. Callers use open to
 * show and load the page; dismiss destroys the WebView once, after which the released flag
 * silences WebView callbacks.
 */
package com.wellelor.ai.lawyer.letter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.net.http.SslError
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout

@SuppressLint("SetJavaScriptEnabled")
class LetterPaymentDialog(activity: Activity, private val isReturnUrl: (Uri) -> Boolean, private val launchAlipay: (Uri) -> Unit, private val finishPayment: (String) -> Unit) : Dialog(activity) {
    private val paymentView = WebView(activity)
    /**
     * Set once by dismiss so that callbacks arriving after teardown neither navigate nor report a
     * result.
     */
    private var released = false

    init {
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the WebView gets height 0 with weight 1
            // so it fills the space the button leaves.
            addView(Button(activity).apply { text = "取消支付"; setOnClickListener { finishPayment("cancelled") } }, LinearLayout.LayoutParams(-1, -2))
            addView(paymentView, LinearLayout.LayoutParams(-1, 0, 1f))
        }
        setContentView(root)
        setCanceledOnTouchOutside(false)
        // Back-key cancel reports "cancelled" like the button, while outside touches cannot cancel
        // the dialog.
        setOnCancelListener { finishPayment("cancelled") }
        paymentView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        paymentView.webViewClient = object : WebViewClient() {
            // Alipay schemes and main-frame loads go through navigate; subframe loads are blocked
            // only when they are not https, so an http iframe returns true and is dropped.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = if (request.url.scheme in listOf("alipays", "alipay")) navigate(request.url) else if (!request.isForMainFrame) request.url.scheme != "https" else navigate(request.url)

            @Deprecated("Legacy WebView callback")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = navigate(Uri.parse(url))

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame && !released) {
                    finishPayment("failed")
                }
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                if (request.isForMainFrame && errorResponse.statusCode >= 400 && !released) {
                    finishPayment("failed")
                }
            }

            // Certificate errors on any resource, not only the main frame, abort that load and end
            // the flow with "failed".
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                handler.cancel()
                if (!released) {
                    finishPayment("failed")
                }
            }
        }
    }

    /**
     * Returns true to stop the WebView loading uri; the checks run in order, so return URLs match
     * before the host allow-list is consulted.
     */
    private fun navigate(uri: Uri): Boolean {
        if (released) {
            return true
        }
        if (uri.scheme in listOf("alipays", "alipay")) {
            launchAlipay(uri)
            return true
        }
        if (isReturnUrl(uri)) {
            finishPayment("unknown")
            return true
        }
        val host = uri.host.orEmpty().lowercase()
        // Rejects user info in the URL and matches hosts exactly or by a dot-prefixed suffix, so
        // fakealipay.com fails while m.alipay.com passes.
        val trustedAlipay = uri.scheme == "https" && uri.userInfo == null && (
            host == "alipay.com" || host.endsWith(".alipay.com") ||
            host == "alipayobjects.com" || host.endsWith(".alipayobjects.com") ||
            host == "openapi-sandbox.dl.alipaydev.com"
        )
        if (!trustedAlipay) {
            finishPayment("unknown")
        }
        return !trustedAlipay
    }

    /**
     * Sizes the window to full screen after showing it, then starts loading url in the WebView.
     */
    fun open(url: String) {
        show()
        window?.setLayout(-1, -1)
        paymentView.loadUrl(url)
    }

    /**
     * Detaches and destroys the WebView only on the first call; later calls just run the base
     * dismiss again.
     */
    override fun dismiss() {
        if (!released) {
            released = true
            paymentView.stopLoading()
            (paymentView.parent as? ViewGroup)?.removeView(paymentView)
            paymentView.destroy()
        }
        super.dismiss()
    }
}
