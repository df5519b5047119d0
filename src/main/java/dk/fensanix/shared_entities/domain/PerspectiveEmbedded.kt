/*
 * Immutable value holding a perspective's title, media, accent colour, overline, per-content-type
 * flags and optional action.
 */
package dk.fensanix.shared_entities.domain

data class PerspectiveEmbedded(
    val title: String,
    val media: Media,
    val accentColor: Int,
    val overline: String,
    val hasArticles: Boolean,
    val hasPodcasts: Boolean,
    val hasVideos: Boolean,
    val hasBrainBites: Boolean,
    val action: Action?
)
