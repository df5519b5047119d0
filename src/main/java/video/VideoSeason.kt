/*
 * Pairs a season name with the episodes listed under it.
 */
package video

data class VideoSeason(
    val name: String,
    val episodes: List<VideoEpisode>,
)
