package com.calnovo.sdk.bookmarks.domain

/**
 * Thrown when the bookmark cannot be processed
 */
class BookmarkException : Throwable("Bookmark couldn't be processed")
