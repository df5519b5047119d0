/*
 * Turns article reading events into calls on an analytics repository. Each public method builds a
 * map of String params keyed by the companion's names, then sends it either as an action through
 * trackAction or as a click through trackClick. Int ids, booleans and the reading time are
 * converted with toString, while titles, names and uniqueStoryId are passed as they are. The class
 * keeps no state beyond the repository, so its methods can be called in any order.
 */
package com.calnovo.sdk.article.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.sdk.article.domain.model.ArticleInformation
import com.calnovo.sdk.texttools.presentation.ReadMode

@StabilityInferred(parameters = 0)
class ArticleAnalytics(
    private val analyticsRepository: CalnovoAnalyticsRepository
) {
    /**
     * Param keys and event names shared by every track method. ParamSourceScreen is sent under the
     * key "Source", so the constant's name and the transmitted key differ.
     */
    companion object {
        const val ParamArticleId = "ArticleId"
        const val ParamArticleName = "ArticleName"
        const val ParamUniqueStoryId = "UniqueStoryId"
        const val ParamFeaturedArticle = "FeaturedArticle"
        const val ParamIssueId = "IssueId"
        const val ParamIssueName = "IssueName"
        const val ParamPage = "Page"
        const val ParamReadingTime = "ReadingTime"
        const val ParamPublicationId = "PublicationId"
        const val ParamPublicationName = "PublicationName"
        const val ParamReadingMode = "ReadingMode"
        const val ParamSourceScreen = "Source"
        const val ParamPaywallEnabled = "Paywall"
        const val ParamSwipeEnabled = "Swipe"

        const val EventPaywall = "EventPaywall"
        const val EventArticleRead = "EventArticleRead"

        const val ActionSaveArticle = "ActionSaveArticle"
        const val ActionDeleteArticle = "ActionDeleteArticle"
        const val ActionOpenArticle = "ActionOpenArticle"
        const val ActionOpenExploreArticle = "ActionOpenExploreArticle"

        const val ClickTextTools = "ClickTextTools"
    }

    /**
     * Sent under ActionOpenExploreArticle. Int ids are stringified because params is a
     * String map, and uniqueStoryId is passed through as-is.
     */
    fun trackOpenExploreArticle(articleInformation: ArticleInformation) {
        // Inside with, the names id, issueId, publicationId and uniqueStoryId refer to
        // articleInformation's members.
        with(articleInformation) {
            analyticsRepository.trackAction(
                actionName = ActionOpenExploreArticle,
                params = mapOf(
                    ParamArticleId to id.toString(),
                    ParamIssueId to issueId.toString(),
                    ParamPublicationId to publicationId.toString(),
                    ParamUniqueStoryId to uniqueStoryId
                )
            )
        }
    }

    /**
     * The page is optional and is added only when it is non-null. For example, with page = null
     * the map has four entries, and with page = 3 it gains "Page" to "3".
     */
    fun trackOnTextToolsClicked(
        articleId: Int,
        issueId: Int,
        publicationId: Int,
        page: Int? = null
    ) {
        // The reading mode is always ReadMode.TEXT's toString, whatever mode the reader is
        // actually in.
        analyticsRepository.trackClick(
            clickName = ClickTextTools,
            params = listOf(
                ParamArticleId to articleId.toString(),
                ParamIssueId to issueId.toString(),
                ParamPublicationId to publicationId.toString(),
                ParamReadingMode to ReadMode.TEXT.toString(),
                page?.let {
                    // A null page makes this let yield null, and filterNotNull removes that entry
                    // before toMap builds the params.
                    ParamPage to it.toString()
                }
            ).filterNotNull().toMap()
        )
    }

    /**
     * Sends only flags, the source screen and uniqueStoryId, with no article, issue or publication
     * ids. Each Boolean becomes "true" or "false".
     */
    fun trackOpenArticleEvent(
        isFeaturedArticle: Boolean,
        sourceScreen: String,
        isPaywall: Boolean,
        isSwiped: Boolean,
        uniqueStoryId: String
    ) {
        analyticsRepository.trackAction(
            actionName = ActionOpenArticle,
            params = initActionOpenArticleParams(
                isFeaturedArticle,
                sourceScreen,
                isPaywall,
                isSwiped,
                uniqueStoryId
            )
        )
    }

    fun trackSavedArticle(
        isDelete: Boolean,
        article: ArticleInformation,
        sourceScreen: String
    ) {
        // isDelete = true selects ActionDeleteArticle and false selects ActionSaveArticle. Both
        // send the same seven params.
        val event = when (isDelete) {
            true -> ActionDeleteArticle
            else -> ActionSaveArticle
        }
        with(article) {
            analyticsRepository.trackAction(
                actionName = event,
                params = mapOf(
                    ParamSourceScreen to sourceScreen,
                    ParamArticleId to id.toString(),
                    ParamArticleName to title,
                    ParamPublicationId to publicationId.toString(),
                    ParamPublicationName to publicationName,
                    ParamIssueId to issueId.toString(),
                    ParamUniqueStoryId to uniqueStoryId
                )
            )
        }
    }

    /**
     * Method that tracks the paywall event for a previewed article.
     */
    fun trackEventPaywall(previewArticleInformation: ArticleInformation.Preview) {
        // Uses the six-entry map from obtainIssueTocInformationParams, which has no issue name,
        // unlike trackEventArticleRead.
        analyticsRepository.trackAction(
            actionName = EventPaywall,
            params = obtainIssueTocInformationParams(previewArticleInformation)
        )
    }

    /**
     * Method that tracks how much time user spent on reading an article
     */
    fun trackEventArticleRead(
        full: ArticleInformation.Full,
        readingTime: Long
    ) {
        // Reported through trackClick, not trackAction. readingTime is stringified as given, with
        // no unit conversion here.
        analyticsRepository.trackClick(
            clickName = EventArticleRead,
            params = mapOf(
                ParamArticleId to full.id.toString(),
                ParamIssueId to full.issueId.toString(),
                ParamIssueName to full.issueName,
                ParamPublicationId to full.publicationId.toString(),
                ParamPublicationName to full.publicationName,
                ParamReadingTime to readingTime.toString(),
                ParamUniqueStoryId to full.uniqueStoryId
            )
        )
    }

    /**
     * Builds the params for trackOpenArticleEvent. Duplicate keys are impossible because every key
     * constant here is distinct.
     */
    private fun initActionOpenArticleParams(
        isFeaturedArticle: Boolean,
        sourceScreen: String,
        isPaywall: Boolean,
        isSwiped: Boolean,
        uniqueStoryId: String
    ) = mapOf(
        ParamFeaturedArticle to isFeaturedArticle.toString(),
        ParamPaywallEnabled to isPaywall.toString(),
        ParamSwipeEnabled to isSwiped.toString(),
        ParamSourceScreen to sourceScreen,
        ParamUniqueStoryId to uniqueStoryId
    )

    /**
     * Method that creates a map which contains
     * ArticleId, ArticleName, UniqueStoryId, IssueId, PublicationId and PublicationName from an article.
     */
    private fun obtainIssueTocInformationParams(previewArticleInformation: ArticleInformation.Preview) =
        mapOf(
            ParamPublicationId to previewArticleInformation.publicationId.toString(),
            ParamPublicationName to previewArticleInformation.publicationName,
            ParamIssueId to previewArticleInformation.issueId.toString(),
            ParamArticleId to previewArticleInformation.id.toString(),
            ParamArticleName to previewArticleInformation.title,
            ParamUniqueStoryId to previewArticleInformation.uniqueStoryId
        )
}
