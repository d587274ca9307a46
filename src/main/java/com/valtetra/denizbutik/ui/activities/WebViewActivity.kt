/*
 * Displays either an HTML string or a URL, taken from the launch intent extras, in a WebView under
 * a toolbar that shows the passed title. The companion builders fill those extras, and getBundle
 * copies them into fields that init and loadWebPage read later. loadWebPage sets up the view and
 * its client, then showWithJS loads the content and falls back to showWithoutJS if an exception
 * occurs. The client logs visited URLs and SSL errors to analytics, and it closes the screen when
 * a URL matching the order markers starts loading.
 */
package com.valtetra.denizbutik.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valtetra.denizbutik.R
import com.valtetra.denizbutik.databinding.ActivityWebViewBinding
import com.valtetra.denizbutik.extentions.dismissProgress
import com.valtetra.denizbutik.extentions.showProgress
import com.valtetra.denizbutik.utils.AnalyticsUtil
import com.valtetra.denizbutik.utils.LogUtil
import com.valtetra.extentionlibrary.visible

class WebViewActivity : BaseActivity() {

    companion object {
        private const val ARG_URL = "url"
        private const val ARG_HTML = "argHtml"
        private const val ARG_TITLE = "title"

        /**
         * Builds an intent for inline HTML; no URL extra is set, so the HTML branch of the load is
         * taken.
         */
        fun newInstance(context: Context, title: String, html: String) =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(ARG_HTML, html)
                putExtra(ARG_TITLE, title)
            }

        /**
         * Builds an intent for a remote page; without the HTML extra, the load falls through to
         * loadUrl.
         */
        fun newInstanceForUrl(context: Context, title: String, url: String) =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(ARG_URL, url)
                putExtra(ARG_TITLE, title)
            }
    }

    private lateinit var binding: ActivityWebViewBinding
    private lateinit var title: String
    private var html: String? = null
    private var webUrl: String? = null

    override fun getLayout(): View {
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun getBundle() {
        // The title extra is required, and both builders set it; a missing one throws a
        // NullPointerException here. init reads these fields, so this must have run before init.
        title = intent.getStringExtra(ARG_TITLE)!!
        html = intent.getStringExtra(ARG_HTML)
        webUrl = intent.getStringExtra(ARG_URL)
    }

    override fun init() {
        binding.toolbar.txtToolbarTitle.text = title
        binding.toolbar.imViewToolbarBack.visible()
        loadWebPage()
    }

    override fun onDestroy() {
        // Releases the WebView's resources when the screen ends; the view must not be used after
        // this.
        binding.webView.destroy()
        super.onDestroy()
    }

    /**
     * HTML takes precedence over the URL when both are set. If neither is set, error throws an
     * IllegalStateException, which is caught below. The same throw in showWithoutJS then ends in
     * onBackPressed, so the screen closes.
     */
    private fun showWithJS() {
        try {
            binding.webView.settings.javaScriptEnabled = true
            html?.let {
                binding.webView.loadDataWithBaseURL(
                    null,
                    it,
                    "text/html",
                    "utf-8",
                    null
                )
            } ?: webUrl?.let { binding.webView.loadUrl(it) }
            ?: error("html or webUrl should be sent")
        } catch (e: Exception) {
            // Any exception from enabling JavaScript or loading retries the same load with
            // JavaScript turned off.
            showWithoutJS()
        }
    }

    private fun showWithoutJS() {
        try {
            binding.webView.settings.javaScriptEnabled = false
            html?.let {
                binding.webView.loadDataWithBaseURL(
                    null,
                    it,
                    "text/html",
                    "utf-8",
                    null
                )
            } ?: webUrl?.let { binding.webView.loadUrl(it) }
            ?: error("html or webUrl should be sent")
        } catch (e: Exception) {
            // This is the last fallback: with no way to show the content, the screen is left
            // through back navigation.
            e.printStackTrace()
            onBackPressed()
        }
    }

    private fun loadWebPage() {
        // A wide viewport plus overview mode zooms a page out to fit the screen width, and
        // single-column layout reflows text to that width.
        binding.webView.settings.layoutAlgorithm =
            WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.domStorageEnabled = true

        binding.webView.webViewClient = object : WebViewClient() {
            // Holds the last URL sent to analytics, so a page that starts again with that same URL
            // is logged once. A URL visited again after a different one is logged again.
            private var lastLoggedUrl: String = ""
            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // Maps the platform error code to a readable name; an unlisted code such as 42
                // becomes "OTHER:42".
                val errorType = when (error.primaryError) {
                    SslError.SSL_NOTYETVALID -> "SSL_NOTYETVALID"
                    SslError.SSL_EXPIRED -> "SSL_EXPIRED"
                    SslError.SSL_IDMISMATCH -> "SSL_IDMISMATCH"
                    SslError.SSL_UNTRUSTED -> "SSL_UNTRUSTED"
                    SslError.SSL_DATE_INVALID -> "SSL_DATE_INVALID"
                    SslError.SSL_INVALID -> "SSL_INVALID"
                    else -> "OTHER:${error.primaryError}"
                }
                if (errorType.isNotEmpty()) {
                    val bundle = Bundle().apply {
                        putString("errorType", errorType)
                    }
                    AnalyticsUtil.logEvent("SSL_ERROR", bundle)
                }
                // Cancelling aborts the load of the failing resource instead of proceeding past
                // the certificate error.
                handler.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Ends the progress indicator started in loadWebPage once a page finishes.
                dismissProgress()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                LogUtil.i("onPageStarted", "url$url")
                if (url != null && url != lastLoggedUrl) {
                    lastLoggedUrl = url
                    AnalyticsUtil.logUrl(lastLoggedUrl)
                }
                // A URL containing "sNo" or "siparisid" ends the screen. RESULT_OK is set only if
                // the URL also contains "SiparisTamamlandi"; otherwise the caller gets the default
                // RESULT_CANCELED. The isFinishing check stops repeated starts, such as redirects,
                // from calling finish twice.
                if (url != null && (url.contains("sNo") || url.contains("siparisid"))) {
                    if (!isFinishing) {
                        if (url.contains("SiparisTamamlandi")) {
                            setResult(Activity.RESULT_OK)
                        }
                        finish()
                    }
                }
            }
        }

        // The progress indicator is shown only for remote URLs; inline HTML loads without it.
        if (webUrl != null) {
            showProgress()
        }
        // The client is installed above before loading starts, so the first page start and any SSL
        // error go through it.
        showWithJS()
    }

    /**
     * Returns the app name as this screen's title resource; the toolbar text itself comes from the
     * title extra.
     */
    override fun getTitleResId(): Int {
        return R.string.app_name
    }
}
