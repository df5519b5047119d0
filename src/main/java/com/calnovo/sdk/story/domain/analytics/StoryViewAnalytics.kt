/*
 * Builds string parameter maps for reader analytics events and passes them to the analytics
 * repository's trackAction. Hyperlink clicks use a fixed action name and take their ids from the
 * story view item. Conversion box events take every value, including the action name, as a
 * caller-supplied string. The companion object holds the shared key names.
 */
package com.calnovo.sdk.story.domain.analytics

import com.calnovo.analytics.domain.repository.CalnovoAnalyticsRepository
import com.calnovo.sdk.article.presentation.model.ArticleViewItem
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.texttools.presentation.ReadMode

class StoryViewAnalytics(
  private val analyticsRepository: CalnovoAnalyticsRepository
) {

  fun trackClickReaderHyperlink(
    story: BaseStoryViewItem,
    position: Int,
    url: String,
    readingMode: ReadMode,
    browser: Boolean?,
  ) = with(story) {
    // The map is mutable so the unique story id can be added below, and only for articles.
    val data = mutableMapOf(
      Pair(ParamIssueId, issueId.toString()),
      Pair(ParamPublicationId, publicationId.toString()),
      Pair(ParamArticleId, storyId.toString()),
      Pair(ParamPage, position.toString()),
      Pair(ParamUrl, url),
      Pair(ParamReadingMode, readingMode.toString()),
    )
    // The smart cast gives access to uniqueStoryId. Other story items are sent without that key.
    if (story is ArticleViewItem) {
      data[ParamUniqueStoryId] = story.uniqueStoryId
    }
    analyticsRepository.trackAction(ActionClickReaderHyperlink, data)
  }

  fun trackConversionBoxEvent(
    publicationId: String,
    issueId: String,
    articleId: String,
    articleName: String,
    publicationName: String,
    actionName: String,
    uniqueStoryId: String,
  ) {
    // The map is read-only because every key is known up front. The action name is passed
    // separately rather than stored in the map.
    val data = mapOf(
      Pair(ParamPublicationId, publicationId),
      Pair(ParamIssueId, issueId),
      Pair(ParamArticleId, articleId),
      Pair(ParamArticleName, articleName),
      Pair(ParamPublicationName, publicationName),
      Pair(ParamUniqueStoryId, uniqueStoryId),
    )
    analyticsRepository.trackAction(actionName, data)
  }

  companion object {
    const val ActionClickReaderHyperlink = "ActionClickReaderHyperlink"

    const val ParamUrl = "Url"
    const val ParamPage = "Page"
    const val ParamReadingMode = "ReadingMode"
    const val ParamArticleId = "ArticleId"
    const val ParamAdPage = "Url"
    const val ParamPublicationId = "PublicationId"
    const val ParamIssueId = "IssueId"
    const val ParamUniqueStoryId = "UniqueStoryId"
    const val ParamSourceScreen = "Source"
    const val ParamArticleName = "ArticleName"
    const val ParamPublicationName = "PublicationName"
  }
}
