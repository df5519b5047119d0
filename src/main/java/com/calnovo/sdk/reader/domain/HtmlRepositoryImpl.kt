package com.calnovo.sdk.reader.domain

import com.calnovo.core.presentation.extension.getHtml

class HtmlRepositoryImpl : HtmlRepository {
    /**
     * The result is the string form of getHtml's output, never null.
     */
    override fun cleanHtml(uncleanedContent: String): String = uncleanedContent.getHtml().toString()
}
