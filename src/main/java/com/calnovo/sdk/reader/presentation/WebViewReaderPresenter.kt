/*
 * Drives a reader WebView from presenter state. Theme and font size become CSS strings that are
 * pushed into the page as a javascript: URL, while text actions from the page go to the resource
 * manager or, for definitions, to a cancellable wiki lookup. changeTheme and setFontSize each
 * update a shared field and then call applyJavascript, which reads both themeStyle and fontSize,
 * so the page reflects the latest of each. getArticleLanguage sets articleLocale asynchronously
 * and wikiText reads it, so a lookup made before detection finishes uses the English default.
 */
package com.calnovo.sdk.reader.presentation

import android.app.Application
import androidx.core.content.ContextCompat
import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CalnovoTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.R
import com.calnovo.sdk.base.presentation.utils.LanguageIdentifierManager
import com.calnovo.sdk.reader.domain.HtmlCleanerInteractor
import com.calnovo.sdk.reader.domain.ReaderWebViewResourceManager
import com.calnovo.sdk.texttools.presentation.ReaderTheme
import com.calnovo.sdk.wiki.domain.WikiDefinition
import com.calnovo.sdk.wiki.domain.WikiInteractor
import java.util.Locale
import java.util.regex.Pattern

class WebViewReaderPresenter(
    private val application: Application,
    private val view: ReaderWebViewContract.View,
    private val wikiInteractor: WikiInteractor,
    private val htmlCleanerInteractor: HtmlCleanerInteractor,
    private val languageIdentifierManager: LanguageIdentifierManager,
    private val readerWebViewResourceManager: ReaderWebViewResourceManager,
    private val coroutineDispatchers: CalnovoCoroutineDispatchers
) : ReaderWebViewContract.Presenter {
    /**
     * Holds the wiki lookup in flight so that a newer selection can cancel it; only wikiText
     * assigns it.
     */
    private var currentTask: CalnovoTask? = null
    /**
     * Em multiplier kept as text, assigned only through setFontSize.
     */
    private var fontSize: String? = null
    var wikiDefinition: WikiDefinition? = null
    var articleLocale: Locale = Locale.ENGLISH
    /**
     * CSS declarations applied to the body and to every element; the light theme leaves it empty
     * so the page keeps its own colours.
     */
    override var themeStyle = ""
    override var viewMode = ReaderTheme.LIGHT
    private var customStyle = ""

    // "#AARRGGBB" -> "#RRGGBBAA"
    private fun argbToRgba(rgbRgba: String): String = "#" + rgbRgba.substring(3) + rgbRgba.substring(1, 3)

    override fun applyJavascript() {
        val style = themeStyle + customStyle
        val childrenStyle = themeStyle
        val bodyStyle = themeStyle + ";font-size:" + fontSize + "em"
        // Each element's original inline style is saved once into data-own-style, and the theme
        // style is prefixed to that saved copy, so repeated theme switches replace the earlier
        // theme instead of stacking on it. The article-body element is written last so that it
        // carries the font size.
        val javascript = "javascript:" + """var allTags = document.body.getElementsByTagName("*");
                                        document.body.setAttribute('style','$style');
                                        document.body.blur();
                                        for (i = 0; i < allTags.length; i++) {
                                            if (!allTags[i].hasAttribute('data-own-style')) allTags[i].setAttribute('data-own-style', allTags[i].getAttribute('style') || '');
                                            allTags[i].setAttribute('style','$childrenStyle' + allTags[i].getAttribute('data-own-style'));
                                        }
                                        document.getElementById('article-body').setAttribute('style','$bodyStyle');
                                        """.trimIndent()
        view.sendJavascriptToView(javascript)
    }

    override fun changeTheme(viewMode: ReaderTheme) {
        this.viewMode = viewMode
        val bg = ContextCompat.getColor(application, when (viewMode) {
            ReaderTheme.LIGHT -> R.color.reader_light_background
            ReaderTheme.SEPIA -> R.color.reader_sepia_background
            ReaderTheme.GREY -> R.color.reader_grey_background
            ReaderTheme.DARK -> R.color.reader_dark_background
        })
        val txt = ContextCompat.getColor(application, when (viewMode) {
            ReaderTheme.LIGHT -> R.color.reader_light_primary_text
            ReaderTheme.SEPIA -> R.color.reader_sepia_primary_text
            ReaderTheme.GREY -> R.color.reader_grey_primary_text
            ReaderTheme.DARK -> R.color.reader_dark_primary_text
        })
        // Colour ints are ARGB: an opaque colour such as 0xFFF5E6C8 gives "fff5e6c8", and
        // argbToRgba turns that into "#f5e6c8ff" because CSS eight-digit hex puts alpha last.
        val argb = Integer.toHexString(bg)
        val rgba = Integer.toHexString(txt)
        val argbBg = "#$argb"
        val rgbaTxt = "#$rgba"
        val rgbaBg = argbToRgba(argbBg)
        val rgbaPRimaryText = argbToRgba(rgbaTxt)
        themeStyle = when (viewMode) {
            ReaderTheme.LIGHT -> ""
            else -> "background-color:$rgbaBg;color:$rgbaPRimaryText;"
        }
        // The view gets the raw ARGB int for its native background before the page is restyled.
        this.view.onViewModeChanged(this.viewMode, bg)
        applyJavascript()
    }

    override fun copyText(text: String) {
        readerWebViewResourceManager.copyText(text)
    }

    override fun getArticleLanguage(contents: String) {
        // Language is detected on the cleaned text rather than on the markup, and any failure
        // resets the locale to English.
        launchTask(
            block = { languageIdentifierManager.identifyLanguage(htmlCleanerInteractor.cleanHtml(contents)) },
            onSuccess = { articleLocale = it },
            onError = { articleLocale = Locale.ENGLISH },
            dispatchers = coroutineDispatchers
        )
    }

    override fun isTranslateAvailable(): Boolean = readerWebViewResourceManager.isTranslateAvailable()

    override fun searchText(text: String) {
        readerWebViewResourceManager.searchText(text)
    }

    override fun setFontSize(fontSize: String) {
        this.fontSize = fontSize
        applyJavascript()
    }

    override fun shareText(text: String) {
        readerWebViewResourceManager.shareText(text)
    }

    override fun translateText(text: String) {
        readerWebViewResourceManager.translateText(text)
    }

    override fun wikiText(text: String) {
        // The sheet opens before any token filtering, so it appears even when no token survives.
        view.openDefinitionBS(text)
        // A token must consist wholly of word characters, so "New York, city" yields ["New",
        // "city"] because "York," is dropped.
        val tokens = text.split(Regex("\\s")).filter { it.isNotEmpty() && !it.isBlank() && it.matches(Pattern.compile("[\\w\\d]+").toRegex()) }
        val tokensForWiki = if (tokens.size >= 2) tokens.subList(0, 2) else tokens // only retrieve definition for first 2 words
        // Cancelling first stops a slower earlier lookup from delivering its result after a newer
        // selection.
        currentTask?.cancel()
        currentTask = launchTask(
            block = { wikiInteractor.getDefinition(tokensForWiki, articleLocale) },
            onSuccess = { response ->
                wikiDefinition = response
                wikiDefinition?.let { if (it.definition != null) view.onDefinitionSuccess(it) else view.onDefinitionNoResults(it) }
            },
            onError = { view.onDefinitionError(it) },
            dispatchers = coroutineDispatchers
        )
    }
}
