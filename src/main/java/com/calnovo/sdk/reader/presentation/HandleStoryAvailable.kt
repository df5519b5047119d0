/*
 * Passes a story-available event unchanged to the activity's event manager through invokeEvent.
 */
package com.calnovo.sdk.reader.presentation

import com.calnovo.sdk.base.presentation.events.Event

internal fun HtmlReaderActivity.handleStoryAvailable(storyEvent: Event.StoryAvailableEvent) {
    eventManager.invokeEvent(storyEvent)
}
