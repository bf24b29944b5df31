package com.wellelor.ai.lawyer.letter

import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.ai.lawyer.home.HomeV2Activity
import com.wellelor.ai.lawyer.net.AppNetworkApi
import com.wellelor.lib.net.HostManager
import com.wellelor.lib.util.UserInfoManager
import com.wellelor.lib.util.init
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The lawyer-letter page, a web page of the server, and what it asks of the app through
 * window.LawyerLetterApp: the user's draft (LetterDraftStore), the payment in its own window
 * (LetterPaymentDialog) and the one-time feature notice. The page creates the orders itself.
 */
class LawyerLetterActivity : AppCompatActivity() {
    companion object {
        /**
         * Leaving the page goes to the home tab 首页; HomeV2Activity reads the same key.
         */
        const val EXTRA_RETURN_HOME = "letterReturnAppHome"

        fun open(returnHome: Boolean) {
            ActivityUtils.startActivity(bundleOf(EXTRA_RETURN_HOME to returnHome), LawyerLetterActivity::class.java)
        }
    }

    private val drafts by lazy { LetterDraftStore(File(filesDir, "letter")) }
    private val notice by lazy { LetterFeatureNoticeState(filesDir) }
    private val pageUrl get() = HostManager.getHost() + "/letter/"
    private lateinit var webView: WebView
    private var payment: LetterPaymentDialog? = null
    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)
        init(webView)
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                if (request.url.toString().startsWith(pageUrl)) return false
                runCatching { startActivity(Intent(Intent.ACTION_VIEW, request.url)) }
                return true
            }
        }
        webView.addJavascriptInterface(Bridge(), "LawyerLetterApp")
        webView.loadUrl(pageUrl)
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) webView.goBack() else leave()
        }
    }

    /**
     * The page's calls, made on a WebView thread. Draft calls answer {"data": …} or
     * {"error": message}, e.g. {"error":"DRAFT_CONFLICT"} for a stale baseVersion.
     */
    inner class Bridge {
        @JavascriptInterface
        fun readDraft(): String = answer { drafts.read(UserInfoManager.getUserId()) }

        @JavascriptInterface
        fun saveDraft(json: String): String = answer { drafts.save(UserInfoManager.getUserId(), JSONObject(json)); null }

        /**
         * Pays an order that the page has created and noted in the draft's notifications; the result
         * comes back through window.onLetterPayment.
         */
        @JavascriptInterface
        fun pay(url: String) = runOnUiThread { startPayment(url) }

        /**
         * Once, on an https page in the app with its statistics loaded; the page then shows the notice
         * itself through window.onLetterFeatureNotice.
         */
        @JavascriptInterface
        fun featureNotice(nativeApp: Boolean, umamiReady: Boolean) = runOnUiThread {
            if (notice.shouldShow(nativeApp, umamiReady, webView.url)) {
                runCatching { notice.markShown() }
                webView.evaluateJavascript("window.onLetterFeatureNotice&&onLetterFeatureNotice()", null)
            }
        }

        @JavascriptInterface
        fun close() = runOnUiThread { leave() }
    }

    private fun answer(block: () -> Any?): String = runCatching { JSONObject().put("data", block() ?: JSONObject.NULL) }
        .getOrElse { JSONObject().put("error", it.message) }.toString()

    private fun startPayment(url: String) {
        if (payment != null || isFinishing) return
        payment = LetterPaymentDialog(this, { it.toString().startsWith(pageUrl) }, { uri ->
            runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri)) }.onFailure { finishPayment("failed") }
        }, ::finishPayment).apply { open(url) }
    }

    /**
     * The dialog's result says nothing of the money, so the server is asked: the draft is cleared
     * for each noted order that it lists as paid, and the page hears "paid" or the dialog's result.
     */
    private fun finishPayment(result: String) {
        val dialog = payment ?: return
        payment = null
        dialog.dismiss()
        scope.launch {
            val paid = runCatching { withContext(Dispatchers.IO) { settle() } }.getOrDefault(false)
            webView.evaluateJavascript("window.onLetterPayment&&onLetterPayment(${JSONObject.quote(if (paid) "paid" else result)})", null)
        }
    }

    private suspend fun settle(): Boolean {
        val userId = UserInfoManager.getUserId()
        val notices = drafts.read(userId)?.getJSONArray("notifications") ?: return false
        if (notices.length() == 0) return false
        val response = AppNetworkApi.service.getLetterOrders(1)
        check(response.isSucces) { response.message }
        val paidIds = response.data.items.orEmpty().filter { it.payStatus == 2 }.map(LetterOrder::id)
        val paid = (0 until notices.length()).map(notices::getJSONObject).filter { it.getString("orderId") in paidIds }
        paid.forEach { drafts.paid(userId, it) }
        return paid.isNotEmpty()
    }

    private fun leave() {
        if (intent.getBooleanExtra(EXTRA_RETURN_HOME, false)) {
            startActivity(Intent(this, HomeV2Activity::class.java).putExtra(EXTRA_RETURN_HOME, true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        }
        finish()
    }

    override fun onDestroy() {
        scope.cancel()
        payment?.dismiss()
        payment = null
        webView.destroy()
        super.onDestroy()
    }
}
