/*
 * Subscribes a DownloadErrorEventHandler to DownloadErrorEvent on the activity's event manager.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event
import kotlinx.coroutines.CoroutineScope

internal class DownloadErrorSubscribeBlock(
    private val activity: BaseReaderActivity,
    private val readerActivity: HtmlReaderActivity
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // Each call builds a new handler, so every RESUMED cycle started by
        // DownloadErrorLifecycleBlock subscribes a fresh instance.
        activity.eventManager.subscribe(
            Event.DownloadErrorEvent::class.java,
            DownloadErrorEventHandler(readerActivity)::invoke
        )
    }
}
