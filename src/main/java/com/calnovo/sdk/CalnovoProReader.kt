package com.calnovo.sdk

import com.calnovo.core.domain.exception.CalnovoException
import com.calnovo.sdk.article.domain.model.ArticleSwipeInput
import com.calnovo.sdk.article.domain.model.IssueArticleId

interface CalnovoProReader {

    /**
     * Method to open the issue viewer with Text Tools.
     *
     * @param issueId the id of the issue.
     */
    @Throws(CalnovoException::class)
    suspend fun openReader(issueId: Int)

    /**
     * Method to open the issue at specified page with Text Tools.
     *
     * @param issueId the id of the issue.
     * @param pageIndex Index of the page in the issue.
     */
    @Throws(CalnovoException::class)
    suspend fun openReaderByPage(issueId: Int, pageIndex: Int)

    /**
     * Method to open the issue viewer with Text Tools.
     *
     * @param issueId the id of the issue.
     * @param storyId the id of the Calnovo story.
     */
    @Throws(CalnovoException::class)
    suspend fun openReaderByStory(issueId: Int, storyId: Int)

    /**
     * Method to open individual article details page for Text Mode.
     * <p>
     *
     * @param issueId the id of the issue.
     * @param articleId the id of the article.
     * @param sourceScreen (optional) If needed the screen that triggers this action can be sent via this parameter.
     * @param meteredPaywallCTA (optional) display Paywall CTA if reader is metered
     */
    @Throws(CalnovoException::class)
    suspend fun openArticle(
        issueId: Int,
        articleId: Int,
        sourceScreen: String = "",
        meteredPaywallCTA: String? = null
    )

    /**
     * To open a preview of an article
     *
     * @param title {String}
     * @param url {String}
     * @param authorName {String}
     */
    @Throws(CalnovoException::class)
    suspend fun openArticle(title: String, url: String, authorName: String)

    /**
     * Method to open article list details page for Text Mode.
     *
     * @param issueArticleIdList A list that is used in order to get Article information.
     * @param startPosition Specify the index of article that will be shown on start article details page
     * @param sourceScreen (optional) If needed the screen that triggers this action can be sent via this parameter.
     * @param meteredPaywallCTA (optional) display Paywall CTA if reader is metered
     * @param articleSwipeInput (optional) parameter that groups article related parameters
     */
    @Throws(CalnovoException::class)
    suspend fun openArticles(
        issueArticleIdList: List<IssueArticleId>,
        startPosition: Int,
        sourceScreen: String = "",
        meteredPaywallCTA: String? = null,
        articleSwipeInput: ArticleSwipeInput? = null
    )
}
