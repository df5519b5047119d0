package com.calnovo.sdk.article.domain

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.article.data.StoryDetailsDto

interface ArticleService {
    /**
     * Failures surface as CalnovoException. userId defaults to null, which callers pass for users
     * who are not logged in.
     */
    @Throws(CalnovoException::class)
    suspend fun getArticle(
        newsstandId: Int,
        issueId: Int,
        storyId: Int,
        userId: Long? = null,
        isMeteredPaywallEnabled: Boolean
    ): StoryDetailsDto
}
