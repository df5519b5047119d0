package com.calnovo.sdk.wiki.domain

import com.calnovo.sdk.wiki.domain.WikiInteractor.SourceType
import org.json.JSONObject
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.Locale

class WikiResourceManager {

    /**
     * The subdomain is the locale's language code, so "en" gives en.wikipedia.org. The title is
     * URL-encoded as UTF-8, so spaces become "+".
     */
    private fun getApiUrl(query: String, language: Locale, sourceType: SourceType) = when (sourceType) {
        SourceType.WIKIPEDIA -> "https://${language.language}.wikipedia.org/w/api.php?action=query&prop=extracts|templates|links&format=json&titles=${URLEncoder.encode(query, "UTF-8")}"
        SourceType.WIKTIONARY -> "https://${language.language}.wiktionary.org/w/api.php?action=query&prop=extracts|templates|links&format=json&titles=${URLEncoder.encode(query, "UTF-8")}"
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
}
