/*
 * Pairs an episode id with its play progress and playing flag.
 */
package podcast.model

data class AudioControlButtonState(
    val episodeId: String,
    val progress: PlayProgressState,
    val isPlaying: Boolean,
)
