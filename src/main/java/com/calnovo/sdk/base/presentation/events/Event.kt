/*
 * Defines a closed set of event types, each carrying the values that describe one download,
 * reading or display-settings change. Because the base class is sealed, a `when` over Event can be
 * exhaustive, and adding a subtype forces such checks to be updated. Most download events carry a
 * publicationId and issueId pair. Data-class subtypes compare and hash by value, while plain
 * classes compare by identity.
 */
package com.calnovo.sdk.base.presentation.events

import com.calnovo.sdk.meteredpaywall.domain.model.MeteredPaywall
import com.calnovo.sdk.story.presentation.model.BaseStoryViewItem
import com.calnovo.sdk.texttools.presentation.ReaderFontSize
import com.calnovo.sdk.texttools.presentation.ReaderTheme

sealed class Event {

    /**
     * A single shared instance with no payload.
     */
    object DownloadFinishedEvent : Event()

    /**
     * A plain class, not a data class, so two events with the same font size are not equal under
     * ==.
     */
    class ChangeFontEvent(
        val newFontSize: ReaderFontSize,
    ) : Event()

    /**
     * Accepts any Throwable, whereas DownloadErrorEvent requires an Exception.
     */
    class ErrorEvent(
        val exception: Throwable,
    ) : Event()

    data class DownloadProgressEvent(
        val publicationId: Int,
        val issueId: Int,
        val issuePercent: Float,
        val file: String,
    ) : Event()

    data class DownloadPdfPageCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
        val pageNumber: Int,
    ) : Event()

    data class DownloadAllPdfPagesCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
    ) : Event()

    data class DownloadStoryCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int,
        val index: Int,
    ) : Event()

    data class DownloadAllStoriesCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
    ) : Event()

    data class DownloadErrorEvent(
        val publicationId: Int,
        val issueId: Int,
        val exception: Exception,
    ) : Event()

    data class DownloadChangePriorityEvent(
        val publicationId: Int,
        val issueId: Int,
        val mode: TextMode,
        val index: Int,
    ) : Event()

    data class ChangeThemeModeEvent(
        val newTheme: ReaderTheme,
    ) : Event()

    data class DownloadStoryAdCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int,
        val adId: Int,
        val index: Int,
    ) : Event()

    data class AdAvailableEvent(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int,
        val adId: Int,
        val index: Int,
    ) : Event()

    /**
     * Has the same fields as DownloadStoryCompletedEvent, but as a plain class it compares by
     * identity, not by value.
     */
    class StoryAvailableEvent(
        val publicationId: Int,
        val issueId: Int,
        val storyId: Int,
        val index: Int,
    ) : Event()

    /**
     * meteredPaywall is nullable, so handlers must cope with an article that has none.
     */
    class ArticleAvailableEvent(
        val article: BaseStoryViewItem,
        val meteredPaywall: MeteredPaywall?,
    ) : Event()

    data class DownloadIssueStartedEvent(
        val publicationId: Int,
        val issueId: Int,
    ) : Event()

    data class DownloadIssueStoppedEvent(
        val publicationId: Int,
        val issueId: Int,
    ) : Event()

    data class DownloadIssueCompletedEvent(
        val publicationId: Int,
        val issueId: Int,
        val issuesQueued: Long,
    ) : Event()

    data class DownloadPausedEvent(
        val publicationId: Int,
        val issueId: Int,
    ) : Event()

    object BookmarkEvent : Event()

    /**
     * Every parameter has a default, so ExpiredIssuesDeletedEvent() yields size 0 and null names,
     * and two such default instances are equal.
     */
    data class ExpiredIssuesDeletedEvent(
        val size: Int = 0,
        val issueName: String? = null,
        val publicationName: String? = null,
    ) : Event()
}
