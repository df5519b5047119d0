package com.calnovo.sdk.reader.domain

/**
 * Turns story HTML into plain text (used for the search index and text-to-speech).
 */
interface HtmlRepository {

    fun cleanHtml(uncleanedContent: String): String
}
