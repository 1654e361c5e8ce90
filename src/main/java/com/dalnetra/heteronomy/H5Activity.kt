package com.dalnetra.heteronomy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.BindingActivity
import com.dalnetra.heteronomy.databinding.ActivityH5Binding

/**
 * Shows a web page: a URL, or HTML content (agreements) handed over by the caller.
 */
class H5Activity : BindingActivity<ActivityH5Binding>() {

    override fun getPageTitle(): String = intent.getStringExtra("title").orEmpty()

    override fun initBinding(binding: ActivityH5Binding) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
    }

    override fun afterBinding(binding: ActivityH5Binding) {
        val url = intent.getStringExtra("url").orEmpty()
        val content = intent.getStringExtra("webContent").orEmpty()
        // Content wins over the URL; a URL that is not http(s) is taken as HTML itself.
        when {
            content.isNotEmpty() -> binding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
            url.startsWith("http") -> binding.webView.loadUrl(url)
            else -> binding.webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
    }

    companion object {
        fun start(context: Context, title: String = "", url: String = "", webContent: String = "") {
            val intent = Intent(context, H5Activity::class.java)
                .putExtra("title", title)
                .putExtra("url", url)
                .putExtra("webContent", webContent)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        fun open(context: Context, title: String, url: String) = start(context, title, url)
    }
}
