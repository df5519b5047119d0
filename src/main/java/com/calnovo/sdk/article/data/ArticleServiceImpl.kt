package com.calnovo.sdk.article.data

import com.calnovo.core.data.model.validate
import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.core.presentation.coroutine.retryIO
import com.calnovo.sdk.article.domain.ArticleService
import com.calnovo.sdk.base.data.api.CalnovoApi

/**
 * Fetches one story with its CSS from the newsstand API; the server answers with the full story
 * when the user is entitled to it, else with a preview.
 */
class ArticleServiceImpl(private val calnovoApi: CalnovoApi) : ArticleService {

    @Throws(CalnovoException::class)
    override suspend fun getArticle(
        newsstandId: Int,
        issueId: Int,
        storyId: Int,
        userId: Long?,
        isMeteredPaywallEnabled: Boolean
    ): StoryDetailsDto = retryIO {
        calnovoApi.requestArticle(
            newsstandId,
            issueId,
            storyId,
            userId?.toString(),
            true,
            false,
            isMeteredPaywallEnabled
        ).validate()
    }
}
