/*
 * Shows one web page in a web view under a toolbar, taking its URL, title and optional analytics
 * screen name from the launching intent or, after recreation, from the saved state. A status value
 * (begin, loading, loaded, error) is moved on by the web view client's page callbacks and saved
 * with the instance state. checkRestoringState reads it back to choose between loading the URL
 * again and restoring the web view's own saved history. mailto links open an email chooser instead
 * of loading, back presses walk the web view's history before closing, and errors on the main
 * frame show a retry snackbar.
 */
package com.calnovo.sdk.reader.presentation

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.google.android.material.snackbar.Snackbar
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.analytics.presentation.HasScreenAnalytics
import com.calnovo.core.presentation.extension.dismissProgress
import com.calnovo.core.presentation.extension.getSnackBar
import com.calnovo.core.presentation.extension.showProgress
import com.calnovo.core.presentation.view.CalnovoToolbar
import com.calnovo.sdk.R
import com.calnovo.sdk.databinding.ActivityWebViewBinding
import logging.Logger2

open class WebViewReaderActivity : Hilt_WebViewReaderActivity(), HasScreenAnalytics {

    companion object {
        const val EXTRA_URL = "URL"
        const val EXTRA_TITLE = "TITLE"
        private const val STATUS_BEGIN = 0
        private const val STATUS_LOADING = 1
        private const val STATUS_LOADED = 2
        private const val STATUS_ERROR = 3
        private const val MAILTO = "mailto:"
        private const val EXTRA_STATUS = "STATUS"
        private const val EXTRA_SCREEN_TRACK_NAME = "SCREEN_TRACK_NAME"

        /**
         * These getter and setter pairs keep the intent extras and the saved state on the same
         * keys; the string getters give "" when a key is absent.
         */
        fun Bundle.getUrl(): String = getString(EXTRA_URL, "")

        fun Bundle.setUrl(value: String) = putString(EXTRA_URL, value)

        fun Bundle.getTitle(): String = getString(EXTRA_TITLE, "")

        fun Bundle.setTitle(value: String) = putString(EXTRA_TITLE, value)

        /**
         * A missing status reads as 0, which is STATUS_BEGIN, so a bundle without it leads to a
         * fresh load.
         */
        fun Bundle.getStatus(): Int = getInt(EXTRA_STATUS)

        fun Bundle.setStatus(status: Int) = putInt(EXTRA_STATUS, status)

        fun Bundle.getScreenName(): String = getString(EXTRA_SCREEN_TRACK_NAME, "")

        fun Bundle.setScreenName(value: String) = putString(EXTRA_SCREEN_TRACK_NAME, value)
    }

