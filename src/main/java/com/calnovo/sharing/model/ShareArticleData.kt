/*
 * Details of an article being shared: only articleName is required, and the rest default to empty
 * strings, zero or null.
 */
package com.calnovo.sharing.model

data class ShareArticleData(
    val articleName: String,
    val issueName: String = "",
    val publicationName: String = "",
    val publicationId: Int = 0,
    val issueId: Int = 0,
    val articleId: Int = 0,
    val articleThumbnail: String = "",
    val authorName: String? = null,
    val externalUrl: String? = null,
    val uniqueStoryId: String? = null
)
