/*
 * Turns JSON action payloads decoded by Moshi into domain Action values. Each subclass of the
 * sealed ActionDto mirrors one Action variant, gets a generated adapter from its constructor, and
 * converts itself through unwrap. Several subclasses accept a null id from JSON and pass an empty
 * string on, some drop fields the domain type does not take, and AppTab and Unknown can yield
 * null. Callers must therefore be ready for unwrap to produce no Action.
 */
package dk.fensanix.shared_entities.dto

import android.graphics.Color
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dk.fensanix.shared_entities.domain.Action
import dk.fensanix.shared_entities.domain.AllerTab

/**
 * The constructor parameters of each subclass define which JSON keys are required. A non-null
 * parameter without a default makes the generated adapter reject a payload that lacks that key.
 */
sealed class ActionDto {
    /**
     * Null means no Action could be built. In the shown subclasses this happens only for an
     * unrecognised AppTab string or for Unknown.
     */
    abstract fun unwrap(): Action?

    @JsonClass(generateAdapter = true)
    data class VideoPlay(
        val id: String,
        val url: String,
        val title: String? = null,
        val seriesTitle: String? = null,
        val categoryName: String? = null,
        val producedBy: String? = null,
        val imageUrl: String? = null,
        val progressPercentage: Float? = null
    ) : ActionDto() {
        // Every field is copied unchanged. Optional fields that are absent from the JSON arrive
        // here as their null defaults.
        override fun unwrap() = Action.VideoPlay(
            id = id,
            url = url,
            title = title,
            seriesTitle = seriesTitle,
            categoryName = categoryName,
            producedBy = producedBy,
            imageUrl = imageUrl,
            progressPercentage = progressPercentage
        )
    }

