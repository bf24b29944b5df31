/*
 * Opens a WebView screen from a bundle holding url, title and an optional type. initView reads
 * those extras, sets the view up with the shared init and client, then loads either a URL or raw
 * HTML. The title's back button and system back both go through one dispatcher callback, which
 * walks the page history before closing. onDestroy frees the WebView.
 */
package com.wellelor.lib.ui

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.ActivityUtils
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.ActivityAppWebBinding
import com.wellelor.lib.util.ZZWebViewClient
import com.wellelor.lib.util.init
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A web page under a title: a URL, or with type "html" the HTML text itself. Back goes back in the
 * page's history first.
 */
class AppWebActivity : BaseActivity<BaseViewModel, ActivityAppWebBinding>() {

    companion object {
        const val TYPE_HTML = "html"

        /**
         * These keys must match the ones initView reads; a null type means the url is loaded as an
         * address.
         */
        fun getBundle(url: String, title: String, type: String? = null): Bundle =
            bundleOf("url" to url, "title" to title, "type" to type)

        fun openActivity(url: String, title: String, type: String? = null) {
            ActivityUtils.startActivity(getBundle(url, title, type), AppWebActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra("url").orEmpty()
        mDatabind.titleLayout.titleTextView.text = intent.getStringExtra("title")
        // Sends the title's back button through the same callback as system back, so both step
        // back in history first.
        mDatabind.titleLayout.backTextView.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val webView = mDatabind.webView
        init(webView)
        webView.webViewClient = ZZWebViewClient(emptyMap())
        if (intent.getStringExtra("type") == TYPE_HTML) {
            // With TYPE_HTML the url extra holds markup, loaded with no base URL.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        } else {
            webView.loadUrl(url)
        }
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) webView.goBack() else finish()
        }
    }

    override fun onDestroy() {
        // Releases the WebView's resources when the screen goes.
        mDatabind.webView.destroy()
        super.onDestroy()
    }
}
