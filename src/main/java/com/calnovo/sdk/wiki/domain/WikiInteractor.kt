/*
 * Finds a definition for a sequence of words on Wikipedia, falling back to Wiktionary.
 * getDefinition builds an ordered list of candidate page titles and passes each to
 * fetchFromServer, returning the first result that has a definition. fetchFromServer gets JSON
 * from WikiResourceManager, reads only the first page, flags disambiguation pages from their
 * templates and attaches a browser URL. A missing host becomes NetworkError; any other failure
 * becomes InternalError.
 */
package com.calnovo.sdk.wiki.domain

import com.calnovo.core.domain.exception.CalnovoErrorType
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.net.UnknownHostException
import java.util.Locale

class WikiInteractor(private val resourceManager: WikiResourceManager) {

    private fun fetchFromServer(wikiDto: WikiDto): WikiDefinition? {
        val responseJson = resourceManager.getDefinition(
            wikiDto.query,
            wikiDto.language,
            wikiDto.source
        )
        // getJSONObject throws if "query" is absent; getDefinition turns that into InternalError.
        val query = responseJson.getJSONObject("query")
        if (query.isNull("pages")) {
            return null
        }
        val pages = query.getJSONObject("pages")
        val names = pages.names()
        // No page keys yields null, so the caller moves on to the next candidate.
        if (names == null || names.length() <= 0) {
            return null
        }
        val page = names.get(0) as String
        // Only the first page key is read; the MediaWiki API reports a missing title under the key
        // "-1", which yields null.
        if (page != "-1") {
            var isDisambiguation = false
            val firstPage = pages.getJSONObject(page)
            // getString throws when "extract" is absent, and that ends getDefinition with
            // InternalError instead of moving on to the next candidate.
            val definition = firstPage.getString("extract")
            // A missing "templates" array throws JSONException, which leaves isDisambiguation
            // false. Once a case-insensitive "disambiguation" title is found, later templates are
            // skipped.
            try {
                firstPage.getJSONArray("templates")
                    .forEach<JSONObject> { template ->
                        if (!isDisambiguation) {
                            val title = template.getString("title")
                            if (title.contains("disambiguation", true)) {
                                isDisambiguation = true
                            }
                        }
                    }
            } catch (e: JSONException) {
                // No Disambiguation
            }
            // An empty extract returns null, so the next candidate is tried.
            if (!definition.isNullOrEmpty()) {
                val title = wikiDto.title
                // The browser URL is built from the query form, e.g. "New_York", not from the
                // display title.
                val userUrl = resourceManager.getUserUrl(
                    wikiDto.query,
                    wikiDto.language,
                    wikiDto.source
                )
                val disambiguation = isDisambiguation
                return WikiDefinition(
                    title,
                    definition,
                    userUrl,
                    disambiguation,
                    wikiDto.source
                )
            }
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> JSONArray.forEach(action: (T) -> Unit) {
        for (i in 0 until length()) {
            action(get(i) as T)
        }
    }

    suspend fun getDefinition(wordsToCheck: List<String>, language: Locale): WikiDefinition {
        // An empty list returns an empty title with no definition and makes no request.
        if (wordsToCheck.isEmpty()) {
            return WikiDefinition(wordsToCheck.joinToString(" "))
        }
        val originalWord = wordsToCheck.first()
        val pendingQueries = mutableListOf<WikiDto>()
        var wordTempList = wordsToCheck
        // For each suffix, made by dropping leading words, three Wikipedia titles are queued:
        // words joined by underscores, each word capitalized, and all lowercase. For example,
        // ["new","york"] gives "new_york", "New_York", "new_york", then "york", "York", "york".
        // Case here uses the default locale.
        while (wordTempList.isNotEmpty()) {
            pendingQueries.add(
                WikiDto(
                    wordTempList.joinToString(" "),
                    wordTempList.joinToString("_"),
                    language,
                    SourceType.WIKIPEDIA
                )
            )
            pendingQueries.add(
                WikiDto(
                    wordTempList.joinToString(" "),
                    wordTempList.joinToString(" ") { word ->
                        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
                    }.replace(" ", "_"),
                    language,
                    SourceType.WIKIPEDIA
                )
            )
            pendingQueries.add(
                WikiDto(
                    wordTempList.joinToString(" "),
                    wordTempList.joinToString("_").lowercase(Locale.getDefault()),
                    language,
                    SourceType.WIKIPEDIA
                )
            )
            wordTempList = wordTempList.drop(1)
        }
        // Wiktionary is tried last, only for the first word, lowercased with the requested
        // language.
        pendingQueries.add(
            WikiDto(
                originalWord,
                originalWord.lowercase(language),
                language,
                SourceType.WIKTIONARY
            )
        )
        for (i in 0 until pendingQueries.size) {
            // The elvis operator's continue skips to the next candidate when the result is null or
            // has no definition. Any exception ends the whole search rather than trying the
            // remaining candidates.
            return try {
                fetchFromServer(pendingQueries[i])
                    ?.takeIf {
                        it.definition != null
                    } ?: continue
            } catch (e: UnknownHostException) {
                delay(500L)
                throw CalnovoErrorType.NetworkError()
            } catch (e: Exception) {
                throw CalnovoErrorType.InternalError()
            }
        }
        // Every candidate failed: the joined words with a null definition.
        return WikiDefinition(wordsToCheck.joinToString(" "), null)
    }

    /**
     * title is the space-joined text shown to the user; query is the page title sent to the API.
     */
    data class WikiDto(
        val title: String,
        val query: String,
        val language: Locale,
        val source: SourceType
    )

    enum class SourceType {
        WIKIPEDIA,
        WIKTIONARY
    }

}
