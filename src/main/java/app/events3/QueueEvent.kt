/*
 * Defines queue analytics events as Session subtypes. Adding an episode sends its id, title and
 * series title, while removal is a singleton with no properties override.
 */
package app.events3

import app.analytics.Session

sealed class QueueEvent : Session() {
    class AddedPodcastToQueueEvent(id: String, title: String, seriesTitle: String) :
        QueueEvent() {

        override val properties: Map<String, String> = mapOf("content_id" to id,
                "title" to title,
                "series_title" to seriesTitle)

        override val name: String
            get() = "added_podcast_to_queue"

    }

    object RemovedPodcastFromQueueEvent : QueueEvent()
    {

        override val name: String
            get() = NAME


        const val NAME = "removed_podcast_from_queue"
    }
}