    /**
     * Holds one of the STATUS_ constants: onPageStarted sets loading, onPageFinished turns loading
     * into loaded, and a main frame error sets error.
     */
    var status: Int = 0
    lateinit var readerWebViewActivity: ActivityWebViewBinding
    var url: String = ""
    var title: String = ""
    private lateinit var toolbar: CalnovoToolbar
    private var screenTrackerName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setViews must run first, because the next two calls use the binding and the toolbar it
        // creates.
        setViews()
        initWebViewSettings()
        checkRestoringState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        trackScreen()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses any progress indicator still showing if the activity is destroyed in the
        // middle of a load.
        hideLoading()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_DOWN is handled, and a back press is always consumed, whether it goes back
        // in the history or finishes.
        return if (event.action != KeyEvent.ACTION_DOWN) {
            super.onKeyDown(keyCode, event)
        } else {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    handleKeyCodeBackAction()
                    true
                }
                else -> super.onKeyDown(keyCode, event)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.setUrl(url)
        outState.setTitle(title)
        outState.setStatus(status)
        screenTrackerName?.let { outState.setScreenName(it) }
        // The web view writes its own history into the same bundle; checkRestoringState uses it
        // only when the status is loaded.
        readerWebViewActivity.webview.saveState(outState)
    }

    /* EXTERNAL LOGIC*/
    private fun getChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                consoleMessage?.let {
                    handleJavascriptConsoleMessage(it)
                }
                // Logging does not replace default handling, since the result still comes from the
                // superclass.
                return super.onConsoleMessage(consoleMessage)
            }
        }
    }

    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // For a mailto URL the prefix is stripped here and added back in sendEmail;
                // returning true stops the web view loading it, and false lets it load normally.
                return if (request.url.toString().startsWith(MAILTO)) {
                    sendEmail(request.url.toString().substring(MAILTO.length))
                    true
                } else false
            }

            /**
             * The older string overload keeps the same mailto rule.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (url.startsWith(MAILTO)) {
                    sendEmail(url.substring(MAILTO.length))
                    true
                } else false
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                // The page is made visible only on a loading to loaded step; after a main frame
                // error the status stays error and visibility is not changed.
                if (status == STATUS_LOADING) {
                    status = STATUS_LOADED
                    readerWebViewActivity.webview.visibility = View.VISIBLE
                }
                hideLoading()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                status = STATUS_LOADING
                showLoading()
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // Errors on subresources are ignored, so a failed image does not mark the whole
                // page as failed.
                if (!request.isForMainFrame) return
                status = STATUS_ERROR
                hideLoading()
                getSnackBar(getString(R.string.zsdk_connection_error_message), Snackbar.LENGTH_INDEFINITE)?.apply {
                    setAction(getString(R.string.zsdk_action_retry)) {
                        // Here url is the activity's field, so retry loads the page the activity
                        // was opened with, not the URL of the failed request.
                        loadData(url)
                    }
                }?.show()
                Logger2.error("Unexpected error loading webview: ${error.description}")
            }
        }
    }

    private fun hideLoading() {
        dismissProgress()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        readerWebViewActivity.webview.settings.javaScriptEnabled = true
        // File URLs may be loaded, but pages loaded from them cannot read other files or other
        // origins, and LOAD_NO_CACHE makes each load skip the cache.
        readerWebViewActivity.webview.settings.allowFileAccess = true
        readerWebViewActivity.webview.settings.allowFileAccessFromFileURLs = false
        readerWebViewActivity.webview.settings.allowUniversalAccessFromFileURLs = false
        readerWebViewActivity.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        readerWebViewActivity.webview.webViewClient = getWebViewClient()
        readerWebViewActivity.webview.webChromeClient = getChromeClient()
    }

    private fun handleKeyCodeBackAction() {
        if (readerWebViewActivity.webview.canGoBack()) {
            readerWebViewActivity.webview.goBack()
        } else {
            finish()
        }
    }

    private fun loadData(url: String) {
        readerWebViewActivity.webview.loadUrl(url)
    }

    private fun sendEmail(mailTo: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            // The full mailto URI is rebuilt, and ACTION_SENDTO with a mailto URI is handled by
            // email apps.
            data = Uri.parse(MAILTO + mailTo)
        }
        try {
            startActivity(
                Intent.createChooser(
                    emailIntent,
                    getString(R.string.zsdk_send_email_using)
                )
            )
        } catch (exception: ActivityNotFoundException) {
            // With no email app installed the failure is only logged, and the user sees nothing.
            Logger2.error("There are no email clients installed", exception)
        }
    }

    private fun setViews() {
        readerWebViewActivity = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(readerWebViewActivity.root)

        toolbar = findViewById(R.id.toolbar)
        // The title is still empty at this point, because checkRestoringState fills it in later
        // and sets the toolbar title again at its end.
        toolbar.initialize(this).setHomeIconVisibility(true).setTitleVisibility(true)
            .setToolbarTitle(title)
    }

    private fun showLoading() {
        showProgress()
    }

    open fun checkRestoringState(savedInstanceState: Bundle?) {
        when (savedInstanceState) {
            null -> {
                status = STATUS_BEGIN
                url = intent.extras?.getUrl() ?: ""
                screenTrackerName = intent.extras?.getScreenName()

                // Without a title extra the title stays at its current value, "" on a fresh start.
                if (intent.extras?.containsKey(EXTRA_TITLE) == true) {
                    title = intent.extras?.getTitle() ?: ""
                }
            }
            else -> {
                status = savedInstanceState.getStatus()
                title = savedInstanceState.getTitle()
                url = savedInstanceState.getUrl()
                screenTrackerName = savedInstanceState.getScreenName()
            }
        }

        when (status) {
            // A load that had started but not finished before recreation is begun again from the
            // URL.
            STATUS_BEGIN, STATUS_LOADING -> {
                loadData(url)
            }
            STATUS_LOADED -> {
                // Restores the history saved by onSaveInstanceState instead of reloading; with no
                // bundle nothing is loaded.
                savedInstanceState?.let {
                    readerWebViewActivity.webview.restoreState(it)
                }
            }
            STATUS_ERROR -> {
                // After an error the URL is tried again, so rotating the screen also retries.
                loadData(url)
            }
            else -> {
                // Do nothing
            }
        }
        toolbar.setToolbarTitle(title)
    }

    /**
     * It is open so that a subclass can handle console output differently; here only the level and
     * the text are logged at debug level.
     */
    internal open fun handleJavascriptConsoleMessage(consoleMessage: ConsoleMessage) {
        val level = consoleMessage.messageLevel()
        val message = consoleMessage.message()
        Logger2.debug("Level: $level - Message: $message")
    }

    /* ANALYTICS
    */
    override fun trackScreen(vararg params: String) {
        // Nothing is tracked when no screen name was given; the name is sent together with a fixed
        // screen string resource.
        screenTrackerName?.let {
            AnalyticsManager.trackScreen(getString(R.string.an_more), it)
        }
    }
}
