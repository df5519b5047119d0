/*
 * Reacts to story download completions while the activity is at least resumed. The host's
 * presenter records the completion first. On success, the matching loaded story item is flagged
 * completed and a StoryAvailableEvent is published.
 */
package com.calnovo.sdk.reader.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calnovo.sdk.base.presentation.events.Event
import com.calnovo.sdk.story.presentation.model.StoryViewItem
import kotlinx.coroutines.launch

internal suspend fun BaseReaderActivity.subscribeDownloadStoryCompleted(
    host: HtmlReaderActivity,
) {
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        eventManager.subscribe(Event.DownloadStoryCompletedEvent::class.java) {
            val downloadStoryCompletedEvent = it as Event.DownloadStoryCompletedEvent
            with(downloadStoryCompletedEvent) {
                val completed = host.mainPresenter.setStoryCompleted(
                    publicationId,
                    issueId,
                    index,
                )
                if (completed) {
                    // With no stories loaded, the flag and the event are both skipped, though the
                    // presenter has already recorded completion; a non-StoryViewItem entry is left
                    // unflagged, but the event is still sent.
                    val reader = host.stories ?: return@with
                    (reader[index] as? StoryViewItem)?.isCompleted = true
                    val event = Event.StoryAvailableEvent(
                        publicationId,
                        issueId,
                        storyId,
                        index,
                    )
                    // Sent in the host's reader scope after the item flag is set.
                    host.readerScope.launch { host.eventManager.invokeEvent(event) }
                }
            }
        }
    }
}
