/*
 * Hosts a reader article in a WebView and turns link taps, text selection and a custom text menu
 * into calls on a presenter and on a parent listener. The constructors switch on JavaScript and
 * register a JSInterface bridge, and injected scripts send the page HTML, the selected text and
 * the selection bounds through that bridge. The contract callbacks (onHtmlContentsLoaded,
 * onSelectionPositionUpdated, onDefinitionSuccess and others) pass those results to the presenter,
 * to local state or to a definition bottom sheet. The selection rectangle is stored here and read
 * back when the floating text menu asks where to place itself.
 */
package com.calnovo.sdk.reader.presentation.custom

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.calnovo.analytics.data.configuration.AnalyticsManager
import com.calnovo.core.domain.exception.CalnovoErrorType
import com.calnovo.core.presentation.extension.findActivity
import com.calnovo.core.presentation.extension.toPx
import com.calnovo.sdk.R
import com.calnovo.sdk.reader.presentation.ReaderWebViewContract
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.wiki.domain.WikiDefinition

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

private const val TAG = "ReaderWebView"

@AndroidEntryPoint
class ReaderWebView : Hilt_ReaderWebView, ReaderWebViewContract.View {

    @Inject
    lateinit var presenter: ReaderWebViewContract.Presenter

    /**
     * The definition sheet now on screen; getDefinitionBSIfExists drops it once it is detached, so
     * later results are ignored rather than sent to a dead fragment.
     */
    private var definitionBS: DefinitionBottomSheet? = null
    /**
     * Runs 150 ms after each page finishes loading; it does nothing until setOnPageLoaded replaces
     * it.
     */
    private var pageLoadedListener: () -> Unit = {}
    /**
     * Last selection bounds reported by the page, in the page's getBoundingClientRect units; it is
     * null until the first report and is converted with toPx only when read.
     */
    internal var currentSelectionRect: Rect?= null
    private var readerWebViewListener: ReaderWebViewListener? = null
    /**
     * Set while the custom text menu is open and cleared when it is destroyed, so onScrolled can
     * refresh it.
     */
    internal var actionMode: ActionMode? = null

    constructor(context: Context) : super(context) {
        isSaveEnabled = true
        initWebViewSettings()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        isSaveEnabled = true
        initWebViewSettings()
    }

    /**
     * Attached views always open this view's own actionModeCallback, not the callback passed in,
     * and request fresh selection bounds first so the floating menu can be placed; detached views
     * fall back to the platform behaviour.
     */
    @RequiresApi(23)
    override fun startActionMode(
        callback: ActionMode.Callback?,
        type: Int
    ): ActionMode {
        return if (parent != null) {
            getSelectionPosition()
            parent.startActionModeForChild(this, actionModeCallback, type)
        } else {
            super.startActionMode(callback, type)
        }
    }

    /**
     * The single-argument form also swaps in actionModeCallback when attached, but it does not
     * request selection bounds, so any earlier stored rectangle is used.
     */
    override fun startActionMode(callback: ActionMode.Callback?): ActionMode {
        return if (parent != null) {
            parent.startActionModeForChild(this, actionModeCallback)
        } else {
            super.startActionMode(callback)
        }
    }

    /**
     * Sends the whole body markup, not just its text, through the bridge's getHtmlContents.
     */
    internal fun getHtmlContents() {
        evaluateJavascript(
            "javascript:(function getHtmlContents() {" +
                "JSInterface.getHtmlContents(document.body.outerHTML)" +
                "})()",
            null
        )
    }

    private val onDefinitionBottomSheetListener =
        object : DefinitionBottomSheet.OnDefinitionBottomSheetListener {
            override fun onDismiss() {
                readerWebViewListener?.onDefinitionBSClosed()
            }
        }

    private fun copyText() {
        getSelectionAndSendToInterface("copyText")
    }

    private fun defineText() {
        getSelectionAndSendToInterface("defineText")
    }

    /**
     * Returns null once the stored sheet is detached and forgets it, so a dismissed sheet is never
     * updated again.
     */
    private fun getDefinitionBSIfExists(): DefinitionBottomSheet? {
        if (definitionBS?.isDetached == true) {
            definitionBS = null
        }
        return definitionBS
    }

