/*
 * Records which episode is playing, its playback status and its progress in milliseconds.
 */
package podcast.model

data class PodcastPlayback(
    val episodeId: String,
    val state: PlaybackStatus,
    val progressMillis: Int
)
