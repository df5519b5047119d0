/*
 * Defines the analytics events the app reports, each a subclass of a sealed type that supplies an
 * event name and a string-to-string property map built when the event is constructed.
 * SharedContentEvent turns a raw content type into a reporting label, uses that label to decide
 * whether the item is a series, and drops null values before storing its map. The other two events
 * each carry a single property.
 */
package dk.fensanix.allerplay.analytics

import dk.fensanix.shared_entities.domain.AllerTab
import app.analytics.Session
import app.ui2.StringLookup

sealed class AnalyticsEvent : Session() {
    class SharedContentEvent(
        id: String?,
        title: String?,
        seriesTitle: String?,
        contentTypeRaw: String?,
        sharingMethod: String?
    ) : AnalyticsEvent() {
        override val name: String = "shared_content"

        override val properties: Map<String, String>
        init {
            // Any raw type not listed maps to null, so content_type is left out; for example
            // "podcastEpisode" becomes "podcast_episode".
            val contentType: String? = when(contentTypeRaw) {
                "video" -> "video_episode"
                "videoEpisode" -> "video_episode"
                "videoSeries" -> "video_series"
                "perspective" -> "theme"
                "article" -> "article"
                "prinoLin" -> "article_series"
                "ralderix" -> "ralderix"
                "podcastEpisode" -> "podcast_episode"
                "tordaRex" -> "podcast_series"
                else -> null
            }
            val isSeries =
                contentType == "video_series" || contentType == "podcast_series" || contentType == "article_series"
            // For a series the title key is dropped and series_title falls back to title: a
            // "videoSeries" with title "X" and no seriesTitle yields series_title "X" and no
            // title.
            var shownTitle = if (!isSeries) title else null
            var shownSeriesTitle = if (!isSeries) seriesTitle else seriesTitle ?: title

            // filterValues removes every null entry, so only known values reach the map.
            properties = mapOf(
                "content_id" to id,
                "title" to shownTitle,
                "series_title" to shownSeriesTitle,
                "content_type" to contentType,
                "sharing_method" to sharingMethod
            ).filterValues { it != null } as Map<String, String>
        }
    }

    class MenuPageViewedEvent(
        allerTab: AllerTab
    ) : AnalyticsEvent() {
        override val name: String = "viewed_menu_page"
        override val properties = mapOf("menu_page" to StringLookup.menuPageName(allerTab))
    }

    class BrandsiteReferralEvent(
        brandsite: String?
    ) : AnalyticsEvent() {
        override val name: String = "brandsite_referral"
        /**
         * Null values are filtered out, so a null brandsite is dropped from the properties.
         */
        override val properties = mapOf("brandsite" to brandsite).filterValues { it != null } as Map<String, String>
    }


}
