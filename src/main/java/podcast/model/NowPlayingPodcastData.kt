/*
 * Joins the current playback state with the episode's article content.
 */
package podcast.model

data class NowPlayingPodcastData(
    val playback: PodcastPlayback,
    val episode: ArticleContent,
)
