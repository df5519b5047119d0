/*
 * Holds an audio URL, a duration display string and an integer duration.
 */
package podcast.model

data class AudioTrack(
    val audioUrl: String,
    val approxDuration: String,
    val duration: Int
)