    /**
     * Reads the selection with window.getSelection, or document.getSelection if that is missing,
     * and calls the bridge method of that name with it; for example "shareText" becomes
     * JSInterface.shareText(selectedText). If neither API exists, selectedText stays undefined.
     */
    private fun getSelectionAndSendToInterface(functionName: String) {
        evaluateJavascript(
            "javascript:" +
                "(function getSelectionPosition() {" +
                    "var selectedText;" +
                    "if (window.getSelection) {" +
                    "selectedText = window.getSelection().toString();" +
                    "} else if (window.document.getSelection) {" +
                    "selectedText = window.document.getSelection().toString();" +
                    "}" +
                    "JSInterface.$functionName(selectedText);" +
                "})()",
            null
        )
    }

    /**
     * Takes only the first range of the selection and reports its four edges; if nothing is
     * selected, getRangeAt(0) throws inside the page and no position is sent, so
     * currentSelectionRect keeps its last value.
     */
    private fun getSelectionPosition() {
        evaluateJavascript("javascript:" +
            "(function getSelectionPosition() {" +
                "var currentSelection;" +
                "if (window.getSelection) {" +
                "currentSelection = window.getSelection();" +
                "} else if (window.document.getSelection) {" +
                "currentSelection = window.document.getSelection();" +
                "}" +
                "range = currentSelection.getRangeAt(0);" +
                "rect = range.getBoundingClientRect();" +
                "JSInterface.getSelectionPosition(rect.left, rect.top, rect.right, rect.bottom);" +
            "})()", null)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        // Every navigation goes through handleUri, which always returns true, so the WebView never
        // follows a link by itself.
        webViewClient = object : WebViewClient() {

            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                return handleUri(request.url.toString())
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return handleUri(url)
            }

            // After load, the HTML is requested and the presenter's scripts are applied before the
            // page-loaded callback, which is delayed by 150 ms.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                getHtmlContents()
                presenter.applyJavascript()
                postDelayed({ pageLoadedListener() }, 150)
            }

