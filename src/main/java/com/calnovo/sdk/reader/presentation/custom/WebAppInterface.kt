package com.calnovo.sdk.reader.presentation.custom

import android.content.Context
import android.webkit.JavascriptInterface
import com.calnovo.sdk.reader.presentation.InternalWebInterface

/**
 * This class is used for JavaScript Interface.
 * It sets the connection with the html and user actions.
 *
 * @param context is the context of the web view.
 * @constructor Creates a javaScript Interface.
 */

class WebAppInterface(var context: Context, val listener: InternalWebInterface) {

    /**
     * Called from JavaScript to copy the selected text
     * @param text selected text
     */
    @JavascriptInterface
    fun copyText(text: String) {
        // WebView calls @JavascriptInterface methods on a background thread, not the main thread.
        // Listener implementations must post UI work to the main thread themselves.
        listener.onTextCopied(text)
    }

    /**
     * Called from JavaScript to request a definition of the selected text
     * @param text selected text
     */
    @JavascriptInterface
    fun defineText(text: String) {
        listener.onDefinitionRequested(text)
    }

    /**
     * Called from JavaScript with the html contents of the page
     * @param contents html content in a string
     */
    @JavascriptInterface
    fun getHtmlContents(contents: String) {
        // The whole page HTML arrives as a single string, with no size limit applied here.
        listener.onHtmlContentsLoaded(contents)
    }

    /**
     * Get the position of the selected text to display the floating toolbar over it
     * @param left for a given node or row of elements get the position in x axis.
     * @param right for a given node or row of elements get the position in x axis.
     * @param top for a given node or row of elements get the position in y axis.
     * @param bottom for a given node or row of elements get the position in y axis.
     */
    @JavascriptInterface
    fun getSelectionPosition(left: Float, top: Float, right: Float, bottom: Float) {
        // The coordinates are forwarded exactly as the page reports them. No conversion to view
        // pixels is done in this method.
        listener.onSelectionPositionUpdated(left, top, right, bottom)
    }

    /**
     * Called from JavaScript to search the selected text
     * @param text selected text
     */
    @JavascriptInterface
    fun searchText(text: String) {
        listener.onSearchRequested(text)
    }

    /**
     * Called from JavaScript to share the selected text
     * @param text selected text
     */
    @JavascriptInterface
    fun shareText(text: String) {
        listener.onShareRequested(text)
    }

    /**
     * Called from JavaScript to translate the selected text
     * @param text selected text
     */
    @JavascriptInterface
    fun translateText(text: String) {
        listener.onTranslationRequested(text)
    }
}
