/*
 * Defines the analytics events for video playback and video page views; each is a subclass of the
 * sealed VideoEvent with a fixed event name and a properties map built from its constructor
 * values. The playback events (played, paused, completed, resumed) build their map again on each
 * read of properties and drop entries whose value is null, so a missing series title or category
 * is left out instead of being sent as null. The played event also reads TabState.currentTab
 * through StringLookup on each read, so its menu page reflects the tab at read time, not at
 * construction. The page-view events take only non-null values and return their maps as they are.
 */
package app.analytics6

import app.analytics.Session
import app.tabs.TabState
import app.ui2.StringLookup

/**
 * These property keys are shared by every event class below, so changing one renames that property
 * in every event that sends it.
 */
private const val PROP_CONTENT_ID = "content_id"
private const val PROP_TITLE = "title"
private const val PROP_SERIES_TITLE = "series_title"
private const val PROP_MENU_PAGE = "menu_page"
private const val PROP_CATEGORY = "category"
private const val PROP_REMOTE_PLAYBACK = "remote_playback"
private const val PROP_PERCENTAGE_COMPLETED = "percentage_completed"

/**
 * Analytics events related to video content.
 */
sealed class VideoEvent : Session() {

    class PlayedVideoEvent(
        private val contentId: String,
        private val title: String,
        private val seriesTitle: String?,
        private val category: String?,
        private val remotePlayback: Boolean
    ) :
        VideoEvent() {
        override val name: String = "played_video"

        override val properties: Map<String, String>
            get() {
            // The menu page is computed inside the getter, so two reads made after a tab change
            // can report different pages for the same event object.
            val menuPage = StringLookup.toLookup(TabState.currentTab)
            // The unchecked cast holds because filterValues removes every null value first; for
            // example, with seriesTitle = null and category = "News", series_title is left out and
            // category is kept.
            @Suppress("UNCHECKED_CAST")
            return mapOf(
                PROP_CONTENT_ID to contentId,
                PROP_TITLE to title,
                PROP_SERIES_TITLE to seriesTitle,
                PROP_MENU_PAGE to menuPage,
                PROP_CATEGORY to category,
                PROP_REMOTE_PLAYBACK to remotePlayback.toString()
            ).filterValues { it != null } as Map<String, String>
        }
    }

    class PausedVideoEvent(
        private val percentage: Int,
        private val contentId: String,
        private val title: String,
        private val seriesTitle: String?,
        private val category: String?
    ) :
        VideoEvent() {
        override val name: String = "paused_video"

        override val properties: Map<String, String>
            get() {
            // The percentage is sent as decimal text, so 42 becomes "42"; nothing checks its
            // range, so values outside 0..100 pass through unchanged.
            @Suppress("UNCHECKED_CAST")
            return mapOf(
                PROP_CONTENT_ID to contentId,
                PROP_TITLE to title,
                PROP_PERCENTAGE_COMPLETED to percentage.toString(),
                PROP_SERIES_TITLE to seriesTitle,
                PROP_CATEGORY to category
            ).filterValues { it != null } as Map<String, String>
        }
    }

    class CompletedVideoEvent(
        private val contentId: String,
        private val title: String,
        private val seriesTitle: String?,
        private val category: String?
    ) :
        VideoEvent() {
        override val name: String = "completed_video"

        override val properties: Map<String, String>
            get() {
            @Suppress("UNCHECKED_CAST")
            return mapOf(
                PROP_CONTENT_ID to contentId,
                PROP_TITLE to title,
                PROP_SERIES_TITLE to seriesTitle,
                PROP_CATEGORY to category
            ).filterValues { it != null } as Map<String, String>
        }
    }

    class ResumedVideoEvent(
        private val contentId: String,
        private val title: String,
        private val seriesTitle: String?,
        private val category: String?,
        private val remotePlayback: Boolean
    ) :
        VideoEvent() {
        override val name: String = "resumed_video"

        override val properties: Map<String, String>
            get() {
            @Suppress("UNCHECKED_CAST")
            return mapOf(
                PROP_CONTENT_ID to contentId,
                PROP_TITLE to title,
                PROP_SERIES_TITLE to seriesTitle,
                PROP_CATEGORY to category,
                PROP_REMOTE_PLAYBACK to remotePlayback.toString()
            ).filterValues { it != null } as Map<String, String>
        }
    }

    /**
     * A video series page was loaded.
     */
    class VideoSeriesEvent(
        private val seriesTitle: String,
        private val category: String
    ) :
        VideoEvent() {
        override val name: String = "video_series"

        /**
         * Both values are non-null by type, so no null filtering or cast is needed here.
         */
        override val properties: Map<String, String>
            get() = mapOf(
                PROP_SERIES_TITLE to seriesTitle,
                PROP_CATEGORY to category
            )
    }

    /**
     * A video episode's details page was loaded.
     */
    class VideoDetailsEvent(
        private val contentId: String,
        private val title: String,
        private val seriesTitle: String
    ) :
        VideoEvent() {
        override val name: String = "video_details"

        override val properties: Map<String, String>
            get() = mapOf(
                PROP_CONTENT_ID to contentId,
                PROP_TITLE to title,
                PROP_SERIES_TITLE to seriesTitle
            )
    }
}
