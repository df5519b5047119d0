/*
 * Defines a closed set of navigation and screen intents as one sealed hierarchy. Every case is
 * annotated with @Parcelize, so any instance can be written into a Bundle or Intent and restored.
 * Cases that point at one content item also implement ContentTypeAction, which exposes their id
 * without a match on the concrete case.
 */
package dk.fensanix.shared_entities.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Because the class is sealed, a when over Action can be exhaustive, so adding a case forces every
 * such when without an else branch to handle it.
 */
sealed class Action : Parcelable {

    /**
     * This is a plain class, not a data class, so two instances with the same id and issueId are
     * not equal.
     */
    @Parcelize
    class MagazineRead(override val id: String, val issueId: Int) : Action(), ContentTypeAction
    @Parcelize
    data class MagazineDetails(override val id: String, val url: String) : Action(), ContentTypeAction
    @Parcelize
    data class MagazineSeries(override val id: String, val url: String) : Action(), ContentTypeAction

    @Parcelize
    data class Article(
        override val id: String,
        val url: String,
        val progressPercentage: Float? = null,
    ) : Action(), ContentTypeAction

    @Parcelize
    data class RaldeRixDetails(override val id: String, val url: String) : Action(), ContentTypeAction

    @Parcelize
    data class PrinoLin(override val id: String, val url: String) : Action(), ContentTypeAction
    /**
     * Unlike most details cases, url is nullable here, so consumers must handle a missing url and
     * rely on id alone.
     */
    @Parcelize
    data class VideoDetails(override val id: String, val url: String?) : Action(), ContentTypeAction
    @Parcelize
    data class PodcastDetails(override val id: String, val url: String?) : Action(), ContentTypeAction
    @Parcelize
    data class TordaRex(override val id: String, val url: String) : Action(), ContentTypeAction
    /**
     * This carries only the id, with no url, unlike TordaRex.
     */
    @Parcelize
    data class TordaRexById(override val id: String) : Action(), ContentTypeAction
    @Parcelize
    data class VideoSeries(override val id: String, val url: String) : Action(), ContentTypeAction

    /**
     * Only id and url must be given. The display metadata and progress default to null, so a bare
     * VideoPlay(id, url) is valid.
     */
    @Parcelize
    data class VideoPlay(
        override val id: String,
        val url: String,
        val title: String? = null,
        val seriesTitle: String? = null,
        val categoryName: String? = null,
        val producedBy: String? = null,
        val imageUrl: String? = null,
        val progressPercentage: Float? = null,
    ) : Action(), ContentTypeAction

    /**
     * title is required here, whereas VideoPlay leaves it optional.
     */
    @Parcelize
    data class PodcastVideoPlay(
        override val id: String,
        val url: String,
        val title: String,
        val seriesTitle: String? = null,
        val categoryName: String? = null,
        val progressPercentage: Float? = null,
    ) : Action(), ContentTypeAction

    /**
     * There is no url, so id is the only reference to the podcast.
     */
    @Parcelize
    data class PodcastPlay(
        override val id: String,
        val title: String? = null,
        val seriesTitle: String? = null,
        val categoryName: String? = null,
        val progressPercentage: Float? = null,
    ) : Action(), ContentTypeAction

    /**
     * These stateless screens are plain classes, so equality is by identity and each instance is
     * distinct.
     */
    @Parcelize
    class HistoryPage : Action()

    @Parcelize
    class DownloadsPage : Action()

    @Parcelize
    class FavouritesPage : Action()

    @Parcelize
    data class FavouritesSubPage(val title: String, val url: String) : Action()

    @Parcelize
    data class DownloadsSubPage(val title: String, val type: DownloadType) : Action()

    @Parcelize
    data class SearchSubpage(val title: String, val url: String) : Action()

    /**
     * Both fields are nullable and equality is by identity; empty() builds one with neither set.
     */
    @Parcelize
    class Paywall(val id: String?, val title: String?) : Action() {
        companion object {
            fun empty() = Paywall(null, null)
        }
    }

    @Parcelize
    data class AppTab(val tab: AllerTab) : Action()

    @Parcelize
    data class ModulePage(val title: String?, val url: String) : Action()

    @Parcelize
    data class Perspective(
        override val id: String,
        val url: String,
        val title: String,
        val primaryColor: Int,
        val secondaryColor: Int,
        val hasPodcasts: Boolean,
        val hasVideos: Boolean,
        val hasArticles: Boolean,
        val hasBrainBites: Boolean,
        val blurHash: String,
    ) : Action(), ContentTypeAction

    @Parcelize
    data class Share(
        val url: String,
        val id: String?,
        val title: String?,
        val seriesName: String?,
        val contentType: String?,
    ) : Action()

    /**
     * title and customJavascript are var, so they can change after construction, and any change
     * alters equals and hashCode. openInApp has no default and follows defaulted parameters, so
     * callers pass it by name or pass every argument before it.
     */
    @Parcelize
    data class WebView(
        val url: String,
        var title: String? = null,
        var customJavascript: String? = null,
        val openInApp: Boolean,
    ) : Action()

    @Parcelize
    class DeviceLimitWall : Action()
    @Parcelize
    data class ManageDevices(val url: String) : Action()

    /**
     * This interface is not an Action itself. It only marks content cases that share a non-null
     * id.
     */
    interface ContentTypeAction {
        val id: String
    }
}
