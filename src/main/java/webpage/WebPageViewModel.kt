package webpage

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import dk.fensanix.core_ui.base.BaseViewModel

/**
 * State of the in-app web page: the client that follows page loads, the script the page gets after
 * each load, and the scroll position kept across view re-creation.
 */
class WebPageViewModel : BaseViewModel() {
    /** Run in the page after each load; null runs nothing. */
    var customJavaScript: String? = null

    /** The last vertical scroll position the web view reported when a page finished loading. */
    var scrollPosition: Int = 0

    val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            setState(ScreenState.Loading)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            customJavaScript?.let { view.evaluateJavascript(it, null) }
            scrollPosition = view.scrollY
            setState(ScreenState.Ready)
        }

        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            // Only a failed page counts; a failed image or script inside it does not.
            if (request.isForMainFrame) setState(ScreenState.Error(null))
        }
    }
}
