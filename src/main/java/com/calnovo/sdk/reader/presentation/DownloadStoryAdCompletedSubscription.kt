/*
 * Reacts to story-ad download completions while the activity is at least resumed. It asks the
 * host's presenter to mark the ad completed. Only when the presenter returns true does it publish
 * an AdAvailableEvent carrying the same identifiers and index.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.base.presentation.events.Event
import kotlinx.coroutines.launch

internal suspend fun BaseReaderActivity.subscribeDownloadStoryAdCompleted(
    host: HtmlReaderActivity,
) {
    // The block is cancelled when the activity drops below resumed and runs again on the next
    // resume, so the subscription is made again each time.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        eventManager.subscribe(Event.DownloadStoryAdCompletedEvent::class.java) {
            val downloadStoryAdCompletedEvent = it as Event.DownloadStoryAdCompletedEvent
            with(downloadStoryAdCompletedEvent) {
                val completed = host.mainPresenter.setAdCompleted(
                    publicationId,
                    issueId,
                    storyId,
                    adId,
                    index,
                )

                if (completed) {
                    val event = Event.AdAvailableEvent(
                        publicationId,
                        issueId,
                        storyId,
                        adId,
                        index,
                    )
                    // Publishing is launched in the host's reader scope, so it belongs to that
                    // scope and not to this lifecycle-bound block.
                    host.readerScope.launch { host.eventManager.invokeEvent(event) }
                }
            }
        }
    }
}
