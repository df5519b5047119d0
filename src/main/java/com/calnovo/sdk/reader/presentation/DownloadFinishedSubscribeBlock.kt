/*
 * Subscribes a DownloadFinishedEventHandler to DownloadFinishedEvent on the activity's event
 * manager.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event
import kotlinx.coroutines.CoroutineScope

internal class DownloadFinishedSubscribeBlock(
    private val activity: BaseReaderActivity,
    private val readerActivity: HtmlReaderActivity
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // Each call builds a new handler, so every RESUMED cycle started by
        // DownloadFinishedLifecycleBlock subscribes a fresh instance.
        activity.eventManager.subscribe(
            Event.DownloadFinishedEvent::class.java,
            DownloadFinishedEventHandler(readerActivity)::invoke
        )
    }
}
