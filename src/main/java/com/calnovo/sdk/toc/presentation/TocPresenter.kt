/*
 * Presents a table of contents of stories by loading or filtering them through the interactor
 * inside launchTask, mapping each result to a TocStoryView and handing the list to the view. Both
 * load paths return at once when the issue does not allow HTML, leaving the view untouched.
 * Failures are only logged. A finished filter also schedules a delayed search analytics event, and
 * trackingJob holds that pending event so a newer filter cancels the older one.
 */
package com.calnovo.sdk.toc.presentation

import com.calnovo.core.presentation.coroutine.CalnovoCoroutineDispatchers
import com.calnovo.core.presentation.coroutine.CalnovoTask
import com.calnovo.core.presentation.coroutine.launchTask
import com.calnovo.sdk.base.domain.model.IssueInformation
import com.calnovo.sdk.reader.domain.analytics.ReaderAnalytics
import com.calnovo.sdk.toc.domain.TocInteractor
import com.calnovo.sdk.toc.presentation.mapper.toTocStoryView
import kotlinx.coroutines.delay
import logging.Logger2

class TocPresenter(
    private val view: TocContract.View,
    private val tocInteractor: TocInteractor,
    private val coroutineDispatchers: CalnovoCoroutineDispatchers,
    private val readerAnalytics: ReaderAnalytics
) : TocContract.ViewActions {

    /**
     * Null until the first filter result arrives, then the most recently launched tracking task.
     * It is not reset to null after it runs.
     */
    private var trackingJob: CalnovoTask? = null

    override fun getStories(issueInformation: IssueInformation) {
        if (!issueInformation.isAllowHtml) return
        launchTask(
            {
                tocInteractor.getTocStories(issueInformation)
                    .map { it.toTocStoryView() }
            },
            onSuccess = { stories ->
                view.showStories(stories)
            },
            onError = { error ->
                Logger2.error("Something went wrong while trying to get story tables", error)
            },
            dispatchers = coroutineDispatchers
        )
    }

    override fun filterStories(issueInformation: IssueInformation, query: String) {
        if (!issueInformation.isAllowHtml) return
        launchTask(
            {
                // Unlike getStories, the query is passed to the mapper as well, so each view can
                // depend on the search text.
                tocInteractor.filterStories(issueInformation, query)
                    .map { it.toTocStoryView(query) }
            },
            onSuccess = { tocStoriesView ->
                if (tocStoriesView.isEmpty()) {
                    view.showEmptySearch()
                } else {
                    view.showStories(tocStoriesView)
                }
                trackSearchIfNeeded(issueInformation, query, tocStoriesView.size)
            },
            onError = { error ->
                Logger2.error("Something went wrong while trying to get story tables", error)
            },
            dispatchers = coroutineDispatchers
        )
    }

    // Debounces search tracking so only the last query is reported.
    private fun trackSearchIfNeeded(
        issueInformation: IssueInformation,
        query: String,
        numOfResults: Int
    ) {
        // Example: filters for "a" then "ab" within three seconds cancel the first wait, so only
        // "ab" and its result count are reported, 3000 ms after its results arrive.
        trackingJob?.cancel()
        trackingJob = launchTask(
            block = { delay(3000) },
            onSuccess = {
                readerAnalytics.trackActionReaderSearch(
                    issueInformation,
                    query,
                    numOfResults
                )
            }
        )
    }
}
