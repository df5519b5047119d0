package com.calnovo.sdk.wiki.domain

import com.calnovo.sdk.wiki.domain.WikiInteractor.SourceType
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale

class WikiResourceManager {

    /**
     * The wiki's API: the setting [HOST_PROPERTY] (a server on this machine, e.g. stubs/wikiserver)
     * followed by the site and language, else the public wiki, whose subdomain is the locale's
     * language code ("en" gives en.wikipedia.org).
     */
    private fun apiBase(language: Locale, site: String) =
        System.getProperty(HOST_PROPERTY)?.let { "${it.trimEnd('/')}/$site/${language.language}" }
            ?: "https://${language.language}.$site.org"

    /**
     * The title is URL-encoded as UTF-8, so spaces become "+".
     */
    private fun getApiUrl(query: String, language: Locale, sourceType: SourceType) = when (sourceType) {
        SourceType.WIKIPEDIA -> "${apiBase(language, "wikipedia")}/w/api.php?action=query&prop=extracts|templates|links&format=json&titles=${URLEncoder.encode(query, "UTF-8")}"
        SourceType.WIKTIONARY -> "${apiBase(language, "wiktionary")}/w/api.php?action=query&prop=extracts|templates|links&format=json&titles=${URLEncoder.encode(query, "UTF-8")}"
    }.let { URL(it) }

    fun getDefinition(
        query: String,
        language: Locale,
        sourceType: SourceType
    ): JSONObject {
        // This reads the whole response synchronously over the network and parses it as a single
        // JSON object.
        return JSONObject(getApiUrl(query, language, sourceType).readText(Charset.defaultCharset()))
    }

    fun getUserUrl(
        query: String,
        language: Locale,
        sourceType: SourceType
    ): String {
        return when (sourceType) {
            // Uses the same encoding as the API request, so the link opens the page that was
            // queried.
            SourceType.WIKIPEDIA -> "https://${language.language}.wikipedia.org/wiki/${URLEncoder.encode(query, "UTF-8")}"
            SourceType.WIKTIONARY -> "https://${language.language}.wiktionary.org/wiki/${URLEncoder.encode(query, "UTF-8")}"
        }
    }

    companion object {
        /** Setting that points the word definitions at a wiki server on this machine; unset, the public wikis. */
        const val HOST_PROPERTY = "calnovo.wiki.host"
    }
}
