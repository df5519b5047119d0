/*
 * Lets article screens check, add and remove saved articles by unique id, and open the login
 * screen.
 */
package com.calnovo.sdk.article.domain

interface SavedArticleListener {
    suspend fun isSaved(uniqueArticleId: String): Boolean
    suspend fun createSavedArticle(uniqueArticleId: String)
    suspend fun deleteSavedArticle(uniqueArticleId: String)
    fun navigateToLogin()
}
