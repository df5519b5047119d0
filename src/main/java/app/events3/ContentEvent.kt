/*
 * Defines analytics events for content the user follows, saves or downloads. Each is a Session
 * subtype with a fixed event name and a string map built once, at construction.
 */
package app.events3

import app.analytics.Session

sealed class ContentEvent : Session() {

    class FollowedContentEvent(seriesTitle: String, category: String) :
        ContentEvent() {

        /**
         * Series follows are tagged as podcast_series, while the save and download events below
         * tag single episodes as podcast_episode.
         */
        override val properties: Map<String, String> = mapOf(
                "content_type" to "podcast_series",
                "series_title" to seriesTitle,
                "category" to category
            )

        override val name: String
            get() = "followed_content"
    }

    class SavedContentEvent(id: String, title: String) : ContentEvent() {


        override val properties: Map<String, String> = mapOf(
                "content_id" to id,
                "content_type" to "podcast_episode",
                "title" to title
            )

        override val name: String
            get() = "saved_content"

    }


    /**
     * Carries the same three keys as SavedContentEvent; only the event name differs.
     */
    class DownloadedContentEvent(id: String, title: String) :
        ContentEvent() {

        override val properties: Map<String, String> = mapOf(
                "content_id" to id,
                "title" to title,
                "content_type" to "podcast_episode")

        override val name: String
            get() = "downloaded_content"


    }


}