            // Any failed resource request, not only the main page, is logged and reported to the
            // listener.
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                super.onReceivedError(view, request, error)
                Log.w(TAG, "Error loading webview.\n" +
                    "Url: ${view.originalUrl}\n" +
                    "Error: ${request.url} -> ${error.description}")
                readerWebViewListener?.onLoadingError()
            }

            private fun handleUri(url: String): Boolean {
                Log.d(TAG, "shouldOverrideUrlLoading, Url : $url")
                // Checks run in order: "http" also matches https links, and any URL that matches
                // no prefix is silently dropped.
                when {
                    url.startsWith("http") -> {
                        readerWebViewListener?.onHyperLinkClickedEvent(url)
                    }
                    url.startsWith("mailto") -> {
                        readerWebViewListener?.onHyperLinkMailToClickedEvent(url)
                    }
                    url.startsWith("calnovo-reader://imageClicked") -> {
                        readerWebViewListener?.onGalleryClicked(url)
                    }
                }
                return true
            }
        }
        // The bridge name must match the JSInterface name used in every injected script.
        addJavascriptInterface(WebAppInterface(context, this), "JSInterface")
        // JavaScript must be on for evaluateJavascript and the bridge to work; file URLs may load,
        // but cannot read other files or other origins, and nothing is served from the cache.
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    private fun searchText() {
        getSelectionAndSendToInterface("searchText")
    }

    private fun setFontSize(size: ReaderFontSize) {
        presenter.setFontSize(size.value.toString())
    }

    private fun shareText() {
        getSelectionAndSendToInterface("shareText")
    }

    /**
     * Closes any open definition sheet before showing a long Snackbar anchored to this view.
     */
    private fun showError(message: String) {
        getDefinitionBSIfExists()?.dismiss()
        Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
    }

    private fun translateText() {
        getSelectionAndSendToInterface("translateText")
    }

    fun changeFontSize(newFontSize: ReaderFontSize) {
        setFontSize(newFontSize)
    }

    fun changeViewMode(viewMode: ReaderTheme) {
        presenter.changeTheme(viewMode)
    }

    /**
     * Theme and font size are always sent to the presenter, but the page is loaded only when the
     * URL differs from the current one, so calling again with the same URL just restyles.
     */
    fun loadArticle(url: String, viewMode: ReaderTheme, fontSize: ReaderFontSize) {
        presenter.changeTheme(viewMode)
        setFontSize(fontSize)
        if (url != this.url) {
            loadUrl(url)
        }
    }

    override fun onDefinitionError(error: Throwable) {
        // Network errors get the connection message; every other throwable gets the generic one.
        val errorMessage = when (error) {
            is CalnovoErrorType.NetworkError -> {
                context.getString(R.string.zsdk_connection_error_message)
            }
            else -> context.getString(R.string.zsdk_unexpected_error_message)
        }
        showError(errorMessage)
    }

    override fun onDefinitionNoResults(wikiDefinition: WikiDefinition) {
        getDefinitionBSIfExists()?.onDefinitionError(context.getString(R.string.zsdk_wiki_no_results))
    }

    override fun onDefinitionRequested(text: String) {
        presenter.wikiText(text)
    }

    override fun onDefinitionSuccess(wikiDefinition: WikiDefinition) {
        getDefinitionBSIfExists()?.onDefinitionSuccess(wikiDefinition)
    }

    /**
     * Clears the listener, so after reattaching the parent must call setReaderWebViewListener
     * again to get events.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        readerWebViewListener = null
    }

    override fun onHtmlContentsLoaded(contents: String) {
        presenter.getArticleLanguage(contents)
    }

    /**
     * Requests fresh selection bounds and invalidates the menu so it runs onPrepareActionMode and
     * onGetContentRect again for the new scroll position.
     */
    fun onScrolled() {
        getSelectionPosition()
        actionMode?.invalidate()
    }

    override fun onSearchRequested(text: String) {
        presenter.searchText(text)
    }

    override fun onSelectionPositionUpdated(left: Float, top: Float, right: Float, bottom: Float) {
        // Coordinates are cut toward zero, e.g. left 12.7 and top 40.2 become 12 and 40.
        currentSelectionRect = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
    }

    override fun onShareRequested(text: String) {
        presenter.shareText(text)
    }

    override fun onTextCopied(text: String) {
        presenter.copyText(text)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every finger lift counts as a click, including the end of a scroll or a selection drag;
        // the event still goes to the WebView.
        event?.action?.let {
            when (it) {
                MotionEvent.ACTION_UP -> readerWebViewListener?.onWebViewClicked()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onTranslationRequested(text: String) {
        presenter.translateText(text)
    }

    override fun onViewModeChanged(theme: ReaderTheme, color: Int) {
        setBackgroundColor(color)
    }

    override fun openDefinitionBS(title: String) {
        // Does nothing unless the context resolves to an AppCompatActivity, because the sheet
        // needs its supportFragmentManager.
        val activity = context.findActivity() as? AppCompatActivity ?: return
        // The sheet takes the presenter's current view mode, and its dismiss listener passes the
        // close on to the parent listener.
        definitionBS = DefinitionBottomSheet.newInstance(title, presenter.viewMode)
            ?.apply {
                setListener(onDefinitionBottomSheetListener)
            }
        definitionBS?.let {
            it.id
        }
        definitionBS?.show(activity.supportFragmentManager, DefinitionBottomSheet.toString())
        readerWebViewListener?.onDefinitionBSOpened()
    }

    /**
     * The script runs by loading it as a URL, so it must be in javascript: URL form.
     */
    override fun sendJavascriptToView(javascript: String) {
        loadUrl(javascript)
    }

    fun setOnPageLoaded(function: () -> Unit) {
        this.pageLoadedListener = function
    }

    fun setReaderWebViewListener(listener: ReaderWebViewListener) {
        this.readerWebViewListener = listener
    }

    /**
     * Built once on first use and shared by every action mode these overrides start.
     */
    private val actionModeCallback: ActionMode.Callback by lazy {
        object : ActionMode.Callback2() {

            override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
                return onTextMenuActionClicked(item.itemId, mode)
            }

            /**
             * Remembers the mode so onScrolled can invalidate it later.
             */
            override fun onCreateActionMode(mode: ActionMode, menu: Menu?): Boolean {
                mode.menuInflater.inflate(R.menu.zsdk_reader_selected_text, menu)
                actionMode = mode
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
                actionMode = null
            }

            /**
             * Runs again on every invalidate, so translate visibility follows the presenter's
             * current answer.
             */
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                menu?.findItem(R.id.item_translate)?.isVisible = presenter.isTranslateAvailable()
                return true
            }

            /**
             * Tells the floating menu where the selection is; with no stored rectangle, outRect is
             * left as the framework passed it.
             */
            override fun onGetContentRect(mode: ActionMode?, view: View?, outRect: Rect?) {
                currentSelectionRect
                    ?.let {
                        outRect?.set(
                            it.left.toPx(this@ReaderWebView.context),
                            it.top.toPx(this@ReaderWebView.context),
                            it.right.toPx(this@ReaderWebView.context),
                            it.bottom.toPx(this@ReaderWebView.context)
                        )
                    }
            }
        }
    }

    /**
     * Each known item forwards the selection to its page function, clears focus, logs an analytics
     * event and closes the menu; unknown ids return false and leave the menu open.
     */
    override fun onTextMenuActionClicked(itemId: Int, mode: ActionMode): Boolean {
        when (itemId) {
            R.id.item_copy -> copyText().also {
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_copy)
            }
            R.id.item_translate -> translateText().also {
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_translate)
            }
            R.id.item_wiki -> defineText().also {
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_wiki)
            }
            R.id.item_share -> shareText().also {
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_share)
            }
            R.id.item_search -> searchText().also {
                clearFocus()
                trackTextMenuClick(R.string.zsdk_an_value_text_menu_option_search)
            }
            else -> return false
        }
        mode.finish()
        return true
    }

    private fun trackTextMenuClick(@StringRes messageId: Int) {
        // The event carries a single parameter whose key and value are both localised string
        // resources.
        val params = mapOf(context.getString(R.string.zsdk_an_param_option) to context.getString(messageId))
        val message = context.getString(R.string.zsdk_an_click_text_menu_option)
        AnalyticsManager.trackEvent(message, params)
    }


    /**
     * Parcel order is super state, then the locale as a language tag, then the optional
     * definition; the reading constructor must read in the same order.
     */
    internal class SavedState : View.BaseSavedState {

        var articleLocale: Locale
        var wikiDefinition: WikiDefinition?

        constructor(inState: Parcel) : super(inState) {
            // A missing tag string throws here, so the writer must always write one; for example,
            // en-US is written as its tag and read back with Locale.forLanguageTag.
            this.articleLocale = Locale.forLanguageTag(inState.readString()!!)
            this.wikiDefinition = inState.readParcelable(WikiDefinition::class.java.classLoader)
        }

        constructor(superState: Parcelable?, articleLocale: Locale, wikiDefinition: WikiDefinition?) :
            super(superState) {
                this.articleLocale = articleLocale
                this.wikiDefinition = wikiDefinition
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeString(this.articleLocale.toLanguageTag())
            // Always written (null included) so the reading constructor stays in step
            out.writeParcelable(this.wikiDefinition, flags)
        }

        override fun toString(): String {
            return "ReaderWebView.SavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " articleLocale=" + this.articleLocale.toLanguageTag() +
                " definition=" + this.wikiDefinition +
                "}"
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(inState: Parcel): SavedState {
                    return SavedState(inState)
                }

                override fun newArray(capacity: Int): Array<SavedState?> {
                    return arrayOfNulls(capacity)
                }
            }
        }
    }

    /**
     * Interface to interact with a parent container
     * */
    interface ReaderWebViewListener {
        /**
         * Callback used to notify the parent that the user has clicked on the WebView
         * */
        fun onWebViewClicked()
        /**
         * Callback used to notify the parent that the definition bottom sheet has opened.
         * */
        fun onDefinitionBSOpened()
        /**
         * Callback used to notify the parent that the definition bottom sheet has been closed.
         * */
        fun onDefinitionBSClosed()
        /**
         * Callback used to notify the parent that there was an error loading a webview
         * */
        fun onLoadingError()
        /**
         * Callback used to notify the parent that the user has clicked a hyperlink in the webview.
         * @param url The url that was clicked
         * */
        fun onHyperLinkClickedEvent(url: String)
        /**
         * Callback used to notify the parent that the user has clicked an e-mail hyperlink in the webview.
         * @param address the mailto url that was clicked
         * */
        fun onHyperLinkMailToClickedEvent(address: String)
        /**
         * Callback used to notify the parent that the user has clicked on an image from the webview.
         * @param content A string with the information of the image clicked
         * */
        fun onGalleryClicked(content: String)
    }
}
