/*
 * Shows a PDF, given as the "urlPdf" extra, inside a WebView by wrapping its address in the Google
 * Docs viewer URL. onCreate restores the reload counter, inflates the binding and wires the back
 * arrow, then configures the WebView before loading. The chrome client drives the loading overlay
 * from progress and reloads when a finished page has zero content height. The web client shows the
 * no-internet panel on main-frame errors. Lifecycle overrides forward pause and resume to the
 * WebView and tear it down on destroy.
 */
package com.lorritro.maestar.presentations.activities

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.lorritro.maestar.databinding.ActivityWebViewBinding
import com.lorritro.maestar.utils.Helper

class WebViewForTermsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding
    /**
     * Counts the reloads triggered by blank renders. It is never reset here and survives
     * recreation, so the screen retries at most RELOAD_ALLOW (6) times.
     */
    private var reloadCount = 0
    private val RELOAD_COUNT = "reload_count"
    private val RELOAD_ALLOW = 6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restoring the count means a recreated screen does not get a fresh set of retries.
        reloadCount = savedInstanceState?.getInt(RELOAD_COUNT, 0) ?: 0
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.toolbarArrow.setOnClickListener { backButtonAction() }

        // Without the extra, the WebView is neither configured nor loaded.
        intent.getStringExtra("urlPdf")?.let { urlPdf ->
            setupWebView()
            loadPdf(urlPdf)
        }
    }

    private fun setupWebView() {
        binding.webview.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Content is laid out at the view width with no zoomed-out overview; pinch zoom still
            // works, but on-screen zoom buttons stay hidden.
            useWideViewPort = false
            loadWithOverviewMode = false
        }

        binding.webview.webChromeClient = object : DefaultWebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Any progress below 100 shows the overlay, including during a retry reload.
                if (newProgress < 100) {
                    startLoading()
                }
                if (newProgress == 100) {
                    // An empty page means the viewer failed to render the PDF; retry a limited number of times
                    if (view != null && view.contentHeight == 0 && reloadCount < RELOAD_ALLOW) {
                        Log.w("WebViewForTermsActivity", "Erro ao carregar PDF. Recarregando $reloadCount.")
                        reloadCount++
                        view.reload()
                    }
                    // Runs even right after a reload is issued; the reload's next progress below
                    // 100 shows the overlay again.
                    stopLoading()
                }
            }
        }

        binding.webview.webViewClient = object : DefaultWebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest?, error: WebResourceError?) {
                // Only failures of the page itself show the panel; errors on images, scripts and
                // other subresources are ignored.
                if (request?.isForMainFrame == true) {
                    runOnUiThread {
                        binding.clNoInternet.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun loadPdf(urlPdf: String) {
        val isInternet = Helper.isInternetAvailable(this@WebViewForTermsActivity)
        if (!isInternet) {
            binding.clNoInternet.visibility = View.VISIBLE
        } else {
            binding.clNoInternet.visibility = View.GONE
            // Encoding keeps the PDF address's own query characters separate from the viewer's
            // query, e.g. "a.pdf?x=1&y=2" becomes "a.pdf%3Fx%3D1%26y%3D2".
            val url = "https://docs.google.com/gview?embedded=true&url=${Uri.encode(urlPdf)}"
            binding.webview.loadUrl(url)
            Log.d("WebViewForTermsActivity", "Carregando URL: $urlPdf")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved before super so the count is stored with the rest of the instance state.
        outState.putInt(RELOAD_COUNT, reloadCount)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        binding.webview.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webview.apply {
            (parent as ViewGroup).removeView(this)
            removeAllViews()
            destroy()
        }
    }

    private fun backButtonAction() {
        // Either branch ends by closing the screen.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
            finish()
        } else {
            finish()
        }
    }

    /**
     * A clickable overlay consumes the taps that reach it while loading.
     */
    private fun startLoading() {
        binding.loadingBackground.visibility = View.VISIBLE
        binding.loadingBackground.isClickable = true
    }

    private fun stopLoading() {
        binding.loadingBackground.visibility = View.GONE
        binding.loadingBackground.isClickable = false
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()

        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
            finish()
        } else {
            finish()
        }
    }

    open class DefaultWebViewClient : WebViewClient() {
        /**
         * Returning true tells the WebView the host handled the URL, so link navigation inside the
         * viewer does not proceed.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return true
        }
    }

    /**
     * Adds no overrides; it is open so setupWebView can subclass it anonymously.
     */
    open class DefaultWebChromeClient : WebChromeClient()
}
