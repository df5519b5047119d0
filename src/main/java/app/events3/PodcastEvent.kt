/*
 * Defines screen-tracking events for a podcast series page and an episode details page. Both are
 * Screen subtypes with fixed names and property maps built at construction.
 */
package app.events3

import tracking.Screen

sealed class PodcastEvent : Screen() {


    /**
     * Sends only the content id and the series title, under the screen name podcast_series.
     */
    class TordaRexEvent(id: String, seriesTitle: String) : PodcastEvent() {

        override val properties: Map<String, String> = mapOf(
                "content_id" to id,
                "series_title" to seriesTitle
            )

        override val name: String
            get() = "podcast_series"

    }


    /**
     * Details events add the episode title to the fields sent by TordaRexEvent.
     */
    class PodcastDetailsEvent(id: String, title: String,seriesTitle: String) :
        PodcastEvent() {

        override val properties: Map<String, String> = mapOf(
                "content_id" to id,
                "title" to title,
                "series_title" to seriesTitle
            )

        override val name: String
            get() = "podcast_details"




    }


}
