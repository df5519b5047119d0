/*
 * Defines playback analytics events for completing, playing, resuming and pausing a podcast
 * episode, each a Session subtype. Every subclass overrides extendSession to true. Each one builds
 * its property map once, when the event is constructed, and drops optional fields that have no
 * value, so the map holds only strings.
 */
package app.events3

import app.analytics.Session
import app.tabs.TabState
import app.ui2.StringLookup

sealed class PlaybackEvent : Session() {

    class CompletedPodcastEvent(
        id: String,
        title: String,
        seriesTitle: String?,
        category: String?
    ) :
        PlaybackEvent() {
        override val extendSession: Boolean
            get() = true

        /**
         * A null series title or category is filtered out before the cast; empty strings are kept
         * here, unlike in the played and resumed events.
         */
        override val properties: Map<String, String> = mapOf(
                "content_id" to id,
                "title" to title,
                "series_title" to seriesTitle,
                "category" to category
            ).filterValues { value -> value != null } as Map<String, String>

        override val name: String
            get() = "completed_podcast"
    }

    class PlayedPodcastEvent(
        id: String,
        title: String,
        seriesTitle: String?,
        category: String?,
        isRemotePlayback: Boolean
    ) :
        PlaybackEvent() {
        override val name: String
            get() = "played_podcast"

        override val extendSession: Boolean
            get() = true

        /**
         * menu_page is looked up from the current tab when the event is built, not when it is
         * sent. Here null and empty values are both removed, so an empty title or id is left out
         * too. remote_playback is always present as "true" or "false".
         */
        override val properties: Map<String, String> = mapOf(
                "content_id" to id,
                "title" to title,
                "series_title" to seriesTitle,
                "menu_page" to StringLookup.lookup(TabState.currentTab),
                "category" to category,
                "remote_playback" to isRemotePlayback.toString()
            ).filterValues { value -> value != null && value.isNotEmpty() } as Map<String, String>


    }

    class ResumedPodcastEvent(
        id: String,
        title: String,
        seriesTitle: String?,
        category: String?
    ) :
        PlaybackEvent() {
        override val extendSession: Boolean
            get() = true

        override val properties: Map<String, String> = mapOf(
                "content_id" to id,
                "title" to title,
                "series_title" to seriesTitle,
                "category" to category
            ).filterValues { value -> value != null && value.isNotEmpty() } as Map<String, String>

        override val name: String
            get() = "resumed_podcast"
    }

    class PausedPodcastEvent(
        percentage: Int,
        id: String,
        title: String,
        seriesTitle: String?,
        category: String?
    ) : PlaybackEvent() {


        /**
         * percentage_completed is the Int as text, so 42 becomes "42"; only null optional fields
         * are removed.
         */
        override val properties: Map<String, String> = mapOf(
                "content_id" to id,
                "title" to title,
                "series_title" to seriesTitle,
                "category" to category,
                "percentage_completed" to percentage.toString()
            ).filterValues { value -> value != null } as Map<String, String>

        override val extendSession: Boolean
            get() = true


        override val name: String
            get() = "paused_podcast"


    }

}
