/*
 * Collects the bookmarks endpoint path and the bracketed query parameter names used by the API
 * interface; the metadata path embeds the publication and article name fields as fixed query
 * strings.
 */
package com.calnovo.sdk.base.data.api

internal object Bookmarks {
    const val DEFAULT_SIZE = 100
    const val PATH_BOOKMARKS = "bookmarks/bookmarks"
    const val PATH_BOOKMARKS_WITH_METADATA_FIELDS =
        "$PATH_BOOKMARKS?query[metadata_fields][]=publication.name&query[metadata_fields][]=article.name"

    const val QUERY_ARTICLE_NAME = "query[metadata_fields][]=article.name"
    const val QUERY_FROM = "query[from]"
    const val QUERY_PAGE = "query[page]"
    const val QUERY_PUBLICATION_NAME = "query[metadata_fields][]=publication.name"
    const val QUERY_SIZE = "query[size]"
    const val QUERY_USER_IDS = "query[user_ids][]"
}
