/*
 * Passes content straight to the HtmlRepository and returns its cleaned result.
 */
package com.calnovo.sdk.reader.domain

class HtmlCleanerInteractor(private val html: HtmlRepository) {

    fun cleanHtml(uncleanedContent: String) = html.cleanHtml(uncleanedContent)
}