    @JsonClass(generateAdapter = true)
    data class VideoDetails(
        val id: String,
        val url: String
    ) : ActionDto() {
        override fun unwrap() = Action.VideoDetails(
            id = id,
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class PrinoLin(
        val id: String?,
        val url: String
    ) : ActionDto() {
        /**
         * A null id becomes an empty string, so the domain Action always receives a non-null id.
         * For example, {"id":null,"url":"a"} unwraps to id "" and url "a". VideoSeries, Article,
         * TordaRex, RaldeRixDetails and Perspective apply the same substitution.
         */
        override fun unwrap() = Action.PrinoLin(
            id = id ?: "",
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class VideoSeries(
        val id: String?,
        val url: String
    ) : ActionDto() {
        override fun unwrap() = Action.VideoSeries(
            id = id ?: "",
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class Article(
        val id: String?,
        val url: String,
        val progressPercentage: Float? = null
    ) : ActionDto() {
        override fun unwrap() = Action.Article(
            id = id ?: "",
            url = url,
            progressPercentage = progressPercentage
        )
    }

    /**
     * Unlike PodcastPlay's video counterpart, this payload carries no url. Only id is required.
     */
    @JsonClass(generateAdapter = true)
    data class PodcastPlay(
        val id: String,
        val title: String? = null,
        val seriesTitle: String? = null,
        val categoryName: String? = null,
        val progressPercentage: Float? = null
    ) : ActionDto() {
        override fun unwrap() = Action.PodcastPlay(
            id = id,
            title = title,
            seriesTitle = seriesTitle,
            categoryName = categoryName,
            progressPercentage = progressPercentage
        )
    }

    /**
     * The title here is required and non-null, whereas PodcastPlay allows it to be missing.
     */
    @JsonClass(generateAdapter = true)
    data class PodcastVideoPlay(
        val id: String,
        val url: String,
        val title: String,
        val seriesTitle: String? = null,
        val categoryName: String? = null,
        val progressPercentage: Float? = null
    ) : ActionDto() {
        override fun unwrap() = Action.PodcastVideoPlay(
            id = id,
            url = url,
            title = title,
            seriesTitle = seriesTitle,
            categoryName = categoryName,
            progressPercentage = progressPercentage
        )
    }

    @JsonClass(generateAdapter = true)
    data class PodcastDetails(
        val id: String,
        val url: String
    ) : ActionDto() {
        override fun unwrap() = Action.PodcastDetails(
            id = id,
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class TordaRex(
        val id: String?,
        val url: String
    ) : ActionDto() {
        override fun unwrap() = Action.TordaRex(
            id = id ?: "",
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class RaldeRixDetails(
        val id: String?,
        val url: String
    ) : ActionDto() {
        /**
         * Both fields go across unchanged except for the id, which gets the same empty-string
         * substitution for null.
         */
        override fun unwrap() = Action.RaldeRixDetails(
            id = id ?: "",
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class SearchSubpage(
        val title: String,
        val url: String
    ) : ActionDto() {
        override fun unwrap() = Action.SearchSubpage(
            title = title,
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class MagazineDetails(
        val id: String,
        val url: String
    ) : ActionDto() {
        override fun unwrap() = Action.MagazineDetails(
            id = id,
            url = url
        )
    }

    /**
     * The JSON key "calnovoIssueId" differs from the property name and must be a number. The
     * generated adapter rejects a quoted or missing value.
     */
    @JsonClass(generateAdapter = true)
    data class MagazineRead(
        val id: String,
        @Json(name = "calnovoIssueId") val issueId: Int
    ) : ActionDto() {
        /**
         * The Int issue id is forwarded as is, with no range check.
         */
        override fun unwrap() = Action.MagazineRead(
            id = id,
            issueId = issueId
        )
    }

    @JsonClass(generateAdapter = true)
    data class MagazineSeries(
        val id: String,
        val url: String
    ) : ActionDto() {
        override fun unwrap() = Action.MagazineSeries(
            id = id,
            url = url
        )
    }

    /**
     * Both colour strings are kept raw at decode time. They are parsed only when unwrap runs.
     */
    @JsonClass(generateAdapter = true)
    data class Perspective(
        val id: String?,
        val url: String,
        val title: String,
        val primaryColor: String,
        val secondaryColor: String,
        val hasPodcasts: Boolean,
        val hasVideos: Boolean,
        val hasArticles: Boolean,
        @Json(name = "hasBrainbites") val hasBrainBites: Boolean,
        val blurHash: String
    ) : ActionDto() {
        /**
         * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a bad
         * colour fails here rather than during JSON decoding. For example, "#FF0000" yields the
         * int for opaque red.
         */
        override fun unwrap() = Action.Perspective(
            id = id ?: "",
            url = url,
            title = title,
            primaryColor = Color.parseColor(primaryColor),
            secondaryColor = Color.parseColor(secondaryColor),
            hasPodcasts = hasPodcasts,
            hasVideos = hasVideos,
            hasArticles = hasArticles,
            hasBrainBites = hasBrainBites,
            blurHash = blurHash
        )
    }

    /**
     * This is a plain class, not a data class, so two instances with equal fields are not equal.
     * The url is required in JSON, but unwrap discards it.
     */
    @JsonClass(generateAdapter = true)
    class Paywall(
        val url: String,
        val id: String? = null,
        val title: String? = null
    ) : ActionDto() {
        override fun unwrap() = Action.Paywall(
            id = id,
            title = title
        )
    }

    @JsonClass(generateAdapter = true)
    class FavouritesPage(
        val url: String,
        val title: String
    ) : ActionDto() {
        /**
         * Both url and title are required to decode, yet the resulting Action carries neither.
         */
        override fun unwrap() = Action.FavouritesPage()
    }

    @JsonClass(generateAdapter = true)
    data class FavouritesSubPage(
        val url: String,
        val title: String
    ) : ActionDto() {
        /**
         * Unlike FavouritesPage, this subclass keeps its title and url in the domain Action.
         */
        override fun unwrap() = Action.FavouritesSubPage(
            title = title,
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    class ManageDevices(val url: String) : ActionDto() {
        /**
         * The url is the only payload and is forwarded unchanged.
         */
        override fun unwrap() = Action.ManageDevices(url = url)
    }

    @JsonClass(generateAdapter = true)
    class HistoryPage : ActionDto() {
        /**
         * There are no fields to map, and every decode produces a new instance.
         */
        override fun unwrap() = Action.HistoryPage()
    }

    @JsonClass(generateAdapter = true)
    class DeviceLimitWall : ActionDto() {
        /**
         * This subclass carries no data. Each unwrap builds a new empty DeviceLimitWall.
         */
        override fun unwrap() = Action.DeviceLimitWall()
    }

    @JsonClass(generateAdapter = true)
    data class ModulePage(
        val title: String?,
        val url: String
    ) : ActionDto() {
        /**
         * The title may be null in JSON and stays null in the Action, while url is required.
         */
        override fun unwrap() = Action.ModulePage(
            title = title,
            url = url
        )
    }

    @JsonClass(generateAdapter = true)
    data class Share(
        val url: String,
        val id: String? = null,
        val title: String? = null,
        val seriesName: String? = null,
        val contentType: String? = null
    ) : ActionDto() {
        /**
         * Only url is required. The other four fields default to null and are forwarded as they
         * are.
         */
        override fun unwrap() = Action.Share(
            url = url,
            id = id,
            title = title,
            seriesName = seriesName,
            contentType = contentType
        )
    }

    @JsonClass(generateAdapter = true)
    data class AppTab(val tab: String) : ActionDto() {
        /**
         * Matching is by exact string, so "Profile" or an unlisted tab name falls to the else
         * branch and yields null instead of throwing.
         */
        override fun unwrap() = when (tab) {
            "profile" -> Action.AppTab(AllerTab.PROFILE)
            "search" -> Action.AppTab(AllerTab.SEARCH)
            "explore" -> Action.AppTab(AllerTab.EXPLORE)
            "collection" -> Action.AppTab(AllerTab.COLLECTION)
            else -> null
        }
    }

    @JsonClass(generateAdapter = true)
    data class WebView(
        val title: String? = null,
        val url: String,
        val openInApp: Boolean
    ) : ActionDto() {
        /**
         * The openInApp flag has no default, so a payload without it fails to decode. The title
         * defaults to null.
         */
        override fun unwrap() = Action.WebView(
            url = url,
            openInApp = openInApp,
            title = title
        )
    }

    /**
     * This singleton has no generated adapter, and its unwrap always returns null.
     */
    object Unknown : ActionDto() {
        override fun unwrap() = null
    }
}
