/*
 * Suspending hook that takes the swipe input and the ids loaded so far, and returns a new id list
 * paired with an Int.
 */
package com.calnovo.sdk.article.presentation

import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId

interface ArticleSwipeListener {
    suspend fun loadMore(
        input: ArticleSwipeInput,
        currentList: List<IssueArticleId>,
    ): Pair<List<IssueArticleId>, Int>
}
